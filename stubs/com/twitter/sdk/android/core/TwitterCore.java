package com.twitter.sdk.android.core;

/**
 * Plain stand-in for Twitter's core kit (it can't be reached here): keeps its configuration.
 */
public class TwitterCore extends io.fabric.sdk.android.Kit {
    final TwitterAuthConfig authConfig;

    public TwitterCore(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}

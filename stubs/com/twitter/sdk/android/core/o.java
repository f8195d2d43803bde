package com.twitter.sdk.android.core;

/**
 * Plain stand-in for Twitter's core kit (it can't be reached here): keeps its configuration.
 */
public class o extends io.fabric.sdk.android.l {
    final TwitterAuthConfig authConfig;

    public o(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}

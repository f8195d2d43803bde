/*
 * Null key or secret is accepted, unlike Twitter's, which throws.
 */
package com.twitter.sdk.android.core;

/**
 * Plain stand-in for Twitter's sign-in configuration (Twitter's kit can't be reached here): keeps
 * the key and secret.
 */
public class TwitterAuthConfig {
    final String consumerKey;
    final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}

package com.twitter.sdk.android.tweetcomposer;

/**
 * Plain stand-in for Twitter's tweet composer kit (it can't be reached here).
 */
public class TweetComposer extends io.fabric.sdk.android.Kit {
}

package ly.count.android.sdk;

import android.content.Context;

/**
 * Plain stand-in for the Countly analytics SDK (its server can't be reached here): keeps what it is
 * given, and sends nothing.
 */
public class Countly {
    private static final Countly instance = new Countly();

    Context context;
    String serverUrl;
    String appKey;
    boolean logging;

    public static Countly sharedInstance() {
        return instance;
    }

    /**
     * Null or invalid arguments don't throw here, unlike real Countly.
     */
    public void init(Context context, String serverUrl, String appKey) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.appKey = appKey;
    }

    public void setLoggingEnabled(boolean logging) {
        this.logging = logging;
    }
}

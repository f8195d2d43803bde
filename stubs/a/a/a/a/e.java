package a.a.a.a;

import android.content.Context;

/**
 * Plain stand-in for the Countly analytics SDK under its shortened name (its server can't be
 * reached here): keeps what it is given, and sends nothing.
 */
public class e {
    private static final e instance = new e();

    Context context;
    String serverUrl;
    String appKey;
    boolean logging;

    /** sharedInstance */
    public static e a() {
        return instance;
    }

    /** init */
    public void a(Context context, String serverUrl, String appKey) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.appKey = appKey;
    }

    /** setLoggingEnabled */
    public void a(boolean logging) {
        this.logging = logging;
    }
}

package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Replacement for the shortened name of the support library's ContextCompat.
 */
public class c {
    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

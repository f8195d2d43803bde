package android.support.c;

import android.content.Context;
import android.support.multidex.MultiDex;

/**
 * Replacement for the shortened name of the support library's MultiDex.
 */
public class a_2 {
    /** install */
    public static void a(Context context) {
        MultiDex.install(context);
    }
}

package android.support.c;

import android.support.multidex.MultiDexApplication;

/**
 * Replacement for the shortened name of the support library's MultiDexApplication.
 */
public class e extends MultiDexApplication {
}

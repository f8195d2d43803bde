package android.a;

/**
 * Replacement for the shortened name of ViewDataBinding.IncludedLayouts, which stays protected
 * inside ViewDataBinding. The bindings here include no layouts: theirs is always null.
 */
public class q {
}

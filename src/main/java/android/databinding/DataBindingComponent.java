package android.databinding;

/**
 * The app's data-binding component. Its bindings use no adapters that need an instance, so it has
 * no members.
 */
public interface DataBindingComponent {
}

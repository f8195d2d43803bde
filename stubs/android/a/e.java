package android.a;

/**
 * Replacement for the shortened name of the DataBindingComponent that the bindings take.
 */
public interface e extends android.databinding.DataBindingComponent {
}

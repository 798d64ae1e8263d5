package androidx.databinding;

/**
 * The app declares no binding adapters, so the component the runtime passes around has no members.
 */
public interface DataBindingComponent {
}

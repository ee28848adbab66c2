package androidx.databinding;

/**
 * The component the data binding runtime passes to mappers and bindings. The app's layouts use no
 * instance binding adapters, so it has nothing to provide.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's data-binding component (the data-binding compiler writes it into every app that uses data binding);
 * this app declares no binding adapters that need one, so it has no members.
 */
public interface DataBindingComponent {
}

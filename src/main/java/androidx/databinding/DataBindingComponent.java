package androidx.databinding;

/**
 * The component the data binding compiler writes for the app: it hands instance binding adapters to
 * the bindings. The app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Per-app generated component. The app's binding adapters are all static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}

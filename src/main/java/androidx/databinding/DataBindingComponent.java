package androidx.databinding;

/**
 * Every binding adapter of this app is static, so the component carries no getters.
 */
public interface DataBindingComponent {
}

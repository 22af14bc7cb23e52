package androidx.databinding;

/**
 * The app's binding component. Every binding adapter and conversion in the app is static
 * (common/view/BindingAdapters.kt, BindingConversions.kt), so there are no instance adapters to
 * hand out and no getters.
 */
public interface DataBindingComponent {
}

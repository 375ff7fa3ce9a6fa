package androidx.databinding;

/**
 * The component the data-binding compiler writes for this app. The app declares no BindingAdapter
 * instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}

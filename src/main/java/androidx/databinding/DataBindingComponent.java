package androidx.databinding;

/**
 * The binding component type that the data-binding compiler writes for an app. The app's layouts
 * use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The per-app component interface that the binding compiler generates. This app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

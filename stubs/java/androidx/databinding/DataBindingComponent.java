// Stand-in for the androidx.databinding runtime (not served by any registry here).
package androidx.databinding;

/** Marker for the binding adapters' component; this app uses none. */
public interface DataBindingComponent {
}

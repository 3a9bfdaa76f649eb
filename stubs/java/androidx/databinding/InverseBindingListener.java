// Stand-in for the androidx.databinding runtime (not served by any registry here).
package androidx.databinding;

/** Told when a two-way bound view's value changes. */
public interface InverseBindingListener {
  void onChange();
}

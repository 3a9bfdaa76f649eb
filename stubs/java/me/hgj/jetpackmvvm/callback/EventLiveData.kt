// Stand-in for the JetpackMvvm library (not served by any registry here).
package me.hgj.jetpackmvvm.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** LiveData for events: an observer hears only the values set after it started observing, once. */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) { value ->
            if (version != seen) {
                seen = version
                observer.onChanged(value)
            }
        }
    }

    fun observeInActivity(activity: LifecycleOwner, observer: Observer<T>) = observe(activity, observer)
}

/*
 * Builds an activity's view binding from its layout inflater on first read, then caches it until
 * the activity is destroyed.
 */
package tw.com.norsatix.norsatix.extension

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: FragmentActivity,
    private val viewBindingFactory: (LayoutInflater) -> T
) : ReadOnlyProperty<FragmentActivity, T> {

    private var binding: T? = null

    private val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Clearing on destroy drops the held views; the observer then unregisters itself, so a
            // later read registers it again.
            binding = null;
            activity.lifecycle.removeObserver(this)
        }
    }

    private fun registerLifecycleObserver() {
        activity.lifecycle.addObserver(observer)
    }

    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T {
        // Cached reads return early, so only a read that creates a binding adds the observer.
        binding?.let { return it }

        registerLifecycleObserver()

        val layoutInflater = thisRef.layoutInflater

        return viewBindingFactory(layoutInflater).also { this.binding = it }
    }
}

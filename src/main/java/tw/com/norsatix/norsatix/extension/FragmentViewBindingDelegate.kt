package tw.com.norsatix.norsatix.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Returns the binding of the current view; it is made on first access after the view
        // exists and dropped when the view is destroyed.
        binding?.let { return it }

        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        val newBinding = viewBindingFactory(thisRef.requireView())
        // A view being torn down gets a binding that is not kept for the next view.
        if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                    owner.lifecycle.removeObserver(this)
                }
            })
            binding = newBinding
        }
        return newBinding
    }
}

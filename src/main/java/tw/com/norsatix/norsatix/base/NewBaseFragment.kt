/*
 * Base fragment that inflates the layout from provideLayoutId when that is non-null and shares one
 * lazy CompositeDisposable, disposed in onDestroy. It also gives access to both the fragment's and
 * the view's coroutine scopes, and clears a lookup cache when the view is destroyed.
 */
package tw.com.norsatix.norsatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

abstract class NewBaseFragment : Fragment() {

    private var _layoutId: Int = 0

    abstract fun provideLayoutId(): Int?

    open fun getLayoutId() = _layoutId

    /**
     * Stays null unless a subclass fills it, so clearing is then a no-op.
     */
    private var findViewByIdCache: HashMap<Any, Any>? = null

    protected val compositeDisposable by lazy { CompositeDisposable() }

    protected fun getLifecycleScope() = lifecycleScope

    /**
     * viewLifecycleOwner throws when no view exists, so use this only between onCreateView and
     * onDestroyView.
     */
    protected val viewLifecycleScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope

    open fun clearFindViewByIdCache() {
        findViewByIdCache?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching to the fragment framework; a null id falls back to super,
        // which returns no view by default.
        return provideLayoutId()?.let { layoutId ->
            inflater.inflate(layoutId, container, false)
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}

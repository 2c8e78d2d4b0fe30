/*
 * Base dialog fragment that subclasses set up through overridable style, theme and layout values.
 * onCreateDialog applies the style before the dialog is built, onCreateView inflates the subclass
 * layout, and dismissal disposes the shared Rx container. The showSafely and dismissSafely helpers
 * wait until a lifecycle is resumed before showing or dismissing.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDFV2 : DialogFragment() {

    protected open val style: Int = STYLE_NO_TITLE
    protected open val dialogTheme: Int = 0

    /**
     * Created lazily and disposed in onDismiss. Anything added after dismissal is disposed at
     * once, because a disposed CompositeDisposable does not keep new items.
     */
    protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    protected abstract val layoutResId: Int

    protected val viewLifecycleScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because that call reads the style and
        // theme to build the dialog.
        setStyle(style, dialogTheme)
        return super.onCreateDialog(savedInstanceState).apply {
            applyEdgeToEdge(this)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutResId, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        compositeDisposable.dispose()
    }

    protected fun dismissSafely() {
        // Waits until the view lifecycle is resumed before dismissing. viewLifecycleOwner throws
        // if it is read while no view exists.
        viewLifecycleScope.launchWhenResumed { super.dismiss() }
    }

    open fun showSafely(activity: FragmentActivity) {
        try {
            // The fragment class name is used as the tag, so every instance of one subclass shares
            // a tag. If an IllegalStateException is thrown, the call repeats once the activity is
            // resumed again.
            show(activity.supportFragmentManager, this::class.java.simpleName)
        } catch (e: IllegalStateException) {
            // Showing failed; try again through the activity's lifecycle scope
            activity.lifecycleScope.launchWhenResumed { showSafely(activity) }
        }
    }

    private fun applyEdgeToEdge(dialog: Dialog) {
        // Only on API 21 and above: this clears translucent status and lets the window draw its
        // own system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
    }
}

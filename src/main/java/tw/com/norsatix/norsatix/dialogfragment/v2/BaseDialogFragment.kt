/*
 * Holds the message, button labels and click actions a caller sets before showing a dialog, then
 * pushes them into the inflated view through abstract hooks that each subclass implements. A
 * caller sets these values with setMessageText, setPositiveButton and setNegativeButton, then
 * calls showSafely. onCreateView removes the window title and sizes the window to its content.
 * onViewCreated then passes the stored strings to showPositiveText, showMessage and, when a
 * negative label exists, showNegativeText. Subclasses that also implement TitleBinder get
 * bindTitle called last.
 */
package tw.com.norsatix.norsatix.dialogfragment.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.extension.emptyString

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Both actions default to dismissing the dialog. The private setter means only
     * setPositiveButton and setNegativeButton can replace them, and a null action keeps the
     * current one.
     */
    protected var positiveAction: () -> Unit = { this.dismiss() }
        private set

    protected var negativeAction: () -> Unit = { this.dismiss() }
        private set

    var messageText: String = String.emptyString()

    private var positiveText: String = String.emptyString()

    private var negativeText: String = String.emptyString()

    private var viewCache: HashMap<*, *>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The layout id of dialog view.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun showMessage(message: String)
    abstract fun showPositiveText(positiveText: String)
    abstract fun showNegativeText(negativeText: String)

    interface TitleBinder {
        fun bindTitle()
    }

    /**
     * The string is resolved at call time through the application instance, not when the view is
     * built.
     */
    fun setMessageText(@StringRes stringId: Int) {
        messageText = NorsaTixApp.instance
            .getString(stringId)
    }

    /**
     * 设置positiveButton
     * @param textId
     * @param action 点击回调
     */
    fun setPositiveButton(
        @StringRes textId: Int,
        action: (() -> Unit)? = null
    ) = setPositiveButton(
        NorsaTixApp.instance.getString(textId),
        action
    )

    /**
     * 设置positiveButton
     * @param text
     * @param action 点击回调
     */
    fun setPositiveButton(
        text: String,
        action: (() -> Unit)?
    ) {
        positiveText = text
        action?.let { positiveAction = it }
    }

    /**
     * 设置negativeButton
     * @param textId
     * @param action 点击回调
     */
    fun setNegativeButton(
        @StringRes textId: Int,
        action: (() -> Unit)? = null
    ) = setNegativeButton(
        NorsaTixApp.instance.getString(textId),
        action
    )

    /**
     * 设置negativeButton
     * @param text
     * @param action 点击回调
     */
    fun setNegativeButton(
        text: String,
        action: (() -> Unit)?
    ) {
        negativeText = text
        action?.let { negativeAction = it }
    }

    /**
     * 安全显示dialog，防止 java lang illegal state exception
     */
    fun showSafely(activity: FragmentActivity) {
        // If the fragment manager throws IllegalStateException, showing is retried from a
        // coroutine that waits until the activity is resumed. A failure there schedules another
        // retry the same way. The fragment tag is the subclass's simple name.
        try {
            show(activity.supportFragmentManager, this::class.java.simpleName)
        } catch (e: IllegalStateException) {
            activity.lifecycleScope.launchWhenResumed { this@BaseDialogFragment.showSafely(activity) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        return inflater.inflate(layoutId, container)
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showPositiveText(positiveText)
        showMessage(messageText)

        // Without a negative label, showNegativeText is never called, so the layout keeps whatever
        // it shows by default.
        if (negativeText.isNotEmpty()) {
            showNegativeText(negativeText)
        }

        if (this is TitleBinder) {
            bindTitle()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

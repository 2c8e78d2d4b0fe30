/*
 * Collects dialog settings on the builder and turns them into a new dialog on each build or create
 * call. The title, message, icon and cancelable fields are read only at build time. Buttons are
 * appended in call order by every add and set method. Each button keeps resource ids, which are
 * resolved into strings, colours and a rounded background, and its click runs the action and then
 * closes the dialog.
 */
package app.alert

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import dimension.DimensionUtils
import onboarding.AlreadyRegisteredDialog

/**
 * Builds the app's alert dialog: an optional icon, title and message, then a row of buttons. Each
 * button has its text, text colour and background colour (and an optional border colour); a tap
 * runs its action, if any, and closes the dialog.
 */
open class AlertBuilder(@JvmField val context: Context) {

    /**
     * A title view is added only when this is non-null, and setTitle replaces any earlier value.
     */
    @JvmField
    var title: CharSequence? = null

    @JvmField
    var message: CharSequence? = null

    @JvmField
    var icon: Drawable? = null

    /**
     * This is copied into the dialog only inside build, so changing it later does not affect a
     * dialog that was already built.
     */
    @JvmField
    var cancelable: Boolean = true

    /**
     * Text and colours are resource ids that build resolves through the context, and the value
     * returned by the action is discarded.
     */
    private class Button(val text: Int, val textColor: Int, val backgroundColor: Int, val strokeColor: Int?, val onClick: (() -> Any?)?)

    /**
     * Entries stay in insertion order, which becomes the left-to-right order of the button row.
     */
    private val buttons = ArrayList<Button>()

    fun setTitle(titleId: Int) {
        title = context.getString(titleId)
    }

    fun setMessage(messageId: Int) {
        message = context.getString(messageId)
    }

    fun addButton(text: Int, textColor: Int, backgroundColor: Int, strokeColor: Int? = null, onClick: (() -> Any?)? = null) {
        buttons.add(Button(text, textColor, backgroundColor, strokeColor, onClick))
    }

    /**
     * Positive and negative buttons differ in name only: both append, so a button's position
     * depends on call order, not on its role.
     */
    fun setPositiveButton(text: Int, textColor: Int, backgroundColor: Int, strokeColor: Int? = null, onClick: (() -> Any?)? = null) =
        addButton(text, textColor, backgroundColor, strokeColor, onClick)

    fun setNegativeButton(text: Int, textColor: Int, backgroundColor: Int, strokeColor: Int? = null, onClick: (() -> Any?)? = null) =
        addButton(text, textColor, backgroundColor, strokeColor, onClick)

    fun addPositiveButton(text: Int, textColor: Int, backgroundColor: Int, strokeColor: Int?, onClick: (() -> Any?)?) =
        addButton(text, textColor, backgroundColor, strokeColor, onClick)

    fun build(): AlreadyRegisteredDialog {
        // The builder is never cleared, so building twice gives two separate dialogs with the same
        // buttons.
        val dialog = AlreadyRegisteredDialog(context, 0)
        // The content gets 20dp padding on every side, and the message uses half of it, 10dp,
        // above and below.
        val padding = DimensionUtils.dpToPx(20)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        icon?.let { content.addView(ImageView(context).apply { setImageDrawable(it) }) }
        title?.let {
            content.addView(TextView(context).apply {
                text = it
                textSize = 18f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, android.R.color.black))
            })
        }
        message?.let {
            content.addView(TextView(context).apply {
                text = it
                textSize = 15f
                gravity = Gravity.CENTER
                setPadding(0, padding / 2, 0, padding / 2)
            })
        }
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.forEach { button ->
            row.addView(TextView(context).apply {
                setText(button.text)
                gravity = Gravity.CENTER
                val vertical = DimensionUtils.dpToPx(10)
                setPadding(vertical, vertical, vertical, vertical)
                setTextColor(ContextCompat.getColor(context, button.textColor))
                background = GradientDrawable().apply {
                    cornerRadius = DimensionUtils.dpToPx(20).toFloat()
                    setColor(ContextCompat.getColor(context, button.backgroundColor))
                    button.strokeColor?.let { setStroke(DimensionUtils.dpToPx(1), ContextCompat.getColor(context, it)) }
                }
                setOnClickListener {
                    // The action runs before the dismiss, so if it throws, the dialog stays open.
                    button.onClick?.invoke()
                    dialog.dismiss()
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                val margin = DimensionUtils.dpToPx(4)
                setMargins(margin, 0, margin, 0)
            })
        }
        content.addView(row)
        dialog.setView(content)
        dialog.setCancelable(cancelable)
        return dialog
    }

    /**
     * This gives the same result as build.
     */
    fun create(): AlreadyRegisteredDialog = build()

    companion object {
        /** The forms with defaults: an action left out is none. */
        @JvmStatic
        fun `setPositiveButton$default`(builder: AlertBuilder, text: Int, textColor: Int, backgroundColor: Int, strokeColor: Int?, defaults: Int) =
            builder.addButton(text, textColor, backgroundColor, strokeColor, null)

        // The defaults mask is ignored, and the button never has an action.
        @JvmStatic
        fun addNegativeButton(builder: AlertBuilder, text: Int, textColor: Int, backgroundColor: Int, strokeColor: Int?, defaults: Int) =
            builder.addButton(text, textColor, backgroundColor, strokeColor, null)
    }
}

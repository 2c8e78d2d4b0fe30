@file:JvmName("ContextExtKt")

package tw.com.norsatix.norsatix.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = context.getColorCompat(colorRes)

@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

@JvmName("screenWidthOf")
fun Context.getScreenWidth(): Int = screenWidth

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * The width of one column when the screen width, less the start and end padding and the gaps
 * between columns, is shared by spanCount columns.
 */
fun Context.getGridItemWidth(startPadding: Int, endPadding: Int, gap: Int, spanCount: Int): Int =
    (screenWidth - startPadding - endPadding - gap * (spanCount - 1)) / spanCount

// The root only supplies layout params unless attachToRoot is set; the inflated view is returned
// unattached for the caller to add.
fun Context.inflate(@LayoutRes layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this).inflate(layoutId, root, attachToRoot)

@Suppress("UNCHECKED_CAST")
@JvmName("inflateAs")
fun <T : View> Context.inflate(@LayoutRes layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): T =
    LayoutInflater.from(this).inflate(layoutId, root, attachToRoot) as T

fun inflate(context: Context, @LayoutRes layoutId: Int): View = context.inflate(layoutId)

fun Context.inflateInto(@LayoutRes layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    inflate(layoutId, root, attachToRoot)

fun Context.inflateLayout(@LayoutRes layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View =
    inflate(layoutId, root, attachToRoot)

/** The app's version name from its package info ("" when the package has none). */
val Context.versionName: String
    get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

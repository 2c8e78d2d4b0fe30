/*
 * Static Android helpers live in the companion of an abstract class whose instance side handles
 * fonts: subclasses supply the font loaders, and the base class copies font bytes to a temp file
 * to build a Typeface and picks the closest weight and italic match. The companion covers
 * visibility, layout size, padding and margins, snackbars, animator sets, Room cursor copying,
 * OkHttp request bodies, JSON lookup, Crashlytics lookup and persistence of app events to a
 * private file. The margin setters all pass through setMarginsWithFlags into setConstraintMargins.
 * readPersistedEvents and writePersistedEvents share one file name, and reading deletes that file.
 * Top-level extension functions forward to the companion.
 */
package app.util2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import androidx.constraintlayout.widget.ConstraintSet

import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry

import com.facebook.internal.Utility

import androidx.core.provider.FontsContractCompat.FontInfo

import androidx.core.graphics.TypefaceCompatUtil

import androidx.room.RoomDatabase

import androidx.sqlite.db.SupportSQLiteQuery

import com.facebook.FacebookSdk

import com.google.android.material.snackbar.Snackbar

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException
import org.json.JSONObject

import kotlin.math.abs

abstract class ViewUtils {
    constructor() {
        // The map is created but never stored.
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    /**
     * Subclasses provide these three loaders; the concrete methods below turn raw font bytes into
     * a Typeface through a temp file.
     */
    abstract fun loadFontFamily(familyName: String, fontRequests: List<*>): List<*>
    abstract fun createFontFromRequest(context: Context, entry: FontFamilyFilesResourceEntry, resources: Resources, id: Int): Typeface?
    abstract fun createFontFromEntries(context: Context, entries: Array<FontInfo>, id: Int): Typeface?

    open fun createFontFromStream(context: Context, stream: InputStream): Typeface? {
        // Without a temp file there is no font, and the stream is never read. Once the file
        // exists, the finally block deletes it on every path, including the successful return.
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            return if (TypefaceCompatUtil.copyToFile(file, stream)) {
                Typeface.createFromFile(file.path)
            } else null
        } catch (e: RuntimeException) {
            // The font could not be loaded; fall through and return null.
        } finally {
            file.delete()
        }
        return null
    }

    open fun createFontFromResource(
            context: Context,
            resources: Resources,
            id: Int,
            query: String,
            styleFromFont: Int
    ): Typeface? {
        // This is the same temp-file flow as createFontFromStream, but the bytes come from the
        // resource with this id.
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            return if (TypefaceCompatUtil.copyToFile(file, resources, id)) {
                Typeface.createFromFile(file.path)
            } else null
        } catch (e: RuntimeException) {
            // The font could not be loaded; fall through and return null.
        } finally {
            file.delete()
        }
        return null
    }

    open fun findClosestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        // Take style BOLD as an example: the target is weight 700 and not italic. A 600-weight
        // upright font scores 100*2+0=200, while a 700-weight italic font scores 0+1=1 and wins.
        val targetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val targetItalic = (style and Typeface.ITALIC) != 0
        var bestMatch: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight gap is doubled, so a mismatched italic flag, which costs 1, only breaks
            // ties between fonts whose weights are equally far from the target.
            val score = abs(font.weight - targetWeight) * 2 + if (font.isItalic == targetItalic) 0 else 1
            // The comparison is strict, so the earliest font with the lowest score is kept. An
            // empty array returns null.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font
                bestScore = score
            }
        }
        return bestMatch
    }

    companion object {
        @JvmStatic
        fun requireNonNull(message: String, obj: Any?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun toRequestBody(string: String, contentType: MediaType?): RequestBody {
            // If contentType is null, the body is encoded as UTF-8 and has no media type. If
            // contentType has no charset, "text/plain" for example becomes "text/plain;
            // charset=utf-8". If it names a charset, that charset encodes the string.
            var mediaType = contentType
            var charset: Charset = Charsets.UTF_8
            if (mediaType != null) {
                val resolved = mediaType.charset(null)
                if (resolved == null) {
                    mediaType = "$mediaType; charset=utf-8".toMediaType()
                } else {
                    charset = resolved
                }
            }
            val bytes = string.toByteArray(charset)
            val length = bytes.size
            // Validates the byte range before the body is built.
            okhttp3.internal.checkOffsetAndCount(bytes.size.toLong(), 0, length.toLong())
            return bytes.toRequestBody(mediaType, 0, length)
        }

        @JvmStatic
        fun getFirstChild(viewGroup: ViewGroup): View {
            // getChildAt returns null for an empty group, so the elvis operator turns that case
            // into an IndexOutOfBoundsException that reports the child count.
            return viewGroup.getChildAt(0)
                    ?: throw IndexOutOfBoundsException("Index: 0, Size: " + viewGroup.childCount)
        }

        /** Removes the group's first child and returns it; an empty group throws like getFirstChild. */
        @JvmStatic
        fun detachChild(viewGroup: ViewGroup): View {
            val child = getFirstChild(viewGroup)
            viewGroup.removeViewAt(0)
            return child
        }

        @JvmStatic
        fun getCrashlytics(): FirebaseCrashlytics {
            // The component is looked up on the default FirebaseApp. If it is absent, the caller
            // gets an NPE with a message instead of a null result.
            return com.google.firebase.FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optStringOrNull(s: String, obj: JSONObject): String? {
            // A missing key yields null rather than an exception. When the key is present,
            // getString is still free to throw the declared JSONException.
            return if (obj.has(s)) {
                obj.getString(s)
            } else null
        }

        @JvmStatic
        fun setLayoutHeight(view: View, height: Int) {
            val param = view.layoutParams
            // A view with no layout params is left as it is. The params are assigned back so the
            // view picks up the changed height.
            if (param != null) {
                param.height = height
                view.layoutParams = param
            }
        }

        @JvmStatic
        fun setLayoutWidth(view: View, width: Int) {
            val param = view.layoutParams
            if (param != null) {
                param.width = width
                view.layoutParams = param
            }
        }

        @JvmStatic
        fun setLayoutSize(view: View, width: Int, height: Int) {
            val param = view.layoutParams
            if (param != null) {
                param.width = width
                param.height = height
                view.layoutParams = param
            }
        }

        @JvmStatic
        fun showSnackbarWithAction(root: View, resId: Int, view: View? = null) {
            // A duration of -1 is Snackbar.LENGTH_SHORT. A null view passed to setAnchorView
            // leaves the snackbar without an anchor.
            val snackbar = Snackbar.make(root, root.resources.getText(resId), -1).apply {
                setAnchorView(view)
            }
            snackbar.show()
        }

        @JvmStatic
        fun showSnackbarWithAction(root: View, message: String, view: View? = null) {
            val snackbar = Snackbar.make(root, message, -1).apply {
                setAnchorView(view)
            }
            snackbar.show()
        }

        @JvmStatic
        fun makeVisible(view: View) {
            view.visibility = View.VISIBLE
        }

        @JvmStatic
        fun makeGone(view: View) {
            view.visibility = View.GONE
        }

        @JvmStatic
        fun makeInvisible(view: View) {
            view.visibility = View.INVISIBLE
        }

        // show and hide are the names some callers use for makeVisible and makeGone.
        @JvmStatic
        fun show(view: View) = makeVisible(view)

        @JvmStatic
        fun hide(view: View) = makeGone(view)

        @JvmStatic
        fun playTogetherAfterLongest(set: AnimatorSet, animators: ArrayList<Animator>) {
            // A no-op animator lasting as long as the longest animator keeps the set's total duration.
            val finalAnimator: Animator
            // For example, animators of delay 100 with duration 300, and delay 0 with duration
            // 250, give maxEndTime 400. An empty list gives a zero-length filler.
            var maxEndTime = 0L
            val size = animators.size
            for (i in 0 until size) {
                val animator = animators[i]
                maxEndTime = maxOf(maxEndTime, animator.startDelay + animator.duration)
            }
            finalAnimator = ValueAnimator.ofInt(0, 0)
            finalAnimator.duration = maxEndTime
            // The filler goes into the caller's own list at index 0, so the list is one longer
            // after the call.
            animators.add(0, finalAnimator)
            set.playTogether(animators)
        }

        @JvmStatic
        fun queryCursorCopy(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor {
            val cursor = database.query(query)
            // When no copy is asked for, or the cursor has no window to overflow, the query's
            // cursor is returned unchanged and stays open.
            if (!maybeCopy || cursor !is AbstractWindowedCursor) {
                return cursor
            }
            // A cursor with no window counts as holding all of its rows, so the check below
            // returns it as is.
            val rowsWindow = if (cursor.hasWindow()) {
                cursor.window.numRows
            } else {
                cursor.count
            }
            // For example, a count of 5000 with only 2000 rows in the window forces a copy. If
            // every row fits, nothing is copied.
            if (rowsWindow >= cursor.count) {
                return cursor
            }
            // The cursor window cannot hold every row, so all rows are copied into memory.
            val matrixCursor = cursor.use { c ->
                val copy = MatrixCursor(c.columnNames, c.count)
                while (c.moveToNext()) {
                    val currentRow = arrayOfNulls<Any>(c.columnCount)
                    for (i in 0 until c.columnCount) {
                        when (c.getType(i)) {
                            // 0 to 4 are Cursor.FIELD_TYPE_NULL, INTEGER, FLOAT, STRING and BLOB.
                            // Each column is read with the getter that matches its type, so the
                            // copy keeps its values typed. The use block closes the original
                            // cursor after the copy.
                            0 -> currentRow[i] = null
                            1 -> currentRow[i] = c.getLong(i)
                            2 -> currentRow[i] = c.getDouble(i)
                            3 -> currentRow[i] = c.getString(i)
                            4 -> currentRow[i] = c.getBlob(i)
                            else -> throw IllegalStateException()
                        }
                    }
                    copy.addRow(currentRow)
                }
                copy
            }
            return matrixCursor
        }

        @JvmStatic
        @Synchronized
        fun readPersistedEvents(): Serializable {
            // After every attempt, the finally block tries to delete the file. A later call then
            // finds no file unless writePersistedEvents has run in between.
            val context = FacebookSdk.getApplicationContext()
            var ois: ObjectInputStream? = null
            var buffer: BufferedInputStream? = null
            try {
                buffer =
                        BufferedInputStream(context.openFileInput("AppEventsLogger.persistedevents"))
                ois = ObjectInputStream(buffer)
                return ois.readObject() as Serializable
            } catch (fnf: FileNotFoundException) {
                // No persisted events file exists yet.
            } catch (e: Exception) {
                Log.w("u4.g", "Got unexpected exception while reading events: ", e)
            } finally {
                Utility.closeQuietly(ois)
                Utility.closeQuietly(buffer)
                // The file is deleted whether or not reading it succeeded.
                try {
                    // Deletion runs after both the successful return and the failed reads, and its
                    // own errors are only logged.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    Log.w(
                            "u4.g", "Got unexpected exception when removing events file: ", e)
                }
            }
            // The SDK's PersistedEvents type is internal to it, so the events are handled as
            // Serializable. A missing or unreadable file yields an empty event map rather than an
            // exception.
            return HashMap<Any, Any>()
        }

        @JvmStatic
        fun removeFromParent(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
        }

        @JvmStatic
        @Synchronized
        fun writePersistedEvents(events: Serializable) {
            val context = FacebookSdk.getApplicationContext()
            var oos: ObjectOutputStream? = null
            // MODE_PRIVATE overwrites any earlier file, so each call replaces the stored events
            // instead of adding to them.
            try {
                val bufferedStream =
                        BufferedOutputStream(
                                context.openFileOutput("AppEventsLogger.persistedevents", Context.MODE_PRIVATE))
                oos = ObjectOutputStream(bufferedStream)
                oos.writeObject(events)
            } catch (e: Throwable) {
                Log.w("u4.g", "Got unexpected exception while persisting events: ", e)
                // After any failure while writing, the file is removed, so a later
                // readPersistedEvents finds no file rather than a partly written one.
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (ex: Exception) {
                }
            } finally {
                Utility.closeQuietly(oos)
            }
        }

        @JvmStatic
        fun setHorizontalPadding(view: View, horizontalPadding: Int) {
            // Left and right padding are set as absolute values, while top and bottom keep their
            // current values. setVerticalPadding instead keeps the relative start and end padding.
            view.setPadding(horizontalPadding, view.paddingTop, horizontalPadding, view.paddingBottom)
        }

        @JvmStatic
        fun View.setConstraintMargins(left: Int, top: Int, right: Int, bottom: Int) {
            val lp = layoutParams
            // Inside a ConstraintLayout, margins are rewritten as ConstraintSet connections,
            // because the margin of each side belongs to the constraint that anchors it.
            if (lp is ConstraintLayout.LayoutParams) {
                val viewId = id
                var nlp = parent
                // This loop climbs the ancestors until it reaches the first ConstraintLayout,
                // which is the layout the constraint set is cloned from and applied to.
                while (nlp !is ConstraintLayout) {
                    nlp = nlp.getParent()
                }
                val layout = nlp as ConstraintLayout
                val constraints = ConstraintSet()
                constraints.clone(layout)
                // A side is only reconnected when its requested value differs from its current
                // margin. Left and right are compared with the start and end margins.
                if (left != (if (layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0)) {
                    // -1 is ConstraintLayout.LayoutParams.UNSET. A start-to-start anchor takes
                    // priority over start-to-end, and a side with neither anchor keeps its old
                    // margin. The other three sides follow the same pattern.
                    if (lp.startToStart != -1) {
                        constraints.connect(viewId, ConstraintSet.START, lp.startToStart, ConstraintSet.START, left)
                    } else if (lp.startToEnd != -1) {
                        constraints.connect(viewId, ConstraintSet.START, lp.startToEnd, ConstraintSet.END, left)
                    }
                }
                if (top != (if (layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).topMargin else 0)) {
                    if (lp.topToTop != -1) {
                        constraints.connect(viewId, ConstraintSet.TOP, lp.topToTop, ConstraintSet.TOP, top)
                    } else if (lp.topToBottom != -1) {
                        constraints.connect(viewId, ConstraintSet.TOP, lp.topToBottom, ConstraintSet.BOTTOM, top)
                    }
                }
                if (right != (if (layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).marginEnd else 0)) {
                    if (lp.endToEnd != -1) {
                        constraints.connect(viewId, ConstraintSet.END, lp.endToEnd, ConstraintSet.END, right)
                    } else if (lp.endToStart != -1) {
                        constraints.connect(viewId, ConstraintSet.END, lp.endToStart, ConstraintSet.START, right)
                    }
                }
                if (bottom != (if (layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin else 0)) {
                    if (lp.bottomToBottom != -1) {
                        constraints.connect(viewId, ConstraintSet.BOTTOM, lp.bottomToBottom, ConstraintSet.BOTTOM, bottom)
                    } else if (lp.bottomToTop != -1) {
                        constraints.connect(viewId, ConstraintSet.BOTTOM, lp.bottomToTop, ConstraintSet.TOP, bottom)
                    }
                }
                // All the changed connections are applied together in one pass onto the ancestor
                // layout.
                constraints.applyTo(layout)
            } else if (lp is ViewGroup.MarginLayoutParams) {
                // Outside a ConstraintLayout, plain margin params are set directly and assigned
                // back to the view.
                lp.setMargins(left, top, right, bottom)
                layoutParams = lp
            } else {
                // Any view whose params carry no margins is rejected.
                throw Exception("Unsupported layout params")
            }
        }

        // Each set bit in flags keeps the view's current margin for that side (1 start, 2 top, 4 end, 8 bottom).
        @JvmStatic
        fun setMarginsWithFlags(view: View, left: Int, top: Int, right: Int, bottom: Int, flags: Int) {
            // Each side whose flag bit is set reads its current margin, or 0 when the params carry
            // no margins. That current value then passes through setConstraintMargins unchanged,
            // so only the unflagged sides change.
            val startMargin = if ((flags and 1) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            } else left
            val topMargin = if ((flags and 2) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            } else top
            val endMargin = if ((flags and 4) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            } else right
            val bottomMargin = if ((flags and 8) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            } else bottom
            view.setConstraintMargins(startMargin, topMargin, endMargin, bottomMargin)
        }

        @JvmStatic
        fun setBottomMargin(view: View, bottomMargin: Int) {
            // Flags 7 is 1|2|4, which keeps start, top and end, so only the bottom margin changes.
            setMarginsWithFlags(
                    view,
                    0,
                    0,
                    0,
                    bottomMargin,
                    7
            )
        }

        @JvmStatic
        fun setStartMargin(view: View, startMargin: Int) {
            // Flags 14 is 2|4|8, which keeps top, end and bottom, so only the start margin
            // changes.
            setMarginsWithFlags(
                    view,
                    startMargin,
                    0,
                    0,
                    0,
                    14
            )
        }

        @JvmStatic
        fun setTopMargin(view: View, topMargin: Int) {
            // Flags 13 is 1|4|8, which keeps start, end and bottom, so only the top margin
            // changes.
            setMarginsWithFlags(
                    view,
                    0,
                    topMargin,
                    0,
                    0,
                    13
            )
        }

        @JvmStatic
        fun setRoundedBackground(view: View, color: Int?) {
            // The size is only read once layout has finished and no new layout is pending, so
            // width and height hold real values.
            if (view.isLaidOut && !view.isLayoutRequested) {
                // The radius is half of the shorter side, so a view of 200x48 gets a radius of 24
                // and its ends turn fully round.
                val radius = if (view.width > view.height) (view.bottom - view.top) / 2 else (view.right - view.left) / 2
                val shape = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius.toFloat()
                    setColor(color!!)
                }
                view.background = shape
                return
            }
            // Before layout, a layout change listener is built from 2 and color and added to the
            // view in place of the background.
            view.addOnLayoutChangeListener(b8.LayoutChangeListener(2, color))
        }

        @JvmStatic
        fun setVerticalPadding(view: TextView, verticalPadding: Int) {
            // Top and bottom both get verticalPadding, while the relative start and end padding
            // keep their current values.
            view.setPaddingRelative(view.paddingStart, verticalPadding, view.paddingEnd, verticalPadding)
        }
    }
}

// Extension forms for Kotlin callers that import these helpers by name.
fun View.makeVisible() = ViewUtils.makeVisible(this)

fun View.makeGone() = ViewUtils.makeGone(this)

fun View.makeInvisible() = ViewUtils.makeInvisible(this)

fun View.removeFromParent() = ViewUtils.removeFromParent(this)

fun View.setLayoutWidth(width: Int) = ViewUtils.setLayoutWidth(this, width)

fun View.setTopMargin(topMargin: Int) = ViewUtils.setTopMargin(this, topMargin)

fun View.setBottomMargin(bottomMargin: Int) = ViewUtils.setBottomMargin(this, bottomMargin)

/**
 * Of the two snackbar overloads, only the String one has an extension form here.
 */
fun View.showSnackbarWithAction(message: String, view: View? = null) = ViewUtils.showSnackbarWithAction(this, message, view)

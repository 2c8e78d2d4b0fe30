/*
 * Starts the shop backend from its data file and publishes its base URL as a system property, then
 * builds LaunchActivity and chases each activity it starts, one after another, until one starts
 * nothing. The last screen's view tree is walked twice: once to print visible texts and image
 * descriptions with their resource names, once to paint an AWT picture. The backend and the
 * property are released in the finally block whatever the app does. Between steps, idle() lets the
 * main looper run while background threads have time to post their results.
 */
package tw.com.norsatix.norsatix.launch

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.BasicStroke
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The README's start command (not one of the tests: its name doesn't end in Test):
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * Runs the stand-in backend, starts the app as the manifest does (NorsaTixApp, then LaunchActivity) under
 * Robolectric, follows the screens it opens, prints the texts the last screen shows and saves a picture of it to
 * target/start-screen.png. Robolectric's own graphics have no native library on every machine here, so the picture
 * is drawn with AWT from the laid-out views: plain colour backgrounds, outlines and texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val shop = backend.ShopBackend.start("stubs/backend/shop-data.json")
        // Set before any activity is built, and cleared afterwards so later code in the same JVM
        // doesn't read a stopped server's address.
        System.setProperty("shop.api.base", shop.baseUrl())
        try {
            var activity: Activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            idle()
            println("screen: " + activity.javaClass.name)
            while (true) {
                // The loop stops when nothing was started or the started intent names no component
                // class, which an implicit intent such as a browser view does.
                val next = shadowOf(activity).nextStartedActivity ?: break
                val name = next.component?.className ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(name) as Class<out Activity>
                // Each screen gets a copy of the intent it was started with; earlier activities
                // are left as they are.
                activity = Robolectric.buildActivity(type, Intent(next)).setup().get()
                idle()
                println("screen: $name")
            }
            val root = activity.window.decorView
            printTexts(root)
            val file = File("target/start-screen.png")
            ImageIO.write(draw(root), "png", file)
            println("picture: " + file.absolutePath)
        } finally {
            shop.stop()
            System.clearProperty("shop.api.base")
        }
    }

    private fun idle() {
        // Five rounds of about 100 ms each: the idle runs queued main-thread work, and the sleep
        // gives other threads time to post back to it.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun idName(view: View): String =
        if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else "-"

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  [" + idName(view) + "] " + view.text)
        if (view is ImageView && view.contentDescription != null) println("  [" + idName(view) + "] (image) " + view.contentDescription)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun colorOf(drawable: Drawable?): Int? = when (drawable) {
        is ColorDrawable -> drawable.color
        is GradientDrawable -> drawable.color?.defaultColor
        is BitmapDrawable -> drawable.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }?.takeIf { it != 0 }
        else -> null
    }

    private fun draw(root: View): BufferedImage {
        // BufferedImage rejects zero sizes, so an unlaid root still yields a 1x1 white picture.
        val image = BufferedImage(maxOf(root.width, 1), maxOf(root.height, 1), BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        fun paint(view: View) {
            // Returning here also skips the whole subtree, so children of a hidden group are never
            // drawn.
            if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) return
            val at = IntArray(2)
            view.getLocationInWindow(at)
            (colorOf(view.background) ?: (view as? ImageView)?.let { colorOf(it.drawable) })?.let {
                g.color = Color(it, true)
                g.fillRect(at[0], at[1], view.width, view.height)
            }
            var left = at[0]
            var width = view.width
            if (view is TextView && view.text.isNotEmpty()) {
                // Robolectric measures text without fonts: widen the box to the text as AWT draws it
                g.font = g.font.deriveFont(view.textSize)
                val textWidth = g.fontMetrics.stringWidth(view.text.toString()) + view.paddingLeft + view.paddingRight
                if (textWidth > width) {
                    // Centres the widened box: a 100 px view whose text needs 140 px starts 20 px
                    // further left and is 140 px wide.
                    left -= (textWidth - width) / 2
                    width = textWidth
                }
            }
            if (view is ImageView || view is TextView) {
                g.color = Color.LIGHT_GRAY
                g.stroke = BasicStroke(1f)
                g.drawRect(left, at[1], width - 1, view.height - 1)
            }
            if (view is TextView && view.text.isNotEmpty()) {
                g.color = Color(view.currentTextColor, true)
                // The baseline may be -1 or too small without real layout; it is raised to the
                // text size, e.g. -1 with 42 px text gives 42.
                g.drawString(view.text.toString(), left + view.paddingLeft, at[1] + view.baseline.coerceAtLeast(view.textSize.toInt()))
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) paint(view.getChildAt(i))
        }
        paint(root)
        g.dispose()
        return image
    }
}

/*
 * Shows one image, taken from the "key_url" intent extra, full screen in a zoomable PhotoView,
 * with an optional shared-element enter transition. onCreate postpones that transition when it
 * applies, then inflates the layout and wires the zoom and tap listeners. Both listeners write the
 * shared controlsVisible flag, which decides whether the close button shows. The image then loads,
 * and the view gets its transition name before the transition resumes. The close button finishes
 * the activity.
 */
package tw.com.norsatix.norsatix.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.PhotoView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty
import tw.com.norsatix.norsatix.image.ImageLoader

class ShowImageActivity : NewBaseActivity() {

    /**
     * The activity must be started with a "key_url" extra; the first read throws if it is absent.
     */
    private val url by lazy { intent.getStringExtra("key_url")!! }

    private val transitionName by lazy {
        intent.getStringExtra("key_transition_name")
    }

    /**
     * Zooming sets this to false and a tap flips it; updateCloseButton reads it.
     */
    private var controlsVisible: Boolean = true

    private fun isTransitionEnabled(): Boolean {

        // Both checks must pass: transition APIs need Lollipop or later, and a null or empty name
        // leaves no shared element to match.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && transitionName.isNotNullOrEmpty()
    }

    private fun updateCloseButton() {
        findViewById<ImageView>(ViewIds.img_close).run {
            // INVISIBLE rather than GONE keeps the button's layout space, so nothing around it
            // shifts when it toggles.
            visibility = if (controlsVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isTransitionEnabled()) {
            // Postponed before inflating so the transition waits until the view below has its
            // matching transition name.
            postponeEnterTransition()
        }

        setContentView(R.layout.activity_show_image)

        // Zooming hides the close button; tapping the photo toggles it
        findViewById<PhotoView>(ViewIds.photo_view).setOnScaleChangeListener(
                object : OnScaleChangedListener {
                    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
                        controlsVisible = false
                        updateCloseButton()
                    }
                }
        )

        findViewById<PhotoView>(ViewIds.photo_view).setOnPhotoTapListener(
            object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                    controlsVisible = !controlsVisible
                    updateCloseButton()
                }
            }
        )

        ImageLoader.load(url, findViewById<PhotoView>(ViewIds.photo_view), true)

        findViewById<ImageView>(ViewIds.img_close).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    finish()
                }
            }
        )

        if (isTransitionEnabled()) {
            // The name is set only after setContentView, because the view doesn't exist earlier;
            // starting the postponed transition here resumes it, and without this call it would
            // stay paused.
            findViewById<PhotoView>(ViewIds.photo_view).transitionName = transitionName
            startPostponedEnterTransition()
        }
    }
}

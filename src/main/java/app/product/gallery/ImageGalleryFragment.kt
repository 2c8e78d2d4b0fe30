/*
 * Shows a product's images full screen, with a swipeable pager and a horizontal strip of
 * thumbnails that share one image list read from the fragment arguments. onCreateView inflates the
 * binding, and onViewCreated wires both adapters, the close button and the page title, so binding
 * must exist before anything else touches views. Page changes from the pager drive the title, the
 * thumbnail selection and the overlay fades through the public members here. The overlay fade
 * state lives in overlayVisible, and a separate animation fades the background color through
 * ArgbEvaluator.
 */
package app.product.gallery

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.animation.ArgbEvaluator
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import animation2.AnimationRegistry
import animation2.CallbackAnimation
import app.databinding.ProdImageGalleryFragmentBinding
import app.dialog2.BaseDialogFragment
import app.dimension.DimensionUtils.dpToPx
import app.dispatch.MultiTypeHandler
import app.layout.ColorStateUtil.getScreenWidth
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import app.input.WindowInsetsHandler
import app.util2.setLayoutWidth
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager

/**
 * Full-screen dialog that shows product images in a pager together with a strip of thumbnails.
 */
class ImageGalleryFragment : BaseDialogFragment() {

    companion object {

        /**
         * Converted from dp once, when the companion is first loaded, and read again for every
         * width calculation.
         */
        @JvmField
        val THUMBNAIL_SIZE = dpToPx(60)
        @JvmField
        val ITEM_SPACING = dpToPx(10)
        private val HORIZONTAL_PADDING = dpToPx(15)

        /** The image list from the arguments ("key_data"), as the fragment's images holds it. */
        @JvmStatic
        fun readImages(fragment: ImageGalleryFragment) = fragment.images.value

        /** Hands each animated value, a Float, to [block]. */
        private fun onUpdate(block: (Float) -> Unit) = object : wd.l<Any?, Any?> {
            // The cast throws ClassCastException if the animation hands over anything but a Float.
            override fun invoke(p1: Any?): Any? {
                block(p1 as Float)
                return Unit
            }
        }

    }

    override fun getLayoutRes(): Int = R.layout.prod_image_gallery_fragment

    /**
     * Assigned in onCreateView; the animations, updatePageNumber and onDestroyView read it, so
     * calling them before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProdImageGalleryFragmentBinding

    // *********************************************************************************************
    // Variables
    // *********************************************************************************************

    private val images = lazy {
        // Evaluated on first access; requireArguments throws when no Bundle was set, and a missing
        // "key_data" list makes the trailing !! throw.
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelableArrayList("key_data", Image::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<Image>("key_data")
            }
        }!!
    }
    /**
     * Bundle.getInt returns 0 when the key is absent, so the gallery then opens on the first
     * image.
     */
    private val initialPosition = lazy { requireArguments().getInt("key_init_position") }
    /**
     * Public so the page change callback can pass it when scrolling the thumbnail strip.
     */
    val scrollOffset = lazy { requireArguments().getInt("key_arg2") }
    private val argbEvaluator = lazy { ArgbEvaluator() }
    private val decelerateInterpolator = lazy { DecelerateInterpolator() }

    /**
     * Always the last color written to the root, so the next fade starts from whatever is on
     * screen.
     */
    private var backgroundColor = Color.BLACK

    var isDragging = false

    /**
     * Called with the new position on every page selection; the default does nothing.
     */
    var transitionListener: (Int) -> Unit = {}

    // *********************************************************************************************
    // Listeners
    // *********************************************************************************************

    private val pageChangeCallback = ImageGalleryPageChangeCallback(this)

    private val viewPagerClickListener = GalleryDragListener(this)

    /**
     * The pager and the thumbnail strip each get their own handler instance.
     */
    private val pagerItemListener = GalleryVisibilityHandler(this, 2)

    private val navigationItemListener = GalleryVisibilityHandler(this, 3)

    private val showOverlayAnimation = lazy {
        CallbackAnimation(0f, 1f, 150, decelerateInterpolator.value, null, onUpdate { alpha ->
            binding.run {
                closeButton.alpha = alpha
                titleText.alpha = alpha
                navigationView.alpha = alpha
            }
        }, 16)
    }
    /**
     * Runs the same 0 to 1 range as the show animation and inverts it, so a fraction of 0.25 sets
     * every alpha to 0.75.
     */
    private val hideOverlayAnimation = lazy {
        CallbackAnimation(0f, 1f, 150, decelerateInterpolator.value, null, onUpdate { fraction ->
            binding.run {
                closeButton.alpha = 1f - fraction
                titleText.alpha = 1f - fraction
                navigationView.alpha = 1f - fraction
            }
        }, 16)
    }

    /**
     * Lets showOverlay and hideOverlay start a fade only when the state actually flips.
     */
    private var overlayVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProdImageGalleryFragmentBinding.inflate(inflater, container, false)

        with(binding) {
            root.setBackgroundColor(backgroundColor)

            // Handle horizontal scroll.
            val totalHorizontalPadding = HORIZONTAL_PADDING * 2
            val totalItemSpace = (images.value.size - 1) * ITEM_SPACING
            // All values are pixels. For example, 5 images give 5*60dp + 2*15dp + 4*10dp = 370dp,
            // which is compared with the screen width.
            val expectedWidth = ((images.value.size * THUMBNAIL_SIZE) + totalHorizontalPadding) + totalItemSpace

            if (expectedWidth > getScreenWidth(requireContext())) {
                // Only a strip wider than the screen gets its layout width set to 0.
                navigationView.setLayoutWidth(0)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        (binding.viewPager.adapter as ProductImageGalleryAdapter).listener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsHandler(27, this))

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Sets the title up front, so it is already correct before any page callback arrives.
        updatePageNumber(initialPosition.value)

        // Initialize the adapter for the thumbnails and configure it.
        binding.navigationView.apply {
            layoutManager = SmoothWithOffsetLinearLayoutManager(context, RecyclerView.HORIZONTAL)
            // Uses the same list as the pager, so a pager position is also a valid thumbnail
            // index.
            adapter = ProductNavigationAdapter(images.value, navigationItemListener)
            // Without an item animator, the notifyItemChanged calls made on each page change
            // rebind the thumbnails without a change animation.
            itemAnimator = null

            val decoration = GapItemDecorationV2(this, ITEM_SPACING, 0, R.color.transparent)
            decoration.setGapItem(-2, GapItem(HORIZONTAL_PADDING, R.color.transparent, 0))
            decoration.setGapItem(-4, GapItem(HORIZONTAL_PADDING, R.color.transparent, 0))
            addItemDecoration(decoration)
        }

        // Initialize the adapter for the pager and configure it.
        binding.viewPager.apply {
            adapter = ProductImageGalleryAdapter(images.value, viewPagerClickListener).apply {
                listener = pagerItemListener
            }
            // Registered before setCurrentItem, so a jump away from item 0 is reported to the
            // callback. The false argument jumps without scrolling.
            registerOnPageChangeCallback(pageChangeCallback)
            setCurrentItem(initialPosition.value, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.ProdImageGalleryDF).apply {
            window?.run {
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = false
                attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }

                // Writing the params back is what makes the window apply the MATCH_PARENT size.
                attributes = attributes
                decorView.setPadding(0, 0, 0, 0)
                // This flag is needed for the transparent status and navigation bar colors below
                // to take effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = false
            }
        }
    }

    val layoutResId: Int
        get() = getLayoutRes()

    // Fades the background from its current color towards the given color.
    fun animateBackgroundColor(targetColor: Int) {
        // Each frame interpolates from the backgroundColor field, which updateBackgroundColor
        // overwrites. On a channel going from 0 to 255, frame fractions of 0.2 and then 0.4 give
        // 51 and then 51 + 0.4 * 204 ≈ 133. A fraction of 1 lands exactly on the target.
        val animation = CallbackAnimation(0f, 1f, 150, decelerateInterpolator.value, null, onUpdate { fraction ->
            updateBackgroundColor(backgroundColor, fraction, targetColor)
        }, 16)
        AnimationRegistry.startAnimation(lifecycleScope, animation, 0)
    }

    fun showOverlay() {
        val wasVisible = overlayVisible
        overlayVisible = true
        // Calling this repeatedly while the overlay is shown does not restart the fade.
        if (!wasVisible) {
            AnimationRegistry.startAnimation(lifecycleScope, showOverlayAnimation.value, 0)
        }
    }

    fun hideOverlay() {
        val wasVisible = overlayVisible
        overlayVisible = false
        if (wasVisible) {
            AnimationRegistry.startAnimation(lifecycleScope, hideOverlayAnimation.value, 0)
        }
    }

    fun updateBackgroundColor(backgroundColor: Int, fraction: Float, targetColor: Int) {
        // Interpolates each ARGB channel separately, alpha included.
        val color = argbEvaluator.value.evaluate(fraction, backgroundColor, targetColor) as Int

        binding.root.setBackgroundColor(color)

        this.backgroundColor = color
    }

    fun updatePageNumber(position: Int) {
        // Positions start at 0, so the first of 5 images is formatted with 1 and 5.
        binding.titleText.text = getString(R.string.page_number_format, position + 1, images.value.size)
    }

}

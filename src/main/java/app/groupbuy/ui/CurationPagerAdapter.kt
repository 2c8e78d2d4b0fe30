/*
 * Supplies ViewPager pages for three photo screens, choosing the data source by mode: mode 0 reads
 * a GroupbuyBCoverView's cover image and image list, mode 1 reads a
 * CurationFullGiftPhotoActivity's gift list, and any other value reads a
 * CurationImagePhotoActivity's cover list. Every call casts activity to the type its mode expects,
 * so the mode and the object passed in must agree or a ClassCastException follows. instantiateItem
 * inflates a page, loads its image, adds it to the container and returns the page view itself as
 * the key, which isViewFromObject compares and destroyItem removes. In modes 1 and 2, the page
 * built at the screen's start index also gets a one-time shared-element transition setup.
 */
package app.groupbuy.ui

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.callbacks.ClickDispatcher
import app.curation.PhotoPreDrawListener
import app.events.ImageUrlHelper
import image.ImageLoader
import app.image.ImageLoader as PhotoLoader
import kd.j_2
import common.AppContextProvider
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.market.GroupBuyProduct
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView
import tw.com.norsatix.norsatix.ec.market_curation.CurationFullGiftPhotoActivity
import tw.com.norsatix.norsatix.ec.market_curation.CurationImagePhotoActivity
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPhotoView

/**
 * mode is fixed at construction and chooses the branch in every override, so activity must be the
 * type that this mode casts it to.
 */
class CurationPagerAdapter(val activity: KeyEvent.Callback, val mode: Int) :
    PagerAdapter() {

    /**
     * instantiateItem returns the page view as its key, so a page matches only its own view; mode
     * 0 tests this with equals and the other modes with identity.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return when (mode) {
            0 -> view.equals(obj)
            1 -> view === obj
            else -> view === obj
        }
    }

    /**
     * Mode 0 counts the optional cover plus the product images, so a cover and three images give
     * four pages. The other modes count their own list, and a null list gives zero pages.
     */
    override fun getCount(): Int {
        return when (mode) {
            0 -> {
                val data = activity as GroupbuyBCoverView
                var count = if (data.image != null) 1 else 0
                val imageList = data.imageList
                if (imageList != null) {
                    count += imageList.size
                }
                count
            }
            1 -> {
                val data = activity as CurationFullGiftPhotoActivity
                data.giftList?.size ?: 0
            }
            else -> {
                val data = activity as CurationImagePhotoActivity
                data.coverList?.size ?: 0
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        when (mode) {
            0 -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.cell_curation_img, container, false)
                val imageView = view.findViewById<View>(R.id.iv_img)
                val data = activity as GroupbuyBCoverView
                val img = imageView as ImageView
                // The full page index, cover included, is stored on the image view under
                // item_index, not the shifted list index.
                img.setTag(R.id.item_index, position)
                val context = img.context
                var url = ""
                // When a cover is present it takes page 0, so the page index is shifted down by
                // one to reach imageList; with a cover, page 2 reads imageList[1].
                var dataPosition = position
                val image = data.image
                // The cover image, when present, takes the first page
                if (image != null && dataPosition == 0) {
                    url = ImageUrlHelper.getUrl(image)
                } else {
                    if (image != null) {
                        --dataPosition
                    }
                    val imageList = data.imageList
                    if (imageList != null) {
                        val model = j_2.y((imageList[dataPosition] as GroupBuyProduct).images) as Image
                        url = ImageUrlHelper.getUrl(model)
                    }
                }
                ImageLoader.loadDefault(context, url, img, 0, 0, 0, false, 120)
                img.setOnClickListener(ClickDispatcher(12, data))

                // The page must be attached to the container before it is returned as its key.
                container.addView(view)

                return view
            }
            1 -> {
                val app = AppContextProvider.getContext()
                val inflater =
                    app.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.cell_curation_photo_view, container, false)
                val data = activity as CurationFullGiftPhotoActivity
                val giftList = data.giftList
                if (giftList != null) {
                    val imageViews = view.findViewById<View>(R.id.img_photo_view)
                    val imageView = imageViews as CurationPhotoView
                    val galleryDetail = giftList[position]

                    // The photo view gets its page index and uses the activity as its callback;
                    // destroyItem clears that callback again.
                    imageView.setPosition(position)
                    imageView.setCallback(data)
                    PhotoLoader.load(
                        imageView, galleryDetail.item?.largeImgUrl ?: ""
                    )
                    // The transition name and pre-draw listener are set only for the first page
                    // built at startPosition. Resetting it to -1 keeps later rebuilds of that page
                    // from repeating the setup.
                    if (data.startPosition != -1 && data.startPosition == position) {
                        imageView.setTransitionName(position.toString())
                        data.startPosition = -1
                        imageView.viewTreeObserver.addOnPreDrawListener(
                            PhotoPreDrawListener(
                                imageView,
                                data,
                                0
                            )
                        )
                    }

                    // The page index is also kept as the view's plain tag.
                    imageView.setTag(position)

                    container.addView(view)
                }
                return view
            }
            else -> {
                val app = AppContextProvider.getContext()
                val inflater =
                    app.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View =
                    inflater.inflate(R.layout.cell_curation_photo_view, container, false)
                val data = activity as CurationImagePhotoActivity
                val coverImages = data.coverList
                if (coverImages != null) {
                    val model = coverImages[position]

                    val imageViews = view.findViewById<View>(R.id.img_photo_view)
                    val imageView = imageViews as CurationPhotoView
                    imageView.setPosition(position)
                    imageView.setCallback(data)
                    PhotoLoader.load(
                        imageView, ImageUrlHelper.getUrl(model.images)
                    )
                    // This is the same one-time setup as mode 1, keyed on initialIndex. After the
                    // first match it is reset to -1, so later rebuilds of that page skip it.
                    if(data.initialIndex != -1 && data.initialIndex == position) {
                        imageView.setTransitionName(position.toString())
                        data.initialIndex = -1
                        imageView.viewTreeObserver.addOnPreDrawListener(PhotoPreDrawListener(imageView,data,1))
                    }

                    imageView.setTag(position)
                    container.addView(view)
                }
                return view
            }
        }
    }

    /**
     * The object is the view that instantiateItem returned. In modes 1 and 2, if it is a
     * CurationPhotoView, the activity callback set when the page was built is cleared before the
     * view is removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        when (mode) {
            0 -> container.removeView(obj as View)
            1 -> {
                if (obj is CurationPhotoView) {
                    (obj as? CurationPhotoView)?.setCallback(null)
                }
                container.removeView(obj as View)
            }
            else -> {
                if (obj is CurationPhotoView) {
                    (obj as? CurationPhotoView)?.setCallback(null)
                }
                container.removeView(obj as View)
            }
        }
    }

}

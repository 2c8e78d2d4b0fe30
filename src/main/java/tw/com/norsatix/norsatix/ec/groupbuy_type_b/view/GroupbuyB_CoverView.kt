/*
 * Shows a swipeable pager whose first page is an optional cover image, followed by one page per
 * product image, plus a row of product thumbnails underneath. bindCover stores the cover and
 * products and rebuilds the pager. How it looks depends on callBack.isClosed(): when true, the
 * closed overlay is hidden, the "n of total" label is shown and the thumbnail row appears if there
 * are products; when false, the overlay is shown and the row is gone. callBack must be set before
 * bindCover, or none of these visibility rules run. Pager taps go to callBack.onThumbClick, and
 * thumbnail taps reach onImageClick and then callBack.onCoverImageClick.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProduct
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyBCallback
import tw.com.norsatix.norsatix.ec.market_curation.view.SpaceItemDecoration
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.hideView
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.extension.screenWidth
import tw.com.norsatix.norsatix.extension.setViewSize
import tw.com.norsatix.norsatix.extension.showView
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.ui.GridSpacingItemDecoration
import tw.com.norsatix.norsatix.view.GroupBuyClosedView

class GroupbuyB_CoverView(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr), CoverImageListener {

    private var cover: Image? = null
    private var products: ArrayList<GroupBuyProduct>? = null
    private var pagerAdapter: CoverPagerAdapter? = null
    private val thumbAdapter = ThumbAdapter()
    private var currentPage = 0
    var callBack: GroupbuyBCallback? = null
    /**
     * Only page selection matters here; it keeps the index label in step with the swiped page.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        }

        override fun onPageSelected(position: Int) {
            handlePageSelected(position)
        }

        override fun onPageScrollStateChanged(p0: Int) {
        }
    }

    inner class CoverPagerAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, any: Any) = view == any

        /**
         * The cover, when present, takes one extra page before the products, so a cover plus 3
         * products gives 4 pages.
         */
        override fun getCount(): Int {
            val coverCount = if (cover != null) 1 else 0
            val prodCount = products?.size ?: 0
            return coverCount + prodCount
        }

        override fun instantiateItem(container: ViewGroup, index: Int): Any {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.cell_curation_img, container, false)
            view.findViewById<ImageView>(R.id.iv_img).apply {
                // The page index is stored on the view so the click listener reads the index of
                // the page it belongs to.
                setTag(R.id.item_index, index)
                ImageLoader.load(container.context, getImageUrl(index), this, true)
                setOnClickListener { v -> handleThumbClick(v.getTag(R.id.item_index) as Int, v) }
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, index: Int, any: Any) {
            val view = any as View
            container.removeView(view)
        }

        /**
         * Maps a pager index to a URL by skipping the cover slot. With a cover and 3 products,
         * index 0 gives the cover and index 2 gives products[1]. Without a cover, index 2 gives
         * products[2]. It returns an empty string only when both cover and products are null.
         */
        private fun getImageUrl(index: Int): String {
            var newOne = index
            cover?.let {
                if (index == 0) return it.imageUrl
                else newOne -= 1
            }

            products?.let {
                return it[newOne].images.imageUrl
            }
            return ""
        }
    }

    inner class ThumbViewHolder(view: View, size: Int) : RecyclerView.ViewHolder(view) {
        init {
            view.setViewSize(size, size)
        }
    }

    inner class ThumbAdapter() : RecyclerView.Adapter<ThumbViewHolder>() {
        /**
         * Fits about four and a half thumbnails across the screen after five 8dp gaps. If 8.dp is
         * 24 px on a 1080 px screen, that is (1080 - 120) / 4.5 = 213 px.
         */
        private val thumbSize = ((context.screenWidth - 8.dp * 5) / 4.5).toInt()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_groupbuy_b_small_prod, parent, false)
            return ThumbViewHolder(view, thumbSize)
        }

        override fun onBindViewHolder(holder: ThumbViewHolder, index: Int) {
            // Setting the index and this view as callback sends a thumbnail tap to onImageClick
            // with its product position, which has no cover offset.
            holder.itemView.findViewById<GroupbuyBSmallProdImageView>(ViewIds.iv_small_prod).let {
                it.index = index
                it.callback = this@GroupbuyB_CoverView
            }
            products?.let {
                ImageLoader.load(context, it[index].images.imageUrl,
                    holder.itemView.findViewById<GroupbuyBSmallProdImageView>(ViewIds.iv_small_prod),
                    true)
            }
        }

        /**
         * The thumbnail row lists products only, so its positions are one lower than pager pages
         * when a cover exists.
         */
        override fun getItemCount() = products?.size ?: 0
    }

    /**
     * Creates a fresh adapter on every bind so getCount reflects the newly stored cover and
     * products.
     */
    private fun setupPager() {
        pagerAdapter = CoverPagerAdapter()
        findViewById<ViewPager>(ViewIds.vp_cover).apply {
            currentItem = currentPage
            adapter = pagerAdapter
        }
        // Must run after pagerAdapter is assigned, because the label's total comes from
        // pagerAdapter.count.
        updateIndexLabel(currentPage)
        // Removing the listener before adding it keeps a single registration however many times
        // bindCover is called.
        findViewById<ViewPager>(ViewIds.vp_cover).removeOnPageChangeListener(pageChangeListener)
        findViewById<ViewPager>(ViewIds.vp_cover).addOnPageChangeListener(pageChangeListener)
        callBack?.apply {
            if (isClosed()) {
                findViewById<GroupBuyClosedView>(ViewIds.closedView).visibility = View.GONE
                if (!products.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(ViewIds.layout_small_cover).showView()
                    thumbAdapter.notifyDataSetChanged()
                } else {
                    findViewById<ConstraintLayout>(ViewIds.layout_small_cover).hideView()
                }
            } else {
                findViewById<GroupBuyClosedView>(ViewIds.closedView).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(ViewIds.layout_small_cover).visibility = View.GONE
            }
        }
    }

    private fun updateIndexLabel(index: Int) {
        callBack?.apply {
            if (isClosed()) {
                // A null adapter gives a total of 0.
                val itemCount = pagerAdapter?.count ?: 0
                val str = context.getString(R.string.groupbuy_b_cover_index,
                    index + 1,
                    itemCount)
                findViewById<TextView>(ViewIds.tv_cover_index).text = String.format(str)
                findViewById<TextView>(ViewIds.tv_cover_index).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(ViewIds.tv_cover_index).visibility = View.INVISIBLE
            }
        }
    }

    private fun handlePageSelected(index: Int) {
        updateIndexLabel(index)
    }

    private fun handleThumbClick(index: Int, img: View) {
        dispatchImageClick(index, img)
    }

    private fun dispatchImageClick(index: Int, img: View) {
        callBack?.onThumbClick(index, img)
    }

    private fun setupGallery() {
        findViewById<ViewPager>(ViewIds.vp_cover).run {
            // Keeps two pages on each side of the current one inflated, so nearby images are not
            // reloaded while swiping.
            setOffscreenPageLimit(2)
        }
        findViewById<RecyclerView>(ViewIds.rv_gallery).run {
            SpaceItemDecoration(this, false)
            val spacing = context.resources.getDimensionPixelSize(R.dimen.groupbuy_b_small_icon_spacing)
            addItemDecoration(GridSpacingItemDecoration(spacing, 0))
            adapter = thumbAdapter
        }
    }

    fun bindCover(coverImg: Image?, data: ArrayList<GroupBuyProduct>?) {
        cover = coverImg
        products = data
        setupPager()
    }

    override fun onImageClick(index: Int, img: View) {
        callBack?.onCoverImageClick(index, img)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The gallery is set up once, after the child views exist. Per-bind work is left to
        // setupPager.
        setupGallery()
    }
}

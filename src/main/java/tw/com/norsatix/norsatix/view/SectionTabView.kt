/*
 * Shows a horizontally scrolling row of text tabs, one per sectionList entry, and keeps one of
 * them styled as selected. Tabs live in groupContainer in list order, each tagged with its index,
 * so a child index, a tag and currentPosition all name the same section. Setting sectionList
 * rebuilds the row from views handled by viewPool. A tab click or selectPosition restyles the old
 * and new tabs, updates currentPosition and scrolls the chosen tab into view.
 * onSectionClickListener hears only clicks, not selectPosition calls.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.color
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.screenWidth
import tw.com.norsatix.norsatix.extension.setStartMargin
import tw.com.norsatix.norsatix.extension.setTopMargin
import tw.com.norsatix.norsatix.util.ViewRecycler

/**
 * 顯示標籤文字
 */
class SectionTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    // 預近似群組容器
    private val groupContainer = LinearLayout(context)

    // 回收池
    private val viewPool: ViewRecycler = ViewRecycler(context)

    // 項目點擊回呼
    var onSectionClickListener: ((position: Int) -> Unit)? = null

    // 所有的標籤名稱
    var sectionList: List<String>? = null
        set(value) {
            // Compared with equals, so a new list holding the same strings does not rebuild the
            // tabs.
            if (field != value) {
                field = value
                rebuildSections()
            }
        }

    // 當前被選到的標籤的位置
    var currentPosition: Int = 0

    // 項目點擊後的 listener
    private val itemClickListener: OnClickListener = object: OnClickListener {
        override fun onClick(view: View) {
            val tabPosition = view.tag as Int

            // The callback fires before restyling, and it also fires when the already selected tab
            // is tapped again.
            onSectionClickListener?.invoke(tabPosition)

            if (tabPosition != currentPosition) {
                // 將舊的項目取消選取
                val oldTab = groupContainer.getChildAt(currentPosition)
                if (oldTab is TextView) setUnselectedBackground(oldTab)

                // 將被選中的標籤設置背景
                setSelectedBackground(view as TextView)

                // 記得設置當前選下的項目
                currentPosition = tabPosition
            }

            scrollToCenter(view)
        }

    }

    init {
        // 設置捲軸
        isHorizontalScrollBarEnabled = false

        // 設置基本屬性
        setPadding(15.dp, 10.dp, 15.dp, 2.dp)
        // Lets tabs draw into the side padding while scrolled instead of being clipped at it.
        clipToPadding = false
        setBackgroundResource(R.color.grey_f5f4f9)

        // 最小的高度
        minimumHeight = 36.dp

        // groupContainer is the scroll view's only child, since HorizontalScrollView accepts just
        // one.
        addView(groupContainer)

        // 回收池設置 Tab 樣式
        viewPool.register(TextView::class.java) {
            it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            it.minHeight = 36.dp
            it.textSize = 16f
            it.gravity = Gravity.CENTER
            it.setPadding(12.dp, 6.dp, 12.dp, 6.dp)
        }
    }

    private fun scrollToCenter(view: View) {
        // 標籤的起始位置
        val itemX = view.x

        // 標籤的中心位置
        val center = itemX + view.width / 2

        // 設置 scroll view 滾動位置，這裡只調整水平方向的中心點到螢幕的中心點
        val scrollToPosition = center - context.screenWidth / 2

        smoothScrollTo(scrollToPosition.toInt(), 0)
    }

    private fun rebuildSections(){
        // 回收管理裡的 View
        viewPool.recycleAll(groupContainer)

        // 取出 View 創建後要添加進 Container 的標籤文字
        sectionList?.onEachIndexed { index, section ->
            // 取得 TextView
            val tab = viewPool.obtain() as TextView

            // The first tab gets no start margin and later ones get 10dp, giving 10dp gaps between
            // tabs.
            tab.setStartMargin(if (index == 0) 0 else 10.dp)

            // 設置標籤文字
            tab.tag = index
            tab.text = section

            // 檢查當前的選項來決定樣式
            if (index == currentPosition) {
                setSelectedBackground(tab)
            } else {
                setUnselectedBackground(tab)
            }

            // The shared listener tells tabs apart by the Int tag set above.
            tab.setOnClickListener(itemClickListener)

            // 將 TextView 加入已創建
            groupContainer.addView(tab)
        }
    }

    // 設置選取時的背景
    private fun setSelectedBackground(tab: TextView) {
        tab.setTextColor(tab.context.color(R.color.white))
        tab.setBackgroundResource(R.drawable.group_buy_group_tag_selected)
        // Selected tabs sit flush at the top, while unselected ones get an 8dp top margin, so the
        // two states differ in vertical position.
        tab.setTopMargin(0)
    }

    // 設置未選取時的背景
    private fun setUnselectedBackground(tab: TextView) {
        tab.setTextColor(tab.context.color(R.color.grey_4a4a4a))
        tab.setBackgroundResource(R.drawable.group_buy_group_tag_unselected)
        // Padding is set again because setting a background resource can replace view padding with
        // the drawable's own.
        tab.setPadding(12.dp, 6.dp, 12.dp, 6.dp)
        tab.setTopMargin(8.dp)
    }

    /**
     * 由外部控制設置項目
     * @param position 要選取的項目
     * @param smooth 是否要 scroll 到中間
     */
    fun selectPosition(position: Int, smooth: Boolean) {
        // position must be an existing child index, and so must currentPosition when the two
        // differ. Otherwise getChildAt returns null and the cast throws.
        if (currentPosition != position) {
            // 將舊的項目取消選取
            val oldTab: TextView = groupContainer.getChildAt(currentPosition) as TextView
            setUnselectedBackground(oldTab)

            // 將 position 標籤設置背景
            val tab: TextView = groupContainer.getChildAt(position) as TextView
            setSelectedBackground(tab)

            currentPosition = position
        }

        if (smooth) {
            val tab: View = groupContainer.getChildAt(position)
            // 若是需要動畫效果的話，捲動到標籤要在的位置
            scrollToCenter(tab)
        } else {
            // scrollTo jumps at once so the tab's left edge sits at the scroll start, rather than
            // centering it.
            val tab: View = groupContainer.getChildAt(position)
            // 若是不需要動畫效果，直接移動到標籤要在的位置
            scrollTo(tab.x.toInt(), 0)
        }
    }
}

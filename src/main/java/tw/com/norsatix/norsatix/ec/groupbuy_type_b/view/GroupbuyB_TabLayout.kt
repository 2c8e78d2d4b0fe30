/*
 * Material tab bar that keeps a list of tab types in the same order as its tabs, so a selected
 * position maps back to a type. User selections reach callback, selections made through selectTab
 * stay silent, and taps that arrive within 300 ms of the last release are blocked.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

class GroupbuyB_TabLayout(
    context: Context,
    attrs: AttributeSet?,
) : TabLayout(
    context,
    attrs
) {
    private val tabList = ArrayList<GroupbuyTabType>()
    /**
     * Set by selectTab only when the target tab will really change, because onTabSelected consumes
     * and clears it. Setting it for an already selected tab would leave it set and swallow the
     * next user selection.
     */
    private var programmaticSelect = false
    private var selectIndex = 0
    private var lastInterceptTime = 0L

    var callback: GroupbuyTabCallback? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                val index = tab?.position ?: 0
                selectIndex = index
                if (programmaticSelect) {
                    programmaticSelect = false
                } else {
                    callback?.onSelected(index)
                }
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
                callback?.onReselected()
            }
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 每次點擊間隔要大於 300ms
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastInterceptTime
        // Intercepting keeps the tabs from seeing the event. For example, a release at 1000 ms
        // blocks a touch at 1200 ms but not one at 1350 ms.
        if (diff < 300) {
            return true
        }

        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            lastInterceptTime = currentTime
            return super.onInterceptTouchEvent(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setTabData(isStocked: Boolean) {
        clearTabs()
        addTabInfo(GroupbuyTabType.OverviewTab)
        if (isStocked) {
            addTabInfo(GroupbuyTabType.ReviewsTab)
        }
        addTabInfo(GroupbuyTabType.DetailTab)
    }

    fun addTabInfo(tabInfo: GroupbuyTabType) {
        tabList.add(tabInfo)
        addTab(
            newTab()
                .setText(context.getString(tabInfo.titleRes))
        )
    }

    fun selectTab(index: Int) {
        selectIndex = index
        val tab = getTabAt(index)
        programmaticSelect = tab != null && !tab.isSelected
        tab?.select()
    }

    fun clearTabs() {
        super.removeAllTabs()
        tabList.clear()
    }

    /**
     * Uses the index from the last selection. With no tabs added, the lookup throws.
     */
    fun getCurrentSelectTab(): GroupbuyTabType {
        return tabList[selectIndex]
    }
}

package tw.com.norsatix.norsatix.ec.groupbuy.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tw.com.norsatix.norsatix.ec.branch.panel.BranchPanelDetailFragment
import tw.com.norsatix.norsatix.ec.branch.panel.Panel

/**
 * One page per branch panel of the shopping home, titled with the panel's title; each page shows
 * the branch at the panel's path (its url when it has no path).
 */
class ShoppingTabPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val panels = ArrayList<Panel>()

    fun setPanels(panels: List<Panel>?) {
        this.panels.clear()
        panels?.let { this.panels.addAll(it) }
        notifyDataSetChanged()
    }

    fun getPanel(position: Int): Panel? = panels.getOrNull(position)

    override fun getItem(position: Int): Fragment = panels[position].let { BranchPanelDetailFragment.newInstance(it.path ?: it.url) }

    override fun getCount(): Int = panels.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = panels[position].title
}

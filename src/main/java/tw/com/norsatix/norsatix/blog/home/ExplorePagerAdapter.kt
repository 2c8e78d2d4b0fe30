package tw.com.norsatix.norsatix.blog.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.BlogVideoListFragment
import app.blog.list.BlogArticleListFragment
import com.melnykov.fab.FloatingActionButton
import tw.com.norsatix.norsatix.blog.model.ExplorePanel

/**
 * One page per explore panel, titled with its name: "home" is the explore home list, which owns
 * the floating button; "article" lists the articles of the tag its path ends with; "video" lists
 * the videos. Other types get an empty page.
 */
class ExplorePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val panels = ArrayList<ExplorePanel>()
    private var floatingButton: FloatingActionButton? = null
    private var homeFragment: TabExploreHomeFragment? = null

    fun setPanels(panels: List<ExplorePanel>?) {
        this.panels.clear()
        panels?.let { this.panels.addAll(it) }
        notifyDataSetChanged()
    }

    fun setFloatingButton(floatingButton: FloatingActionButton) {
        this.floatingButton = floatingButton
        homeFragment?.setFloatingButton(floatingButton)
    }

    /** The button is worth showing once the home list has scrolled past its first row. */
    fun shouldShowFab(): Boolean = homeFragment?.isScrolled() == true

    fun onFabClick() {
        homeFragment?.scrollToTop()
    }

    override fun getItem(position: Int): Fragment {
        val panel = panels[position]
        return when (panel.type) {
            "home" -> TabExploreHomeFragment().also {
                it.setFloatingButton(floatingButton)
                homeFragment = it
            }
            "article" -> BlogArticleListFragment().apply {
                arguments = Bundle().apply {
                    putString("key_blog_tag_id", panel.path.orEmpty().substringAfterLast("/", ""))
                    putBoolean("key_is_show_head", false)
                }
            }
            "video" -> BlogVideoListFragment()
            else -> Fragment()
        }
    }

    /** Also catches a home page the pager restored without asking [getItem]. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also {
            if (it is TabExploreHomeFragment) {
                homeFragment = it
                floatingButton?.let { button -> it.setFloatingButton(button) }
            }
        }

    override fun getCount(): Int = panels.size

    override fun getPageTitle(position: Int): CharSequence? = panels[position].name
}

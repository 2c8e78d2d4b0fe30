/*
 * Shows the signed-in user's posts in a tabbed ViewPager and logs a screen view each time the
 * selected page changes. onCreate sets the toolbar's navigation state and builds the
 * PostTabsAdapter from the current user id. It then links the TabLayout to the pager and adds
 * PageChangeListener last.
 */
package tw.com.norsatix.norsatix.activity.more

import app.search.ui.NavigationState
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.adapter.post.PostTabsAdapter
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class MyPostActivity : NewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_discussions)

        setupToolbar()

        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = PostTabsAdapter(
            this,
            supportFragmentManager,
            NorsaTixUser.userId,
            pager,
            this
        )

        // Runs after the adapter is set, because setupWithViewPager builds its tabs from the
        // pager's adapter.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)

        // Fires only on page changes, so the first page shown isn't logged by this listener.
        pager.addOnPageChangeListener(PageChangeListener())
    }

    private fun setupToolbar() {
        findViewById<NorsaTixNewToolbar>(ViewIds.toolbar).setNavigationState(NavigationState(this))
    }

    class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position 0 logs "my posts"; every other position logs "wanna-knows".
            if (position == 0) Analytics.getInstance().logScreen("page of my posts")
            else Analytics.getInstance().logScreen("page of my wanna-knows")
        }
    }
}

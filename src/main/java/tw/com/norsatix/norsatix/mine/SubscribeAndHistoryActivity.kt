/*
 * Hosts a tabbed pager whose tab titles come from a string array. onCreate inflates the binding
 * and then wires the views in order. The toolbar gets back navigation and a menu, the pager gets
 * its adapter and starting page, and finally the tab layout is linked to the pager.
 */
package tw.com.norsatix.norsatix.mine

import app.search.ui.MenuState
import app.search.ui.NavigationState
import android.os.Bundle
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.databinding.SubscribeAndHistoryActivityBinding
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class SubscribeAndHistoryActivity : NewBaseActivity() {
    private lateinit var binding: SubscribeAndHistoryActivityBinding

    private fun setupViews() {
        binding.toolbar.apply {
            setNavigationState(NavigationState(this@SubscribeAndHistoryActivity))
            setMenuState(MenuState(R.menu.menu_subscribe_and_history))
        }
        binding.viewPager.apply {
            val titles = resources.getStringArray(R.array.title_subscribe_and_history_tab)
            adapter = SubscribeHistoryPagerAdapter(
                titles,
                supportFragmentManager
            )
            // The starting tab comes from the key_init_position extra and defaults to 0, the first
            // page.
            currentItem = intent.getIntExtra("key_init_position", 0)
        }
        // This runs after the adapter is set, so the tabs can take their titles from the adapter's
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscribeAndHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }
}

package tw.com.norsatix.norsatix.ec.groupbuy.category

import app.search.ui.MenuState
import app.search.ui.NavigationState
import android.os.Bundle
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.ShareManager
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class GroupBuyCategoryActivity : NewBaseActivity(), SingleGroupBuyFragment.TitleCallback {
    private var categoryFullPath: String? = null
    private var categoryTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_groupbuy_category)

        if (intent.hasExtra("categoryFullPath")) {
            categoryFullPath = intent.getStringExtra("categoryFullPath")
        }

        if (intent.hasExtra("categoryTitle")) {
            categoryTitle = intent.getStringExtra("categoryTitle")
        }

        // The toolbar and fragment are set up only when a category path arrived. Without one the
        // screen shows an error toast and closes.
        categoryFullPath?.also {
            setupToolbar()
            supportFragmentManager.beginTransaction().replace(
                R.id.container_fragment,
                SingleGroupBuyFragment.newInstance(it, null), TAG_GROUPBUY
            ).commit()
        } ?: run {
            ToastUtil.showError(this)
            Logger.log("GroupBuyCategoryIndicator not exist")
            finish()
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<NorsaTixNewToolbar>(ViewIds.toolbar)
        // A missing or empty title becomes an empty string, so the toolbar never receives null
        // here.
        toolbar.setTitle(if (categoryTitle.isNullOrEmpty()) String.empty() else categoryTitle as String)
        toolbar.setNavigationState(NavigationState(this))
        toolbar.setMenuState(MenuState(R.menu.menu_product_default, {
            when (it) {
                R.id.menu_share -> {
                    ShareManager.shareViaChooser(
                        this,
                        ShareManager.buildShareMessage(ShareManager.Type.GROUP_BUY_CATEGORY, categoryFullPath!!))
                    true
                }
                else -> false
            }
        }))
    }

    override fun onResume() {
        super.onResume()
        val eventParams: MutableMap<String, String> = mutableMapOf()
        // Keys are added only for values that exist. With neither extra the screen is still
        // logged, with an empty map.
        categoryFullPath?.also { eventParams["category_id"] = it }
        categoryTitle?.also { eventParams["category_name"] = it }
        Analytics.getInstance().logPrefixedScreen("EC", screenName, eventParams)
    }

    /**
     * Routes titles to the custom toolbar and does not call super, so the window title is left
     * unchanged.
     */
    override fun setTitle(title: String) {
        val toolbar = findViewById<NorsaTixNewToolbar>(ViewIds.toolbar)
        toolbar.setTitle(title)
    }

    companion object {
        private const val TAG_GROUPBUY = "SingleGroupBuyFragment"
        private val screenName = GroupBuyCategoryActivity::class.java.simpleName
    }
}

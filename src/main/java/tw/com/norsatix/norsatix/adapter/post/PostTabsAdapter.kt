package tw.com.norsatix.norsatix.adapter.post

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.fragment.more.MyPostListFragment

/**
 * The two tabs of MyPostActivity: the user's posts (position 0) and the user's wanna-knows
 * (position 1). Each page is a MyPostListFragment that reads its position to choose its list.
 */
class PostTabsAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    val userId: String,
    val pager: ViewPager,
    val activity: Activity
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        MyPostListFragment.newInstance(userId.toIntOrNull() ?: 0, position)

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.my_posts else R.string.my_wanna_knows)
}

/*
 * Routes values posted by a DiscussHomeFragment's observers to its views by kind: category lists
 * and explore items replace adapter data, a string sets the toolbar's screen path, and any other
 * kind reads a page index from OneShotValue content to switch the view pager.
 */
package qa.discuss

import com.chad.library.adapter.base.entity.MultiItemEntity

import app.history.ScreenPathProvider
import app.queue.OneShotValue

import tw.com.norsatix.norsatix.data.qa.QACategory

class HomeFragmentCallback(val kind: Int, val fragment: DiscussHomeFragment): (Any?) -> Unit
{
	/** The form the fragment builds: (fragment, kind). */
	constructor(fragment: DiscussHomeFragment, kind: Int) : this(kind, fragment)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?)
	{
		val q = fragment

		when (this.kind) {
			0 -> {
				val categories = value as List<QACategory>
				val adapter = q.getBinding().categoryList.adapter
				(adapter as QaCategoryAdapter).setNewData(categories)
			}
			1 -> {
				val items = value as List<MultiItemEntity>
				val adapter = q.getBinding().exploreCategoryList.adapter
				(adapter as QaMultiTypeAdapter).setNewData(items)
			}
			2 -> {
				val path = value as String
				q.getBinding().toolbar.setScreenPath(ScreenPathProvider(1, path))
			}
			else -> {
				val content = (value as OneShotValue<*>?)?.take()
				if (content != null) {
					val index = (content as Number).toInt()
					// Passing false switches pages without smooth scrolling; nothing happens when
					// take() yields null.
					q.getBinding().viewPager.setCurrentItem(index, false)
				}
			}
		}
	}
}

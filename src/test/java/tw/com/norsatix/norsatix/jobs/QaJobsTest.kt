package tw.com.norsatix.norsatix.jobs

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity

/**
 * Q&A and content (jobs 49-55) from the app's start against the stand-in backend (stubs/backend/qa-data.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class QaJobsTest {

    private fun started(link: String, run: JobRun) {
        run.pref("key_is_finish_onboarding", true)
        run.launch(link)
        run.idle(10)
    }

    /** Job 49: the discussion tab lists the questions, newest first; the drawer opens a category's own list. */
    @Test
    fun browseQuestionsByCategory() = JobRun().use { run ->
        started("https://shop.example/qa", run)
        val texts = run.texts()
        assertTrue(texts.toString(), "Rear-facing car seat until what age?" in texts)
        assertTrue("Which vitamins in the first trimester?" in texts)

        val drawer = run.view("categoryRecyclerView") as RecyclerView
        drawer.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        run.idle(5)
        val category = run.follow() as TabDiscussCategoryActivity
        run.idle(10)
        assertTrue(category.shareLink, category.shareLink.substringBefore('?').endsWith("/qa/categories/2"))
        val shown = run.texts()
        assertTrue(shown.toString(), "Baby wakes every hour at night" in shown)
        assertFalse("Light stroller for city trips" in shown)
    }
}

package tw.com.norsatix.norsatix.jobs

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.norsatix.norsatix.R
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

        // the drawer's category list (the drawer is closed; its rows are laid out all the same)
        val drawer = run.activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)
        drawer.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        run.idle(5)
        val category = run.follow() as TabDiscussCategoryActivity
        run.idle(10)
        assertTrue(category.shareLink, category.shareLink.substringBefore('?').endsWith("/qa/categories/2"))
        val shown = run.texts()
        assertTrue(shown.toString(), "Baby wakes every hour at night" in shown)
        assertFalse("Light stroller for city trips" in shown)
    }

    /** Job 52: a search link lists only the questions with the keyword. */
    @Test
    fun searchFindsQuestionsByKeyword() = JobRun().use { run ->
        started("https://shop.example/qa/search?query=stroller", run)
        val texts = run.texts()
        assertTrue(texts.toString(), "Light stroller for city trips" in texts)
        assertFalse("Baby wakes every hour at night" in texts)
    }

    /** Job 54: a tag link lists the tag's articles; an article link shows the article. */
    @Test
    fun articlesOfATagAndOneArticle() = JobRun().use { run ->
        started("https://shop.example/explore/tags/202", run)
        val texts = run.texts()
        assertTrue(texts.toString(), "Choosing a city stroller" in texts)
        assertFalse("Helping your baby sleep through" in texts)

        started("https://shop.example/articles/9101", run)
        assertTrue(run.texts().toString(), run.texts().any { "Eating well in the first trimester" in it })
    }

    /** Job 55: the video list and one video from their links. */
    @Test
    fun videosListAndDetail() = JobRun().use { run ->
        started("https://shop.example/videos", run)
        val texts = run.texts()
        assertTrue(texts.toString(), "Bathing a newborn" in texts)
        assertTrue("Folding the city stroller" in texts)

        started("https://shop.example/videos/9502", run)
        assertTrue(run.texts().toString(), run.texts().any { "Folding the city stroller" in it })
    }
}

package tw.com.norsatix.norsatix.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tw.com.norsatix.norsatix.data.qa.QACategory
import androidx.recyclerview.widget.RecyclerView
import app.auth.TokenManager
import app.auth4.OAuthToken
import app.user.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity
import java.time.Duration

/**
 * Q&A and content (jobs 49-55) from the app's start against the stand-in backend (stubs/backend/qa-data.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class QaJobsTest {

    /** Launches the link and waits until a screen shows the text. */
    private fun started(link: String, run: JobRun, shows: String) {
        run.pref("key_is_finish_onboarding", true)
        run.launch(link)
        until(run) { run.texts().any { shows in it } }
    }

    /** Idles until the check holds, up to about 10 s: the app loads on other threads, slowly on a busy machine. */
    private fun until(run: JobRun, check: () -> Boolean) {
        repeat(40) {
            if (check()) return
            run.idle(2)
            run.follow()
        }
    }

    /** Mei's saved sign-in (account-data.json), as the device keeps it between starts. */
    private fun signedIn() {
        UserSession.setUserId("501")
        TokenManager.saveOAuthToken(OAuthToken("saved-mei-access", "saved-mei-access", "saved-mei-refresh",
            System.currentTimeMillis() / 1000 + 3600))
    }

    /** The view with this text on a dialog that shows (an action sheet, an option sheet, an alert). */
    private fun inDialog(text: String): View? {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView) }
    }

    /** Taps it; a sheet's choice runs after the sheet's 200 ms close, on the looper's clock. */
    private fun clickInDialog(text: String, run: JobRun) {
        run.usable(inDialog(text)!!).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        run.idle(10)
        run.follow()
    }

    /** Job 49: the discussion tab lists the questions, newest first; the drawer opens a category's own list. */
    @Test
    fun browseQuestionsByCategory() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.launch()
        run.idle()
        run.follow()
        val main = run.tab(3)
        until(run) { "Rear-facing car seat until what age?" in run.texts() }
        run.usable(run.view("menu_qa_search"))
        val texts = run.texts()
        assertTrue(texts.toString(), "Rear-facing car seat until what age?" in texts)
        val questions = run.find(run.activity.window.decorView) { it.id == R.id.recyclerView && "Rear-facing car seat until what age?" in run.texts(it) } as RecyclerView
        assertTrue("Which vitamins in the first trimester?" in run.listTexts(questions))

        // the drawer's category list (the drawer is closed; its rows are laid out all the same)
        val drawer = run.activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)
        drawer.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        run.idle(5)
        val category = run.follow() as TabDiscussCategoryActivity
        until(run) { "Baby wakes every hour at night" in run.texts() }
        assertTrue(category.shareLink, category.shareLink.substringBefore('?').endsWith("/qa/categories/2"))
        val shown = run.texts()
        assertTrue(shown.toString(), "Baby wakes every hour at night" in shown)
        assertFalse("Light stroller for city trips" in shown)
        // the main screen would go on collecting the session's flows in later tests (a later sign-in)
        run.end(main)
    }

    /** Job 49: a category's tag opens the category's page for that tag (it threw ClassCastException: TabDiscussCategoryActivity to NewQASearchActivity). */
    @Test
    fun categoryTagOpensItsQuestions() = JobRun().use { run ->
        started("https://shop.example/qa/categories/3", run, "Car seats")
        run.click(run.find(run.activity.window.decorView) { it is TextView && it.text == "Car seats" }!!)
        until(run) { "Rear-facing car seat until what age?" in run.texts() }
        assertEquals(32, (run.activity.intent.getParcelableExtra<QACategory>("tag_category"))!!.id)
    }

    /** Job 49: the category page's sort sheet offers hot and newest; hot reloads the category's questions, most answered and liked first. */
    @Test
    fun categorySortSheetReloadsInThatOrder() = JobRun().use { run ->
        started("https://shop.example/qa/categories/2", run, "Baby wakes every hour at night")
        assertTrue(run.texts().indexOf("Bottle or cup at ten months?") < run.texts().indexOf("Baby wakes every hour at night"))
        run.click("typeText")
        assertNotNull(inDialog(run.app.getString(R.string.qa_newest_discuss)))
        clickInDialog(run.app.getString(R.string.qa_hot_discuss), run)
        until(run) { run.texts().indexOf("Baby wakes every hour at night") in 0 until run.texts().indexOf("Bottle or cup at ten months?") }
        assertTrue(run.texts().toString(), run.texts().indexOf("Baby wakes every hour at night") in 0 until run.texts().indexOf("Bottle or cup at ten months?"))
    }

    /** Job 52: a search link lists only the questions with the keyword. */
    @Test
    fun searchFindsQuestionsByKeyword() = JobRun().use { run ->
        started("https://shop.example/qa/search?query=stroller", run, "Light stroller for city trips")
        val texts = run.texts()
        assertTrue(texts.toString(), "Light stroller for city trips" in texts)
        assertFalse("Baby wakes every hour at night" in texts)
    }

    /** Job 54: a tag link lists the tag's articles; an article link shows the article. */
    @Test
    fun articlesOfATagAndOneArticle() = JobRun().use { run ->
        started("https://shop.example/explore/tags/202", run, "Choosing a city stroller")
        val texts = run.texts()
        assertTrue(texts.toString(), "Choosing a city stroller" in texts)
        assertFalse("Helping your baby sleep through" in texts)

        started("https://shop.example/articles/9101", run, "Choosing a city stroller")
        assertTrue(run.texts().toString(), run.texts().any { "Eating well in the first trimester" in it })
        assertTrue(run.texts().toString(), "Choosing a city stroller" in run.texts())
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast(run.app.getString(R.string.cant_load_column_content) +
            run.app.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix)))
    }

    /** Job 54: a tag the shop doesn't know (its first page answers 404) shows the list's error row with its reload, not a spinner (the error was dropped while the header and loading rows stood). */
    @Test
    fun unknownTagShowsTheErrorRowAndItsReload() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/explore/tags/999")
        val list = { run.find(run.activity.window.decorView) { it.id == R.id.recycler_view } }
        val errorRow = { list()?.let { l -> run.find(l) { it is tw.com.norsatix.norsatix.view.LoadingErrorView } } }
        until(run) { errorRow() != null }
        assertEquals("BlogArticleListActivity", run.activity.javaClass.simpleName)
        assertNotNull(errorRow())
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == R.id.rainbow_pb })
        assertTrue(run.texts().toString(), run.app.getString(R.string.loading_error) in run.texts(errorRow()!!))

        // the reload asks again; the shop still doesn't know the tag, so the row stays
        run.click(run.find(errorRow()!!) { it.id == R.id.actionButton }!!)
        until(run) { errorRow() != null }
        assertNotNull(errorRow())
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == R.id.rainbow_pb })
    }

    /** Job 54 from the Q&A tab: Popular shows its panels, each page its rows (the explore home's sections, a tag's articles, the videos); a row opens its article. */
    @Test
    fun popularPanelsShowTheirRows() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.launch()
        run.idle()
        run.follow()
        val main = run.tab(3)
        fun panel(name: String) = run.click(run.find(run.activity.window.decorView) { it is com.google.android.material.tabs.TabLayout.TabView && name in run.texts(it) }!!)
        until(run) { "Popular" in run.texts() }
        panel("Popular")
        until(run) { "Stroller test day" in run.texts() }
        run.usable(run.view("event_img_view"))
        assertTrue(run.texts().toString(), "Pregnancy" in run.texts())
        panel("Videos")
        until(run) { "Bathing a newborn" in run.texts() }
        assertTrue(run.texts().toString(), "Folding the city stroller" in run.texts())
        panel("Gear reviews")
        until(run) { "Weight, fold and wheels compared." in run.texts() }
        val row = run.find(run.activity.window.decorView) { it.id == R.id.text_article_title && (it as TextView).text == "Choosing a city stroller" }!!
        assertEquals("BlogArticleDetailActivity", run.click(row.parent as View).javaClass.simpleName)
        until(run) { "Choosing a city stroller" in run.texts() }
        assertTrue(run.texts().toString(), "Choosing a city stroller" in run.texts())
        run.end(main)
    }

    /** Job 55: the video list and one video from their links. */
    @Test
    fun videosListAndDetail() = JobRun().use { run ->
        started("https://shop.example/videos", run, "Bathing a newborn")
        val texts = run.texts()
        assertTrue(texts.toString(), "Bathing a newborn" in texts)
        assertTrue("Folding the city stroller" in texts)

        started("https://shop.example/videos/9502", run, "Folding the city stroller")
        assertTrue(run.texts().toString(), run.texts().any { "Folding the city stroller" in it })
    }

    /** Job 50: a member answers a question (shown in the list reloaded after it), likes and unlikes it. */
    @Test
    fun answerAndLikeAQuestion() = JobRun().use { run ->
        signedIn()
        started("https://shop.example/qa/question/7001", run, "Which vitamins in the first trimester?")
        assertTrue(run.texts().toString(), "Which vitamins in the first trimester?" in run.texts())
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == R.id.errorRetryView })
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == R.id.loadingView })
        run.click("messageText")
        run.type("messageEditText", "Folic acid before anything else.")
        run.click("sendButton")
        until(run) { "Folic acid before anything else." in run.listTexts(run.view("recyclerView") as RecyclerView) }
        assertTrue(run.listTexts(run.view("recyclerView") as RecyclerView).toString(), "Folic acid before anything else." in run.listTexts(run.view("recyclerView") as RecyclerView))
        (run.view("recyclerView") as RecyclerView).scrollToPosition(0)
        run.idle(2)

        val likes = { (run.view("likeCountText") as TextView).text.toString() }
        assertEquals("1", likes())
        run.click("likeButton")
        until(run) { likes() == "2" }
        assertEquals("2", likes())
        run.click("likeButton")
        until(run) { likes() == "1" }
        assertEquals("1", likes())
    }

    /** Job 50: a tap reveals a masked answer photo (8004) (it threw NullPointerException when the photo had not loaded); a related article opens. */
    @Test
    fun maskedAnswerPhotoRevealedByATap() = JobRun().use { run ->
        started("https://shop.example/qa/question/7005", run, "Light stroller for city trips")
        until(run) { runCatching { run.view("attachImage").isClickable }.getOrDefault(false) }
        val photo = run.view("attachImage")
        assertTrue(photo.isClickable)
        photo.performClick()
        assertFalse(photo.isClickable)
        (run.view("recyclerView") as RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        until(run) { runCatching { run.view("article1").isShown }.getOrDefault(false) }
        assertEquals("BlogArticleDetailActivity", run.click("article1").javaClass.simpleName) // threw ClassCastException (QARelatedArticle to String)
    }

    /** Job 51: the list's button opens the form; an empty title shows the form's check; a full form posts. */
    @Test
    fun askAQuestion() = JobRun().use { run ->
        signedIn()
        started("https://shop.example/qa", run, "Rear-facing car seat until what age?")
        run.click("fab")
        until(run) { inDialog("Newborn care") != null }
        assertTrue(run.activity is PostQuestionActivity)
        clickInDialog("Newborn care", run)
        clickInDialog("0-6 months", run)
        run.type("contentEdit", "She naps only in the stroller.")
        run.click("menu_post")
        assertNotNull(inDialog(run.app.getString(R.string.qa_post_question_title_or_content_empty)))
        clickInDialog(run.app.getString(R.string.button_confirm), run)

        run.type("titleEdit", "Naps only in the stroller")
        run.click("menu_post")
        until(run) { "Naps only in the stroller" in run.texts() }
        assertTrue(run.texts().toString(), "Naps only in the stroller" in run.texts())
    }

    /** Jobs 50 and 51 for the question's author: the action sheet edits it on the ask form, then deletes it. */
    @Test
    fun authorEditsAndDeletesOwnQuestion() = JobRun().use { run ->
        signedIn()
        started("https://shop.example/qa/question/7003", run, "Baby wakes every hour at night")
        run.click("menu_more")
        clickInDialog(run.app.getString(R.string.qa_discuss_detail_action_sheet_post_owner_edit), run)
        until(run) { runCatching { (run.view("titleEdit") as TextView).text.isNotEmpty() }.getOrDefault(false) }
        assertEquals("Baby wakes every hour at night", (run.view("titleEdit") as TextView).text.toString())
        run.type("titleEdit", "Baby wakes every hour at eight months")
        run.click("menu_post")
        until(run) { "Baby wakes every hour at eight months" in run.texts() }
        assertTrue(run.texts().toString(), "Baby wakes every hour at eight months" in run.texts())

        started("https://shop.example/qa/question/7003", run, "Baby wakes every hour at eight months")
        run.click("menu_more")
        clickInDialog(run.app.getString(R.string.qa_discuss_detail_action_sheet_post_owner_delete), run)
        clickInDialog(run.app.getString(R.string.delete), run)
        until(run) { run.activity.isFinishing }
        assertTrue(run.activity.isFinishing)
        started("https://shop.example/qa", run, "Rear-facing car seat until what age?")
        assertFalse(run.texts().toString(), run.texts().any { it.startsWith("Baby wakes every hour") })
    }
}

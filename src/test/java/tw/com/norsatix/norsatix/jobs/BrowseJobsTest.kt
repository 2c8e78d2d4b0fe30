package tw.com.norsatix.norsatix.jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browse and discover (jobs 7-15), each run from LaunchActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {

    private fun started(run: JobRun) = run.apply { pref("key_is_finish_onboarding", true) }

    @Test
    fun shoppingTabShowsEachBranchPageFromTheBackend() = JobRun().use { run ->
        started(run).launch()
        run.tab(0)
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Baby", "Home")))
        assertTrue(texts.toString(), texts.any { it.startsWith("New group buys in ") })
    }
}

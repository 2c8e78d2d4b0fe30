package account.deletion

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.DeleteAccountInfo

/**
 * The account deletion notices, as AccountDeletionNoticesFragment shows them: an
 * AccountDeletionNoticeAdapter over the notices binds one row per notice, with its title and its
 * descriptions one per line. The adapter needs nothing of the app's start, so a plain Application
 * runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDeletionNoticeAdapterTest {

    @Test
    fun bindsEachNoticeIntoARow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(recyclerView)
        val adapter = AccountDeletionNoticeAdapter(R.layout.account_deletion_notices_item_description)
        recyclerView.adapter = adapter

        adapter.setNewData(
            listOf(
                DeleteAccountInfo("Orders", listOf("A", "BC")),
                DeleteAccountInfo("Points", listOf("Lost"))
            )
        )
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 1920)

        assertEquals(2, recyclerView.childCount)
        val rows = (0 until recyclerView.childCount).map {
            val row = recyclerView.getChildAt(it)
            row.findViewById<TextView>(R.id.titleText).text.toString() to
                row.findViewById<TextView>(R.id.descriptionText).text.toString()
        }
        assertEquals(listOf("Orders" to "A\nBC", "Points" to "Lost"), rows)
    }
}

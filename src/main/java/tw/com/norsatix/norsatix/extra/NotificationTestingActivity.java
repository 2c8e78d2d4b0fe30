/*
 * Sets up a screen whose only content is a vertical list: onCreate inflates the layout, looks up
 * list_view, and attaches a linear layout manager and a NotificationTestAdapter that is built with
 * no arguments, so the rows come from the adapter itself.
 */
package tw.com.norsatix.norsatix.extra;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.base.NewBaseActivity;
import tw.com.norsatix.norsatix.extra.dev.NotificationTestAdapter;

public class NotificationTestingActivity extends NewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before findViewById, because without the inflated layout the
        // lookup of list_view returns null.
        setContentView(R.layout.activity_notification_testing);

        // Recycler View
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        final NotificationTestAdapter noticeAdapter = new NotificationTestAdapter();
        recyclerView.setAdapter(noticeAdapter);

    }
}

/*
 * Handles the two sort choices in the category screen's sort dialog. Each tap writes the chosen
 * sort label into the filter bar, then launches a CategorySortDialogAction for the same activity
 * and dialog inside a lifecycle-bound scope. Mode 0 picks the hot-discussion sort; any other mode
 * picks the newest sort.
 */
package qa.discuss;

import android.view.View;
import android.widget.TextView;

import xm.BaseDialog;
import app.search2.RequestUtils;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity;

public final class TopicSortClickListener implements View.OnClickListener {

    public final int mode;
    public final TabDiscussCategoryActivity activity;
    /**
     * Supplies only the Context used to load the label strings; its own text is not changed.
     */
    public final TextView textView;
    /**
     * Handed unchanged to the launched action, so the action can work with the dialog the option
     * belongs to.
     */
    public final BaseDialog tagItem;

    public TopicSortClickListener(TabDiscussCategoryActivity activity, TextView textView, BaseDialog tagItem, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.textView = textView;
        this.tagItem = tagItem;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The label is updated before the action is launched, so the filter bar shows the
                // new choice even while the launched work is still running.
                activity.binding().filterLayout.typeText.setText(textView.getContext().getString(R.string.qa_hot_discuss));
                RequestUtils.launchInScope(androidx.lifecycle.y0_2.e(activity), new CategorySortDialogAction(activity, tagItem, 0));
                break;
            default:
                activity.binding().filterLayout.typeText.setText(textView.getContext().getString(R.string.qa_newest_discuss));
                // The action mode is hard-coded as 1 here rather than copied from this listener's
                // mode, so any non-zero mode starts the newest-sort action.
                RequestUtils.launchInScope(androidx.lifecycle.y0_2.e(activity), new CategorySortDialogAction(activity, tagItem, 1));
        }
    }
}

/*
 * Supplies one of three results on demand for a search screen, chosen by a fixed mode: the query
 * string the screen was started with, a new ViewPool tied to the screen, or a search run with the
 * search box's current text.
 */
package qa.discuss;

import android.content.Intent;
import animation2.ViewPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;

public final class NewQASearchAction implements wd.a_2 {

    /**
     * Selects the branch in invoke; 0 and 1 are specific cases, and any other value runs the
     * search.
     */
    public final int mode;
    public final NewQASearchActivity activity;
    public NewQASearchAction(NewQASearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Intent intent = activity.getIntent();
                // getStringExtra returns null when the launch intent carries no "key_query" extra,
                // so callers must accept a null query.
                return intent.getStringExtra("key_query");

            case 1:
                return new ViewPool(activity);
            default:
                // The text is read when invoke runs, not when this object is built, so the latest
                // typed query is searched; Unit.INSTANCE is returned because this branch has no
                // value to give back.
                activity.viewModel().search(activity.binding().searchView.getText());
                return Unit.INSTANCE;
        }
    }
}

/*
 * Gathers the discuss detail activity's zero-argument callbacks in one class: the constructor
 * fixes a caseId, and a() switches on it to run one action against the activity. Cases 0, 1, 2, 3
 * and 8 return values built from activity state: the answer id, a string made from the caseId
 * value and "/qa/", a PostDraft, a QAViewModelFactory and the question id extra. Cases 4, 5, 6 and
 * the default drive the QuestionViewModel and return kotlin.Unit. Case 7 returns a Boolean from
 * the answer input.
 */
package qa.discuss;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import helpers.BundleFactory;
import app.coroutines.QAViewModelFactory;
import app.coroutines.QaAnswerReloadCoroutine;
import app.coroutines.QaSetupCoroutine;
import app.coroutines.QuestionViewModel;
import app.qa.QaPostSource;
import listupdate.ListUpdateOperation;
import listupdate.PositionedListUpdate;
import app.text.ErrorHandler;
import app.util.concurrent.Support;
import qa.detail.BaseDiscussItem;
import qa.detail.DetailItemType;
import qa.detail.PlaceholderItem;
import qa.detail.ProgressItem;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;

// Zero-argument callbacks of the discuss detail screen; caseId selects which one runs.
public final class DiscussDetailActions implements wd.a_2 {
    /**
     * Picks the branch of a(); any value other than 0 through 8 falls to the default answer-reload
     * branch.
     */
    public final int caseId;
    /**
     * Every branch reads or drives this activity, which is fixed at construction.
     */
    public final QADiscussDetailActivity activity;

    public DiscussDetailActions(QADiscussDetailActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Each call recomputes its result from live activity state, so one instance can be invoked
     * many times, as case 6 is whenever the delete dialog's positive button fires.
     */
    @Override
    public final Object a() {
        int caseId = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        QADiscussDetailActivity activity = this.activity;
        switch (caseId) {
            case 0:
                kotlin.reflect.KProperty[] delegatedProperties = QADiscussDetailActivity.delegatedProperties;
                return (String) activity.answerId.getValue();
            case 1:
                kotlin.reflect.KProperty[] delegatedProperties2 = QADiscussDetailActivity.delegatedProperties;
                return ErrorHandler.withPrefix(((Number) activity.caseId.getValue()).intValue(), "/qa/");
            case 2:
                kotlin.reflect.KProperty[] delegatedProperties3 = QADiscussDetailActivity.delegatedProperties;
                String str = (String) activity.answerId.getValue();
                // Wraps the same answerId value as case 0 in a new PostDraft on every call, so
                // callers do not share one draft object.
                return new PostDraft(str);
            case 3:
                kotlin.reflect.KProperty[] delegatedProperties4 = QADiscussDetailActivity.delegatedProperties;
                Application application = activity.getApplication();
                xd.j_2.e("getApplication(...)", application);
                int intValue = ((Number) activity.caseId.getValue()).intValue();
                // Eleven QaPostSource objects, each built from a different integer, go to
                // QAViewModelFactory by position, so their order here must match the constructor's
                // parameter order.
                QaPostSource postCursorCase = new QaPostSource(10);
                QaPostSource postCategoryCase = new QaPostSource(11);
                QaPostSource categoryCase = new QaPostSource(7);
                QaPostSource blogCategoryCase = new QaPostSource(15);
                QaPostSource questionCase = new QaPostSource(17);
                QaPostSource answerCase = new QaPostSource(14);
                QaPostSource likeCase = new QaPostSource(16);
                QaPostSource deleteCase = new QaPostSource(1);
                QaPostSource reportCase = new QaPostSource(20);
                QaPostSource followCase = new QaPostSource(3);
                QaPostSource searchCase = new QaPostSource(2);
                return new QAViewModelFactory(application, intValue, postCursorCase, postCategoryCase, categoryCase, blogCategoryCase, questionCase, answerCase, likeCase, deleteCase, reportCase, followCase, searchCase);
            case 4:
                kotlin.reflect.KProperty[] delegatedProperties5 = QADiscussDetailActivity.delegatedProperties;
                PostDraft draft = activity.getDiscussState();
                AnalyticsTracker analytics = draft.analytics;
                String path = draft.path;
                String title = draft.title;
                Support.checkArgs(analytics, path, "path", title, "title");
                // Logging needs AnalyticsTracker.firebaseTarget to be set; while it is null the
                // branch throws before the event is sent and before onAskClicked runs.
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                // The event carries the draft's path and title; cases 4 and 5 differ only in the
                // label, so the comment input and the comment button both end in onAskClicked.
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Comment Input", BundleFactory.create("path", path, "title", title));
                activity.getViewModel().onAskClicked();
                return unit;
            case 5:
                kotlin.reflect.KProperty[] delegatedProperties6 = QADiscussDetailActivity.delegatedProperties;
                PostDraft draft2 = activity.getDiscussState();
                AnalyticsTracker analytics2 = draft2.analytics;
                String path2 = draft2.path;
                String title2 = draft2.title;
                Support.checkArgs(analytics2, path2, "path", title2, "title");
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Comment Button", BundleFactory.create("path", path2, "title", title2));
                activity.getViewModel().onAskClicked();
                return unit;
            case 6:
                kotlin.reflect.KProperty[] delegatedProperties7 = QADiscussDetailActivity.delegatedProperties;
                QuestionViewModel viewModel = activity.getViewModel();
                // Case 6 is the positive action of the delete-question dialog built in
                // DiscussDetailLinkHandler, which constructs this class with caseId 6; it starts a
                // QaSetupCoroutine for the current view model.
                ie.b0_2.q(androidx.lifecycle.y0_2.g(viewModel), null, null, new QaSetupCoroutine(viewModel, null, 1), 3);
                return unit;
            case 7:
                kotlin.reflect.KProperty[] delegatedProperties8 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("this$0", activity);
                QAAnswerInputView inputView = activity.getBinding().answerInputView;
                // The flag is read before setEditing(false), so the result tells whether the input
                // was in editing mode when this call closed it.
                boolean editing = inputView.isEditing();
                inputView.setEditing(false);
                return editing;
            case 8:
                kotlin.reflect.KProperty[] delegatedProperties9 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("this$0", activity);
                // Returns 0 when the intent carries no key_question_id extra.
                return activity.getIntent().getIntExtra("key_question_id", 0);
            default:
                kotlin.reflect.KProperty[] delegatedProperties10 = QADiscussDetailActivity.delegatedProperties;
                QuestionViewModel viewModel2 = activity.getViewModel();
                ArrayList list = viewModel2.answerItems;
                int size = list.size();
                int index = 0;
                // position and index advance together, so on a match position equals the item's
                // index; for example, the items [answer, answer, progress] give 2.
                int position = 0;
                // Find the position of the progress item, or -1 if there is none.
                while (true) {
                    if (index >= size) {
                        position = -1;
                        break;
                    } else if (((BaseDiscussItem) list.get(index)) instanceof ProgressItem) {
                        break;
                    } else {
                        position++;
                        index++;
                    }
                }
                androidx.lifecycle.i0_2 liveData = viewModel2.getAnswersLiveData();
                ListUpdateOperation listUpdateOperation = ListUpdateOperation.REMOVE;
                kd.r_2 emptyList = kd.r_2.p;
                // The removal is posted with an empty list at the found position, and then a
                // LOAD_MORE placeholder is added at that same position, so the progress row is
                // replaced in place by a load-more row before the reload coroutine starts.
                liveData.k(new PositionedListUpdate(listUpdateOperation, emptyList, position));
                androidx.lifecycle.i0_2 liveData2 = viewModel2.getAnswersLiveData();
                DetailItemType loadMore = DetailItemType.LOAD_MORE;
                List list2 = g9.b_2.g(new PlaceholderItem(loadMore));
                ListUpdateOperation listUpdateOperation2 = ListUpdateOperation.ADD;
                liveData2.k(new PositionedListUpdate(listUpdateOperation2, list2, position));
                // The reload coroutine receives the same position; when no ProgressItem was found,
                // -1 is passed unchanged to both list updates and to the coroutine.
                ie.b0_2.q(androidx.lifecycle.y0_2.g(viewModel2), null, null, new QaAnswerReloadCoroutine(viewModel2, position, null, 0), 3);
                return unit;
        }
    }
}

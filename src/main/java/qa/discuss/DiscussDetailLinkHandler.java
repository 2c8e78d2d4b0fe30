/*
 * Handles the discuss detail activity's two-argument callbacks: f() either acts on a choice from
 * the action bottom sheet or logs and opens a comment ad link. The bottom-sheet branch dismisses
 * the sheet first. It then dispatches on the chosen ActionSheetItem's ordinal to the view model,
 * the activity, EventFlows or a delete confirmation dialog. Any caseId other than 0 takes the
 * ad-link branch, which expects a URL and a title.
 */
package qa.discuss;

import android.os.Bundle;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.actions.LinkRouter;
import app.alert.AlertBuilder;
import helpers.BundleFactory;
import app.coroutines.QuestionViewModel;
import app.event.EventFlows;
import onboarding.AlreadyRegisteredDialog;
import app.cart.events.HomeNavigationEvent;
import app.queue.OneShotValue;
import app.search2.RequestUtils;
import app.util.concurrent.Support;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.qa.QAQuestionAge;
import tw.com.norsatix.norsatix.data.qa.QAQuestionCategory;
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;

// Two-argument callbacks of the discuss detail screen; caseId selects which one runs.
public final class DiscussDetailLinkHandler implements wd.p_2 {
    public final int caseId;
    public final QADiscussDetailActivity activity;

    public DiscussDetailLinkHandler(QADiscussDetailActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int caseId = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        QADiscussDetailActivity activity = this.activity;
        switch (caseId) {
            case 0:
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) obj;
                ActionSheetItem type = (ActionSheetItem) obj2;
                kotlin.reflect.KProperty[] delegatedProperties = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("bottomSheetDialog", bottomSheetDialog);
                xd.j_2.f("type", type);
                // The sheet is dismissed before dispatch, so it closes even for ordinals that
                // trigger nothing, such as 1.
                bottomSheetDialog.dismiss();
                // Dispatch goes by ordinal position, so reordering ActionSheetItem's constants
                // changes which action runs: 0 toggles the like, 2 opens the discuss page, 3 posts
                // a HomeNavigationEvent, 4 emits an edit request and 5 asks for delete
                // confirmation.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        activity.openDiscussPage();
                    } else if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                AlertBuilder builder = new AlertBuilder(activity);
                                builder.setTitle(R.string.qa_discuss_detail_delete_question_title);
                                AlertBuilder.addNegativeButton(builder, R.string.button_cancel, R.color.grey_4a4a4a, R.color.white, null, 16);
                                // The positive button runs DiscussDetailActions with caseId 6,
                                // which starts QaSetupCoroutine on the view model; the negative
                                // button is given no action.
                                builder.addPositiveButton(R.string.delete, R.color.pink_f6798d, R.color.white, R.color.pink_f6798d, new DiscussDetailActions(activity, 6));
                                AlreadyRegisteredDialog dialog = builder.build();
                                androidx.lifecycle.t_2 scope = activity.lifecycleOwner;
                                xd.j_2.f("scope", scope);
                                // The dialog is shown through RequestUtils.showLoading, with the
                                // activity's lifecycleOwner as the scope.
                                RequestUtils.showLoading(scope, dialog);
                            }
                        } else {
                            QuestionViewModel viewModel = activity.getViewModel();
                            QAQuestionDetail question = viewModel.question;
                            if (question != null) {
                                // The edit payload is built only when a question is loaded. Its
                                // category id and age id come from the question's categories and
                                // ages lists, and the other fields copy the question's id, name,
                                // plain text and image.
                                PostQuestionDetail postDetail = new PostQuestionDetail(question.detailId, ((QAQuestionCategory) kd.j_2.y(question.categories)).categoryId, ((QAQuestionAge) kd.j_2.y(question.ages)).ageId, question.detailName, question.plainText, question.image);
                                viewModel.getEditLiveData().setValue(new OneShotValue(postDetail));
                            }
                        }
                    } else {
                        EventFlows eventFlows = EventFlows.INSTANCE;
                        EventFlows.post(new HomeNavigationEvent());
                    }
                } else {
                    activity.getViewModel().toggleQuestionLike();
                }
                return unit;
            default:
                String url = (String) obj;
                String title = (String) obj2;
                kotlin.reflect.KProperty[] delegatedProperties2 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("url", url);
                xd.j_2.f("title", title);
                PostDraft draft = activity.getDiscussState();
                draft.getClass();
                AnalyticsTracker analytics = draft.analytics;
                String path = draft.path;
                String draftTitle = draft.title;
                Support.checkArgs(analytics, path, "path", draftTitle, "title");
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                // Unlike the one-argument link callbacks, this bundle adds the clicked url and
                // title as action_link and action_title, next to the draft's path and title.
                Bundle bundle = BundleFactory.create("path", path, "title", draftTitle);
                bundle.putString("action_link", url);
                bundle.putString("action_title", title);
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Comment Ad", bundle);
                LinkRouter.openUrl(activity, url, false, false, null);
                return unit;
        }
    }
}

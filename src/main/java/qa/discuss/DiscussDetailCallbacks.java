/*
 * Holds the discuss detail activity's one-argument callbacks: j() casts its argument according to
 * caseId and either routes a URL or handles a toolbar menu id. Case 0 opens a URL directly. Cases
 * 2 to 5 and the default first log a click event with a label per case, carrying the screen's
 * draft path and title, and then open the URL through LinkRouter. Case 1 returns a Boolean that
 * says whether the menu id was handled, and it may post menu state to the view model.
 */
package qa.discuss;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.actions.LinkRouter;
import helpers.BundleFactory;
import app.coroutines.QuestionViewModel;
import app.queue.OneShotValue;
import app.user.UserSession;
import app.util.concurrent.Support;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail;
import tw.com.norsatix.norsatix.data.qa.QARelatedArticle;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;

// One-argument callbacks of the discuss detail screen; caseId selects which one runs.
public final class DiscussDetailCallbacks implements wd.l {
    /**
     * Selects the branch in j(); values other than 0 to 5 fall to the default, which expects a
     * QARelatedArticle rather than a String.
     */
    public final int caseId;
    public final QADiscussDetailActivity activity;

    public DiscussDetailCallbacks(QADiscussDetailActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * The argument type depends on caseId: a String URL for cases 0 and 2 to 5, an Integer menu id
     * for case 1, and a QARelatedArticle for the default; an object of the wrong type fails the
     * cast.
     */
    @Override
    public final Object j(Object obj) {
        int caseId = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        QADiscussDetailActivity activity = this.activity;
        switch (caseId) {
            case 0:
                String url = (String) obj;
                kotlin.reflect.KProperty[] delegatedProperties = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("it", url);
                // Case 0 opens the link without logging any event, unlike the other URL cases.
                LinkRouter.openUrl(activity, url, false, false, null);
                return unit;
            case 1:
                int intValue = (Integer) obj;
                kotlin.reflect.KProperty[] delegatedProperties2 = QADiscussDetailActivity.delegatedProperties;
                // Editing is closed for every menu id before the id is checked, so even an
                // unhandled id dismisses the answer input.
                activity.getBinding().answerInputView.setEditing(false);
                boolean handled = false;
                if (intValue == R.id.menu_more) {
                    QuestionViewModel viewModel = activity.getViewModel();
                    QAQuestionDetail detail = viewModel.question;
                    if (detail != null) {
                        viewModel.userSession.getClass();
                        // The Pair holds whether the loaded question's author id equals
                        // UserSession.userId and the question's current liked state; both are read
                        // at tap time.
                        boolean equals = detail.author.authorId.equals(UserSession.userId);
                        viewModel.getMenuLiveData().setValue(new OneShotValue(new kotlin.Pair(equals, viewModel.isQuestionLiked())));
                    }
                    // menu_more counts as handled even when no question has loaded yet; in that
                    // case nothing is posted.
                    handled = true;
                }
                return handled;
            case 2:
                String url2 = (String) obj;
                kotlin.reflect.KProperty[] delegatedProperties3 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("it", url2);
                PostDraft draft = activity.getDiscussState();
                AnalyticsTracker analytics = draft.analytics;
                String path = draft.path;
                String title = draft.title;
                Support.checkArgs(analytics, path, "path", title, "title");
                // The click event can only be sent once AnalyticsTracker.firebaseTarget is set;
                // while it is null the branch throws and the link is not opened.
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                // The bundle carries the draft's path and title, not the clicked URL; the
                // two-argument handler in DiscussDetailLinkHandler is the one that adds the link
                // itself.
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Hot Item Card", BundleFactory.create("path", path, "title", title));
                LinkRouter.openUrl(activity, url2, false, false, null);
                return unit;
            case 3:
                String url3 = (String) obj;
                kotlin.reflect.KProperty[] delegatedProperties4 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("it", url3);
                PostDraft draft2 = activity.getDiscussState();
                AnalyticsTracker analytics2 = draft2.analytics;
                String path2 = draft2.path;
                String title2 = draft2.title;
                Support.checkArgs(analytics2, path2, "path", title2, "title");
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                // Cases 2 to 5 share this log-then-open sequence and differ only in the event
                // label.
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Shopping Guide", BundleFactory.create("path", path2, "title", title2));
                LinkRouter.openUrl(activity, url3, false, false, null);
                return unit;
            case 4:
                String url4 = (String) obj;
                kotlin.reflect.KProperty[] delegatedProperties5 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("it", url4);
                PostDraft draft3 = activity.getDiscussState();
                AnalyticsTracker analytics3 = draft3.analytics;
                String path3 = draft3.path;
                String title3 = draft3.title;
                Support.checkArgs(analytics3, path3, "path", title3, "title");
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked QA Card", BundleFactory.create("path", path3, "title", title3));
                LinkRouter.openUrl(activity, url4, false, false, null);
                return unit;
            case 5:
                String url5 = (String) obj;
                kotlin.reflect.KProperty[] delegatedProperties6 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("it", url5);
                PostDraft draft4 = activity.getDiscussState();
                AnalyticsTracker analytics4 = draft4.analytics;
                String path4 = draft4.path;
                String title4 = draft4.title;
                Support.checkArgs(analytics4, path4, "path", title4, "title");
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked More QA", BundleFactory.create("path", path4, "title", title4));
                LinkRouter.openUrl(activity, url5, false, false, null);
                return unit;
            default:
                // The default branch takes the URL from the article's link and then follows the
                // same log-then-open sequence with its own label.
                String url6 = ((QARelatedArticle) obj).link.url;
                kotlin.reflect.KProperty[] delegatedProperties7 = QADiscussDetailActivity.delegatedProperties;
                xd.j_2.f("it", url6);
                PostDraft draft5 = activity.getDiscussState();
                AnalyticsTracker analytics5 = draft5.analytics;
                String path5 = draft5.path;
                String title5 = draft5.title;
                Support.checkArgs(analytics5, path5, "path", title5, "title");
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Article Card", BundleFactory.create("path", path5, "title", title5));
                LinkRouter.openUrl(activity, url6, false, false, null);
                return unit;
        }
    }
}

/*
 * Handles taps on a question's content view by kind. Kind 0 logs a like event and then toggles the
 * question like through the detail screen's view model; every other kind opens the discuss page.
 * The detail screen is reached through the view's onActionClickListener, which must be a
 * ComponentHub whose delegate is a QADiscussDetailActivity. With no listener set, a tap does
 * nothing.
 */
package qa.detail;

import android.view.View;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.infra.ComponentHub;
import app.util.concurrent.Support;
import helpers.BundleFactory;
import kotlin.reflect.KProperty;
import qa.discuss.PostDraft;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.qa.view.QAQuestionContentView;

public final class QuestionLikeClickListener implements View.OnClickListener
{
   /**
    * 0 selects the like branch; every other value opens the discuss page.
    */
   public final int kind;

   public final QAQuestionContentView questionView;

   public QuestionLikeClickListener(QAQuestionContentView view, int i) {
      this.kind= i;
      this.questionView= view;
   }

   @Override
   public final void onClick(View view) {
      int i= this.kind;
      int i2= QAQuestionContentView.TYPE_TEXT;
      QAQuestionContentView view2= this.questionView;
      switch (i) {
         case 0:
            // Unlike AnswerInputClickListener, which casts to MultiTypeHandler, this class casts
            // to ComponentHub, so a listener built for one view fails in the other.
            OnActionClickListener listener= view2.onActionClickListener;
            if (listener != null) {
               QADiscussDetailActivity detailActivity=
                  (QADiscussDetailActivity) ((ComponentHub) listener).delegate;
               KProperty[] kPropertyArr= QADiscussDetailActivity.delegatedProperties;
               PostDraft discussState= detailActivity.getDiscussState();
               AnalyticsTracker tracker= discussState.analytics;
               String path= discussState.path;
               String title= discussState.title;
               Support.checkArgs(tracker, path, "path", title, "title");
               // The event is logged before the toggle. When AnalyticsTracker.firebaseTarget is
               // null, the branch ends in an exception and the like is not toggled.
               if (AnalyticsTracker.firebaseTarget == null) {
                  xd.j_2.o("firebaseTarget");
                  throw null;
               }
               String eventName= "Clicked Like Icon";
               // Uses the same page key and parameters as the footer like event in
               // AnswerInputClickListener but a different event name, so the two like buttons are
               // told apart in analytics.
               FirebaseTracker.selectContentWithPage(
                  "$cc_qa_per/",
                  eventName,
                  BundleFactory.paramsOf(
                     "path",
                     path,
                     "title",
                     title));
               detailActivity.getViewModel().toggleQuestionLike();
            }
            break;
         default:
            xd.j_2.f("this$0", view2);
            OnActionClickListener listener2= view2.onActionClickListener;
            if (listener2 != null) {
               QADiscussDetailActivity detailActivity2=
                  (QADiscussDetailActivity) ((ComponentHub) listener2).delegate;
               KProperty[] kPropertyArr2= QADiscussDetailActivity.delegatedProperties;
               // Unlike the like branch, no event is logged here.
               detailActivity2.openDiscussPage();
            }
            break;
      }
   }

   }

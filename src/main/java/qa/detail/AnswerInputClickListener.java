/*
 * Routes clicks on the answer-input footer to one action chosen by kind, which is fixed at
 * construction. Kinds 0 and 1 log an analytics event and then call onAskClicked or
 * toggleQuestionLike on the detail screen's view model. Kind 2 opens the discuss page, kind 3
 * clears the attached image, kind 4 records a click and resets the input, and every other kind
 * submits the answer. The detail screen is reached through the view's onActionClickListener, which
 * must be a MultiTypeHandler whose target is a QADiscussDetailActivity.
 */
package qa.detail;

import android.view.View;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import answer.AnswerInputActionListener;
import app.dispatch.MultiTypeHandler;
import app.util.concurrent.Support;
import helpers.BundleFactory;
import kotlin.reflect.KProperty;
import qa.discuss.PostDraft;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;

public final class AnswerInputClickListener implements View.OnClickListener
{
   /**
    * Selects the branch in onClick. Values above 4, and negative values, fall to the default
    * submit branch.
    */
   public final int kind;

   public final QAAnswerInputView answerInputView;

   public AnswerInputClickListener(QAAnswerInputView view, int i) {
      this.kind= i;
      this.answerInputView= view;
   }

   @Override
   public final void onClick(View view) {
      int i= this.kind;
      QAAnswerInputView view2= this.answerInputView;
      KProperty[] kPropertyArr;
      switch (i) {
         case 0:
            kPropertyArr= QAAnswerInputView.imageDelegates;
            // With no listener set, this click does nothing. A listener of any other type fails at
            // the MultiTypeHandler cast below with ClassCastException.
            AnswerInputActionListener viewModel= view2.onActionClickListener;
            if (viewModel != null) {
               QADiscussDetailActivity detailActivity= (QADiscussDetailActivity) ((MultiTypeHandler) viewModel).target;
               KProperty[] kPropertyArr2= QADiscussDetailActivity.delegatedProperties;
               PostDraft discussState= detailActivity.getDiscussState();
               AnalyticsTracker tracker= discussState.analytics;
               String path= discussState.path;
               String title= discussState.title;
               // path and title from the discuss state, with their names, go to Support.checkArgs
               // and then become the event's parameters below.
               Support.checkArgs(tracker, path, "path", title, "title");
               // The event is logged before the view-model call. When
               // AnalyticsTracker.firebaseTarget is null, this branch ends in an exception and
               // onAskClicked is never reached.
               if (AnalyticsTracker.firebaseTarget == null) {
                  xd.j_2.o("firebaseTarget");
                  throw null;
               }
               String eventName= "Clicked Footer Comment Input";
               FirebaseTracker.selectContentWithPage(
                  "$cc_qa_per/",
                  eventName,
                  BundleFactory.paramsOf(
                     "path",
                     path,
                     "title",
                     title));
               detailActivity.getViewModel().onAskClicked();
            }
            break;
         case 1:
            kPropertyArr= QAAnswerInputView.imageDelegates;
            AnswerInputActionListener viewModel2= view2.onActionClickListener;
            if (viewModel2 != null) {
               QADiscussDetailActivity detailActivity2=
                  (QADiscussDetailActivity) ((MultiTypeHandler) viewModel2).target;
               KProperty[] kPropertyArr3= QADiscussDetailActivity.delegatedProperties;
               PostDraft discussState= detailActivity2.getDiscussState();
               AnalyticsTracker tracker= discussState.analytics;
               String path= discussState.path;
               String title= discussState.title;
               Support.checkArgs(tracker, path, "path", title, "title");
               if (AnalyticsTracker.firebaseTarget == null) {
                  xd.j_2.o("firebaseTarget");
                  throw null;
               }
               // Uses the same page key and parameters as the comment-input event; only the event
               // name differs.
               FirebaseTracker.selectContentWithPage(
                  "$cc_qa_per/",
                  "Clicked Footer Like Icon",
                  BundleFactory.paramsOf(
                     "path",
                     path,
                     "title",
                     title));
               detailActivity2.getViewModel().toggleQuestionLike();
            }
            break;
         case 2:
            kPropertyArr= QAAnswerInputView.imageDelegates;
            xd.j_2.f("this$0", view2);
            AnswerInputActionListener viewModel3= view2.onActionClickListener;
            if (viewModel3 != null) {
               QADiscussDetailActivity detailActivity3=
                  (QADiscussDetailActivity) ((MultiTypeHandler) viewModel3).target;
               KProperty[] kPropertyArr4= QADiscussDetailActivity.delegatedProperties;
               // No analytics event is logged for this action.
               detailActivity3.openDiscussPage();
            }
            break;
         case 3:
            // This is a static helper on the view, and it runs whether or not a listener is set.
            QAAnswerInputView.clearImageUri(view2);
            break;
         case 4:
            kPropertyArr= QAAnswerInputView.imageDelegates;
            xd.j_2.f("this$0", view2);
            AnswerInputActionListener viewModel4= view2.onActionClickListener;
            if (viewModel4 != null) {
               QADiscussDetailActivity detailActivity4=
                  (QADiscussDetailActivity) ((MultiTypeHandler) viewModel4).target;
               KProperty[] kPropertyArr5= QADiscussDetailActivity.delegatedProperties;
               // Records the click with a fixed label through the discuss state. This step is
               // skipped when no listener is set.
               detailActivity4.getDiscussState().trackClick("\u53d6\u6d88");
            }
            // These two calls sit outside the listener check, so the input is always cleared and
            // edit mode always left, listener or not.
            view2.clearInput();
            view2.setEditing(false);
            break;
         default:
            // Reached for kind 5 and for any other value not listed above.
            QAAnswerInputView.submitAnswer(view2);
            break;
      }
   }

   }

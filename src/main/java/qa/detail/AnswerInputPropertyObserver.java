/*
 * Reacts in d to a property and a value on behalf of a QAAnswerInputView, by kind. Kind 0 takes a
 * Uri: a null Uri clears the view's bitmap, and otherwise a CoroutineTask for the view and Uri is
 * handed to ie.b0_2.q with the view's coroutineScope. Kind 1 refreshes the action groups, image
 * views and input hint, and every other kind refreshes the like button.
 */
package qa.detail;

import android.net.Uri;

import app.callback.CoroutineTask;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;

public final class AnswerInputPropertyObserver extends ae.a_2
{
   public final QAAnswerInputView answerInputView;

   public final int kind5;

   public AnswerInputPropertyObserver(QAAnswerInputView view, int i) {
      // Kinds 1 and 2, whose d casts the value to Boolean, pass Boolean.FALSE to the superclass.
      // Every other kind passes null.
      super(1, i == 1 || i == 2 ? Boolean.FALSE : null);
      this.kind5= i;
      this.answerInputView= view;
   }

   @Override
   public final void d(KProperty kProperty, Object obj) {
      int i= this.kind5;
      QAAnswerInputView view= this.answerInputView;
      xd.j_2.f("property", kProperty);
      switch (i) {
         case 0:
            Uri uri= (Uri) obj;
            // A null Uri clears the bitmap directly, without touching the coroutine scope.
            if (uri == null) {
               QAAnswerInputView.setBitmapOf(view, null);
            } else {
               CoroutineScope coroutineScope= view.coroutineScope;
               if (coroutineScope != null) {
                  ie.b0_2.q(
                     coroutineScope,
                     null,
                     null,
                     new CoroutineTask(view, uri, null, 22),
                     3);
               } else {
                  xd.j_2.o("coroutineScope");
                  throw null;
               }
            }
            break;
         case 1:
            ((Boolean) obj).getClass();
            KProperty[] kPropertyArr= QAAnswerInputView.imageDelegates;
            view.updateActionGroups();
            view.updateImageViews();
            view.updateInputHint();
            break;
         default:
            ((Boolean) obj).getClass();
            KProperty[] kPropertyArr2= QAAnswerInputView.imageDelegates;
            view.updateLikeButton();
            break;
      }
   }

   }

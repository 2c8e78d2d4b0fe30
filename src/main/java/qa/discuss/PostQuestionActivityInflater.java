/*
 * Inflates the post-question layout and binds its views into a PostQuestionActivityBinding. It is
 * exposed as the one-argument function object INFLATER, which takes a LayoutInflater. Views are
 * looked up one at a time in a fixed order, and the first one that is absent ends the chain with a
 * NullPointerException naming its resource. The category arrow, both dividers and the
 * question-stage arrow are only checked for presence and are not passed to the binding. Inflation
 * uses no parent, so the caller must attach the returned root.
 */
package qa.discuss;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.databinding.PostQuestionActivityBinding;
import wd.l;
import app.kotlin.Checks;
import app.kotlin.FunctionReferenceBase;
import app.views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class PostQuestionActivityInflater extends FunctionReferenceBase implements l {
   /**
    * Single shared instance. The base receives arity 1, the binding class, and the name and JVM
    * signature of the binding's static inflate method.
    */
   public static final PostQuestionActivityInflater INFLATER = new PostQuestionActivityInflater(1, PostQuestionActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/PostQuestionActivityBinding;", 0);

   public PostQuestionActivityInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument must be a LayoutInflater or the cast throws; a null argument fails the
      // parameter check on the next line.
      LayoutInflater inflater = (LayoutInflater) argument;
      Checks.checkParameterNotNull("p0", inflater);
      // Inflated with no parent and attachToRoot false, so root is the layout's own top view. It
      // must be a ConstraintLayout for the cast at the return.
      View root = inflater.inflate(R.layout.post_question_activity, null, false);
      // Each lookup records its id first so the error below can name the missing view.
      int missingId = R.id.articleAttachImage;
      ImageView articleAttachImage = (ImageView) ViewFinder.findChildViewById(root, R.id.articleAttachImage);
      if (articleAttachImage != null) {
         missingId = R.id.attachGroup;
         Group attachGroup = (Group) ViewFinder.findChildViewById(root, R.id.attachGroup);
         if (attachGroup != null) {
            missingId = R.id.categoryArrowImage;
            // Presence check only; this view is not kept or passed to the binding.
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.categoryArrowImage) != null) {
               missingId = R.id.categoryLayer;
               ConstraintLayout categoryLayer = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.categoryLayer);
               if (categoryLayer != null) {
                  missingId = R.id.categoryText;
                  TextView categoryText = (TextView) ViewFinder.findChildViewById(root, R.id.categoryText);
                  if (categoryText != null) {
                     missingId = R.id.closeButton;
                     ImageView closeButton = (ImageView) ViewFinder.findChildViewById(root, R.id.closeButton);
                     if (closeButton != null) {
                        missingId = R.id.contentEdit;
                        EditText contentEdit = (EditText) ViewFinder.findChildViewById(root, R.id.contentEdit);
                        if (contentEdit != null) {
                           missingId = R.id.divider1;
                           // Both dividers are required to exist but are not stored in the
                           // binding.
                           if (ViewFinder.findChildViewById(root, R.id.divider1) != null) {
                              missingId = R.id.divider2;
                              if (ViewFinder.findChildViewById(root, R.id.divider2) != null) {
                                 missingId = R.id.errorRetryView;
                                 LoadingErrorView errorRetryView = (LoadingErrorView) ViewFinder.findChildViewById(root, R.id.errorRetryView);
                                 if (errorRetryView != null) {
                                    missingId = R.id.questionStageArrowImage;
                                    if ((ImageView) ViewFinder.findChildViewById(root, R.id.questionStageArrowImage) != null) {
                                       missingId = R.id.questionStageLayer;
                                       ConstraintLayout questionStageLayer = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.questionStageLayer);
                                       if (questionStageLayer != null) {
                                          missingId = R.id.questionStageText;
                                          TextView questionStageText = (TextView) ViewFinder.findChildViewById(root, R.id.questionStageText);
                                          if (questionStageText != null) {
                                             missingId = R.id.stateView;
                                             NorsaTixStateView stateView = (NorsaTixStateView) ViewFinder.findChildViewById(root, R.id.stateView);
                                             if (stateView != null) {
                                                missingId = R.id.titleEdit;
                                                EditText titleEdit = (EditText) ViewFinder.findChildViewById(root, R.id.titleEdit);
                                                if (titleEdit != null) {
                                                   missingId = R.id.toolbar;
                                                   NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                                                   if (toolbar != null) {
                                                      // The arguments must follow the binding
                                                      // constructor's order: the root first, then the
                                                      // eleven found views from articleAttachImage through
                                                      // stateView and titleEdit, and finally the toolbar.
                                                      return new PostQuestionActivityBinding((ConstraintLayout) root, articleAttachImage, attachGroup, categoryLayer, categoryText, closeButton, contentEdit, errorRetryView, questionStageLayer, questionStageText, stateView, titleEdit, toolbar);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after some lookup returned null, and missingId then holds that view's id.
      // Example: if contentEdit is absent, the message ends with contentEdit's full resource name.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

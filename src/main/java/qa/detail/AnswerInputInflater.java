/*
 * Supplies, through a(), one of two results for a QAAnswerInputView, selected by kind. Kind 0
 * inflates the text-input layout into the view, looks up every required child by id, and returns
 * an AnswerInputBinding whose root is the view itself. If any lookup comes back null, it throws a
 * NullPointerException naming that id. Any other kind builds a dialog titled
 * R.string.message_select_photo listing R.array.photo, whose item clicks go to a
 * DialogClickListener bound to the same view. It then hands that builder to
 * RequestUtils.showLoadingFor with the view's coroutineScope and returns Unit, so that scope must
 * already be set.
 */
package qa.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.AnswerInputBinding;

import app.search2.RequestUtils;
import app.ui.resend.DialogClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import app.layout.ColorStateUtil;

public final class AnswerInputInflater
  implements wd.a_2
{
   /**
    * Chooses the branch in a(): 0 builds the binding, and every other value builds the dialog.
    */
   public final int kind;

   public final Context context;

   public final QAAnswerInputView answerInput;

   public AnswerInputInflater(Context context, QAAnswerInputView view, int i) {
      this.kind= i;
      this.context= context;
      this.answerInput= view;
   }

   @Override
   public final Object a() {
      int i= this.kind;
      QAAnswerInputView view= this.answerInput;
      Context context= this.context;
      KProperty[] kPropertyArr= QAAnswerInputView.imageDelegates;
      switch (i) {
         case 0:
            // The inflater is taken from the stored context, not from the view.
            LayoutInflater inflater= ColorStateUtil.getLayoutInflater(context);
            // The layout is inflated without attaching and then added explicitly, so it stays in the
            // view even if a later lookup fails and throws. The binding's root is the input view.
            View inflate= inflater.inflate(R.layout.qa_text_input_view, view, false);
            view.addView(inflate);
            // From here on, i no longer holds the kind, since the switch has already read it. It
            // is set to each id just before that id is looked up, so on failure it holds the first
            // child that was not found.
            i= R.id.actionButtonGroup;
            // Lookups run in a fixed order and stop at the first null. For example, if likeButton
            // is absent, i is R.id.likeButton, and messageEditText and the ids after it are never
            // searched.
            Group group= (Group) ViewBindings.findChildViewById(inflate, R.id.actionButtonGroup);
            if (group != null) {
               i= R.id.attachImage;
               ShapeableImageView imageView=
                  (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.attachImage);
               if (imageView != null) {
                  i= R.id.attachImageGroup;
                  Group group2= (Group) ViewBindings.findChildViewById(inflate, R.id.attachImageGroup);
                  if (group2 != null) {
                     i= R.id.avatarImage;
                     ShapeableImageView imageView2=
                        (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.avatarImage);
                     if (imageView2 != null) {
                        i= R.id.cancelButton;
                        RadiusCornerTextView button=
                           (RadiusCornerTextView) ViewBindings.findChildViewById(inflate, R.id.cancelButton);
                        if (button != null) {
                           i= R.id.contentLayout;
                           ConstraintLayout constraintLayout=
                              (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
                           if (constraintLayout != null) {
                              i= R.id.deleteAttachImageButton;
                              ImageView imageView3=
                                 (ImageView) ViewBindings.findChildViewById(inflate, R.id.deleteAttachImageButton);
                              if (imageView3 != null) {
                                 i= R.id.inputActionButtonGroup;
                                 Group group3=
                                    (Group) ViewBindings.findChildViewById(inflate, R.id.inputActionButtonGroup);
                                 if (group3 != null) {
                                    i= R.id.likeButton;
                                    ImageView imageView4=
                                       (ImageView) ViewBindings.findChildViewById(inflate, R.id.likeButton);
                                    if (imageView4 != null) {
                                       i= R.id.messageEditText;
                                       EditText editText=
                                          (EditText) ViewBindings.findChildViewById(inflate, R.id.messageEditText);
                                       if (editText != null) {
                                          i= R.id.messageText;
                                          TextView textView2=
                                             (TextView) ViewBindings.findChildViewById(inflate, R.id.messageText);
                                          if (textView2 != null) {
                                             i= R.id.selectPictureButton;
                                             ImageView imageView5=
                                                (ImageView) ViewBindings.findChildViewById(inflate,
                                                   R.id.selectPictureButton);
                                             if (imageView5 != null) {
                                                i= R.id.sendButton;
                                                RadiusCornerTextView button2=
                                                   (RadiusCornerTextView) ViewBindings.findChildViewById(inflate,
                                                      R.id.sendButton);
                                                if (button2 != null) {
                                                   i= R.id.shareButton;
                                                   ImageView imageView6=
                                                      (ImageView) ViewBindings.findChildViewById(inflate,
                                                         R.id.shareButton);
                                                   if (imageView6 != null) {
                                                      // The binding's root argument is the
                                                      // QAAnswerInputView passed in, not the inflated
                                                      // layout.
                                                      return new AnswerInputBinding(
                                                         view,
                                                         group,
                                                         imageView,
                                                         group2,
                                                         button,
                                                         imageView3,
                                                         group3,
                                                         imageView4,
                                                         editText,
                                                         textView2,
                                                         imageView5,
                                                         button2,
                                                         imageView6);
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
            // getResourceName turns the id left in i into its resource name for the message. This
            // line is reached only when some lookup returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
         default:
            MaterialAlertDialogBuilder builder= new MaterialAlertDialogBuilder(context);
            builder.setTitle(R.string.message_select_photo);
            // The DialogClickListener is built with kind 2 and the input view, so item selection
            // is handled there rather than here.
            builder.setItems(R.array.photo, new DialogClickListener(2, view));
            // The scope is read when a() runs. If it is still null, the call ends in an exception
            // and showLoadingFor is not reached.
            CoroutineScope coroutineScope= view.coroutineScope;
            if (coroutineScope != null) {
               RequestUtils.showLoadingFor(coroutineScope, builder);
               // This path returns Unit, not the dialog builder.
               return Unit.INSTANCE;
            }
            xd.j_2.o("coroutineScope");
            throw null;
      }
   }


   }

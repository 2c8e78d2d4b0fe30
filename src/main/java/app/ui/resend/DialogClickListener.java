/*
 * DialogInterface click listener shared by three hosts, chosen by kind. Kind 0 turns the chosen
 * item of a PictureSourceDialog into a PictureOption and passes it to the dialog's onSelected
 * function. Kinds 1 and 2 hand a DispatchCoroutine carrying the item index and the host to b0_2.q,
 * using PostQuestionActivity's lifecycleOwner or QAAnswerInputView's coroutineScope. Each handled
 * kind dismisses the dialog afterwards; a kind outside 0 to 2 matches no case and does nothing,
 * not even dismiss.
 */
package app.ui.resend;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.callback.DispatchCoroutine;
import app.fetch.BaseActivity;

import dispatch.b0_2;
import kotlinx.coroutines.CoroutineScope;

import tw.com.norsatix.norsatix.qa.PostQuestionActivity;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                com.bumptech.glide.PictureSourceDialog picker = (com.bumptech.glide.PictureSourceDialog) obj;
                xd.j_2.f("this$0", picker);
                PictureOption pictureOption = PictureOption.TAKE_PICTURE;
                // Item index maps 0 to TAKE_PICTURE, 1 to SELECT_PICTURE and 2 to REMOVE_PICTURE;
                // any other index throws IllegalStateException before onSelected runs or the
                // dialog is dismissed.
                if (which != 0) {
                    if (which == 1) {
                        pictureOption = PictureOption.SELECT_PICTURE;
                    } else {
                        if (which != 2) {
                            throw new IllegalStateException();
                        }
                        pictureOption = PictureOption.REMOVE_PICTURE;
                    }
                }
                ((kotlin.jvm.functions.Function1) picker.onSelected).invoke(pictureOption);
                dialogInterface.dismiss();
                return;
            case 1:
                BaseActivity postQuestionActivity = (PostQuestionActivity) obj;
                kotlin.reflect.KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
                // The clicked index is forwarded unchanged, so the coroutine receives the same
                // which the dialog reported.
                b0_2.q(postQuestionActivity.lifecycleOwner, null, null, new DispatchCoroutine(which, postQuestionActivity, null, 2), 3);
                dialogInterface.dismiss();
                return;
            case 2:
                QAAnswerInputView qAAnswerInputView = (QAAnswerInputView) obj;
                kotlin.reflect.KProperty[] properties2 = QAAnswerInputView.imageDelegates;
                CoroutineScope coroutineScope = qAAnswerInputView.coroutineScope;
                // If the view has no coroutineScope yet, xd.j_2.o is called and a
                // NullPointerException is thrown, so nothing is dispatched and the dialog is not
                // dismissed.
                if (coroutineScope == null) {
                    xd.j_2.o("coroutineScope");
                    throw null;
                }
                b0_2.q(coroutineScope, null, null, new DispatchCoroutine(which, qAAnswerInputView, null, 5), 3);
                dialogInterface.dismiss();
                return;
        }
    }
}

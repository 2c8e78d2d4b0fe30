package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;

/**
 * Touch listener chosen by kind. Kind 1: a touch on the Q&A detail screen's toolbar closes the
 * answer editor, as a tap on its list does (DiscussDetailActions kind 7). The touch is not
 * consumed, so the toolbar still gets it.
 */
public final class OnTouchCallback implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public OnTouchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((QADiscussDetailActivity) this.target).getBinding().answerInputView.setEditing(false);
        }
        return false;
    }
}

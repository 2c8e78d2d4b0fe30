/*
 * One click listener class serves three click actions of a QADiscussDetailAdapter. On each click,
 * the id given at construction picks whether the adapter's reply, input-bar or more-answer
 * callback runs. Each helper null-checks the adapter and ignores the clicked view.
 */
package qa.detail;

import android.view.View;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.qa.view.QADiscussDetailAdapter;

public final class DiscussActionListener implements View.OnClickListener {
    // selects which adapter callback a click fires
    public final int $r8$classId;
    public final QADiscussDetailAdapter f$0;

    public DiscussActionListener(QADiscussDetailAdapter adapter, int classId) {
        this.$r8$classId = classId;
        this.f$0 = adapter;
    }

    private final void onClick$lambda$0(QADiscussDetailAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        this$0.replyButtonClickListener.invoke();
    }

    private final void onClick$lambda$1(QADiscussDetailAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        this$0.inputBarClickListener.invoke();
    }

    private final void onClick$lambda$2(QADiscussDetailAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        this$0.moreAnswerClickListener.invoke();
    }

    @Override
    public void onClick(View v) {
        int i = this.$r8$classId;
        QADiscussDetailAdapter adapter = this.f$0;
        // Id 0 runs the reply callback and 1 the input-bar callback; every other id, not just 2,
        // runs the more-answer callback.
        switch (i) {
            case 0:
                onClick$lambda$0(adapter, v);
                break;
            case 1:
                onClick$lambda$1(adapter, v);
                break;
            default:
                onClick$lambda$2(adapter, v);
                break;
        }
    }
}

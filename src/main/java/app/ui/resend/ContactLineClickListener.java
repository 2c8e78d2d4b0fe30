/*
 * Click handler for the three buttons of ContactLineToRefundDialog, chosen by kind: 0 copies the
 * dialog's content to the clipboard, 1 copies it and then opens a fixed LINE URL in a new task,
 * and any other kind dismisses the dialog.
 */
package app.ui.resend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.android.AndroidUtils;

import androidx.appcompat.app.AppCompatDialog;

public final class ContactLineClickListener implements View.OnClickListener {

    public final int kind;

    public final ContactLineToRefundDialog target;

    public ContactLineClickListener(ContactLineToRefundDialog contactLineToRefundDialog, int kind) {
        this.kind = kind;
        this.target = contactLineToRefundDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ContactLineToRefundDialog contactLineToRefundDialog = this.target;
                Context context = contactLineToRefundDialog.getContext();
                xd.j_2.e("getContext(...)", context);
                // The text copied is the content string the dialog was built with, not the text
                // currently shown in a view.
                AndroidUtils.copyToClipboard(context, contactLineToRefundDialog.content);
                return;
            }
            case 1: {
                ContactLineToRefundDialog contactLineToRefundDialog2 = this.target;
                Context context2 = contactLineToRefundDialog2.getContext();
                xd.j_2.e("getContext(...)", context2);
                // Copying comes before the link opens, so the content is already on the clipboard
                // when the other app starts.
                AndroidUtils.copyToClipboard(context2, contactLineToRefundDialog2.content);
                Context context3 = contactLineToRefundDialog2.getContext();
                xd.j_2.e("getContext(...)", context3);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://line.me/ti/p/@example123"));
                // The new-task flag lets startActivity proceed even when this context is not an
                // Activity, which Android otherwise rejects.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context3.startActivity(intent);
                return;
            }
            default: // 这里实际上是 case 2的逻辑
                AppCompatDialog dialog2 = this.target;
                xd.j_2.f("this$0", dialog2);
                dialog2.dismiss();
                return;
        }
    }
}

/*
 * Builds a progress dialog from the dialog_progress layout with an HTML-formatted message. Unlike
 * GeneralDialog$Builder, it passes the theme id straight to the framework builder and leaves
 * cancelability and width at their defaults.
 */
package tw.com.norsatix.norsatix.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;

public class GeneralProgressDialog$Builder extends AlertDialog.Builder {

    @BindView(R.id.rainbow_pb)
    View rainbowPb;
    @BindView(R.id.text)
    TextView textMessage;
    private View contentView;

    public GeneralProgressDialog$Builder(Context context) {
        super(context, R.style.TransparentDialogTheme);
        contentView = View.inflate(context, R.layout.dialog_progress, null);

        ButterKnife.bind(this, contentView);
        setView(contentView);
        rainbowPb.setEnabled(true);
    }

    public GeneralProgressDialog$Builder setMessageRes(int res) {
        // Resolves the string through the application instance rather than the builder's context,
        // then parses it as HTML.
        textMessage.setText(Html.fromHtml(NorsaTixApp.getInstance().getResources().getString(res)));
        return this;
    }

    public GeneralProgressDialog$Builder setMessage(String text) {
        textMessage.setText(Html.fromHtml(text));
        return this;
    }

    @Override
    public AlertDialog show() {
        return super.show();
    }
}

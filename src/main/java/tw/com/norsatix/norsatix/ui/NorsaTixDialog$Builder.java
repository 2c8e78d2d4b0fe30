package tw.com.norsatix.norsatix.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import tw.com.norsatix.norsatix.R;

/**
 * Nothing is bound in this class. The fields stay null until a NorsaTixDialog$Builder_ViewBinding
 * is made for it.
 */
public class NorsaTixDialog$Builder extends AlertDialog.Builder {

    @BindView(R.id.btn_right)
    TextView rightBtn;
    @BindView(R.id.btn_left)
    TextView leftBtn;
    @BindView(R.id.text)
    TextView textTitle;
    @BindView(R.id.text_message)
    TextView textMessage;

    protected NorsaTixDialog$Builder(Context context) {
        super(context);
    }

}

// Stand-in for appcompat's ActionMenuPresenter.OverflowMenuButton (private there): the overflow button view;
// s = its presenter.
package p;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class h_2 extends AppCompatImageView {
    public final i_2 s;

    public h_2(Context context, i_2 presenter) {
        super(context);
        this.s = presenter;
    }
}

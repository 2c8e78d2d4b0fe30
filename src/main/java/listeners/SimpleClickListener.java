package listeners;

import android.view.View;

/**
 * Click listener set on a dialog's content container (kind tells which dialog: 6 get-discount,
 * 7 do-you-like, 8 rate-app). It takes the tap and does nothing, so a tap on the content is not
 * handed on to the dim area around it, which closes the dialog.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}

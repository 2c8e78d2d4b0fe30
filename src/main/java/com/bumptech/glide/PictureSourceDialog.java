package com.bumptech.glide;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.search2.RequestUtils;
import app.ui.resend.DialogClickListener;
import kotlinx.coroutines.CoroutineScope;
import tw.com.norsatix.norsatix.R;

/**
 * Picture source dialog: take a photo, choose from the gallery and, when removeEnabled, remove the
 * picture. The chosen PictureOption goes to onSelected (see DialogClickListener kind 0). show
 * shows it in the given scope.
 */
public final class PictureSourceDialog {
    public final Context context;
    public final boolean removeEnabled;
    public final CoroutineScope scope;
    public final Object onSelected;

    public PictureSourceDialog(Context context, boolean removeEnabled, CoroutineScope scope, Object onSelected) {
        this.context = context;
        this.removeEnabled = removeEnabled;
        this.scope = scope;
        this.onSelected = onSelected;
    }

    public final void show() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context);
        builder.setTitle(R.string.message_select_photo);
        // The row index is mapped to the option in DialogClickListener, so both arrays keep the
        // take, choose, remove order.
        builder.setItems(this.removeEnabled ? R.array.photo_with_remove : R.array.photo, new DialogClickListener(0, this));
        RequestUtils.showLoadingFor(this.scope, builder);
    }
}

/*
 * Handles clicks for two screens, picked by kind. From the mine fragment it opens the app's store
 * listing, preferring the Play Store app when it is installed. From the type-B group-buy gallery
 * it starts the matching info activity with extra intent flags. Both fields are final, so a given
 * instance always does the same thing.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;


import app.android.AndroidUtils;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the action and target must be of the type that case casts to, otherwise a
        // ClassCastException is thrown on click. Any other kind does nothing.
        switch (this.kind) {
            case 0:
                // requireContext throws if the fragment is detached by the time the click is
                // delivered.
                Context context = ((MineFragment) this.target).requireContext();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=tw.com.norsatix.norsatix"));
                if (AndroidUtils.isPackageInstalled(context, "com.android.vending")) {
                    intent.setPackage("com.android.vending");
                }
                context.startActivity(intent);
                return;
            case 2:
                GroupbuyGalleryTypeBActivity groupbuyGalleryTypeBActivity = (GroupbuyGalleryTypeBActivity) this.target;
                // The explicit intent targets GroupbuyInfoTypeBActivity inside this app and is
                // started from the gallery activity itself.
                Intent intent2 = new Intent(groupbuyGalleryTypeBActivity, GroupbuyInfoTypeBActivity.class);
                intent2.addFlags(603979776);
                groupbuyGalleryTypeBActivity.startActivity(intent2);
                return;
        }
    }
}

package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.core.s2;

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
        // ClassCastException is thrown on click. Kinds above 5 all fall to the Toolbar branch.
        switch (this.kind) {
            case 0:
                Context context = ((MineFragment) this.target).R();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=tw.com.norsatix.norsatix"));
                // The Play Store package is pinned only when it is installed. Pinning a missing
                // package would make startActivity throw, so without it any handler of the web URL
                // opens the page.
                if (AndroidUtils.isPackageInstalled(context, "com.android.vending")) {
                    intent.setPackage("com.android.vending");
                }
                context.startActivity(intent);
                return;
            case 1:
                c8.k dialog = (c8.k) this.target;
                // Nothing happens unless y is set and the dialog is currently showing.
                if (dialog.y && dialog.isShowing()) {
                    // The window's close-on-touch-outside attribute is read only once; A marks z
                    // as cached, and the attribute defaults to true when the theme does not define
                    // it.
                    if (!dialog.A) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.z = obtainStyledAttributes.getBoolean(0, true);
                        // The TypedArray must be recycled after reading, and before the cached
                        // value is used.
                        obtainStyledAttributes.recycle();
                        dialog.A = true;
                    }
                    if (dialog.z) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GroupbuyGalleryTypeBActivity groupbuyGalleryTypeBActivity = (GroupbuyGalleryTypeBActivity) this.target;
                Intent intent2 = new Intent(groupbuyGalleryTypeBActivity, GroupbuyInfoTypeBActivity.class);
                // 603979776 is FLAG_ACTIVITY_SINGLE_TOP (536870912) plus FLAG_ACTIVITY_CLEAR_TOP
                // (67108864). An existing info activity is brought to front, with the screens
                // above it cleared, rather than stacking a copy.
                intent2.addFlags(603979776);
                groupbuyGalleryTypeBActivity.startActivity(intent2);
                return;
            case 3:
                com.google.android.material.datepicker.p_2 picker = (com.google.android.material.datepicker.p_2) this.target;
                int mode = picker.s0;
                // Toggles s0 between 1 and 2; any other mode leaves the picker unchanged.
                if (mode == 2) {
                    picker.a0(1);
                    return;
                } else if (mode == 1) {
                    picker.a0(2);
                    return;
                } else {
                    return;
                }
            case 4:
                j.d_2 controller = (j.d_2) this.target;
                // Sends message 1 with controller.b as its object to handler y; delivery happens
                // later on the handler's thread.
                controller.y.obtainMessage(1, controller.b).sendToTarget();
                return;
            case 5:
                ((n.a_2) this.target).a();
                return;
            default:
                s2 presenter = ((Toolbar) this.target).e0;
                // A null presenter or no expanded item means there is nothing to collapse, so the
                // click is ignored.
                o.o_2 item = presenter == null ? null : presenter.q;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
        }
    }
}

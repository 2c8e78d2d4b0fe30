package app.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fragment.Fragment;
import fragment.FragmentHostCallback;

import app.actions.LinkRouter;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

/**
 * Click handler for the panel fragment, picked by index: 0 opens the cart or login, 1 starts a
 * view intent for a fixed address, 2 closes the panel, and any other index starts the group buy
 * activity.
 */
public final class GroupbuyClickListener implements View.OnClickListener {
    public final int index;
    public final GroupBuyTypeBPanelFragment fragment;

    public GroupbuyClickListener(GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment, int i) {
        this.index = i;
        this.fragment = groupBuyTypeBPanelFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment = this.fragment;
                // The fragment is not used here; the context comes from a static call.
                LinkRouter.openCartOrLogin(tw.com.norsatix.norsatix.R(), (String) null, "點擊購物車登入");
                break;
            case 1:
                GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment2 = this.fragment;
                Context contextR = tw.com.norsatix.norsatix.R();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://line.me/ti/p/@example-shop"));
                intent.addFlags(268435456);
                contextR.startActivity(intent);
                break;
            case 2:
                GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment3 = this.fragment;
                Intrinsics.f("this$0", groupBuyTypeBPanelFragment3);
                groupBuyTypeBPanelFragment3.close();
                break;
            default:
                Fragment hostFragment = this.fragment;
                Intent intent2 = new Intent(hostFragment.j(), GroupbuyInfoTypeBActivity.class);
                intent2.addFlags(603979776);
                // Starting the activity needs this field to be set. When it is null,
                // IllegalStateException reports the fragment as not attached, and no activity
                // starts.
                FragmentHostCallback host = hostFragment.J;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + hostFragment + " not attached to Activity");
                }
                host.q.startActivity(intent2, null);
                break;
        }
    }
}

/*
 * Handles clicks for a GroupBuyTypeBPanelFragment with four branches chosen by index. Index 0
 * opens the cart-or-login route, 1 opens a fixed URI with a VIEW intent, 2 dismisses the fragment,
 * and any other index starts GroupbuyInfoTypeBActivity. The branches that start screens need the
 * fragment attached to a context.
 */
package app.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.actions.LinkRouter;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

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
                // The fragment's context opens the cart, or the login when signed out.
                LinkRouter.openCartOrLogin(groupBuyTypeBPanelFragment.requireContext(), (String) null, "點擊購物車登入");
                break;
            case 1:
                GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment2 = this.fragment;
                // requireContext throws IllegalStateException when the fragment has no context.
                Context contextR = groupBuyTypeBPanelFragment2.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://line.me/ti/p/@example-shop"));
                intent.addFlags(268435456);
                // ActivityNotFoundException, thrown when no installed app handles the URI, is not
                // caught here.
                contextR.startActivity(intent);
                break;
            case 2:
                GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment3 = this.fragment;
                Intrinsics.f("this$0", groupBuyTypeBPanelFragment3);
                groupBuyTypeBPanelFragment3.dismiss();
                break;
            default:
                Fragment hostFragment = this.fragment;
                // getContext, unlike requireContext above, returns null on a detached fragment
                // instead of throwing.
                Intent intent2 = new Intent(hostFragment.getContext(), GroupbuyInfoTypeBActivity.class);
                intent2.addFlags(603979776);
                // A fragment that is not attached throws IllegalStateException, and no activity
                // starts.
                hostFragment.startActivity(intent2);
                break;
        }
    }
}

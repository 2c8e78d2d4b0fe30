/*
 * Supplies values for a GroupBuyTypeBPanelFragment through a_2's no-argument invoke, chosen by
 * index. Indexes 0, 1, 2 and any index outside 0 to 5 read the fragment's arguments (group_id,
 * meta_title, init_position, end_time). Index 3 asks the fragment's companion for a tracking item,
 * 4 builds a GroupBuyInfoViewModelFactory, and 5 builds a form path from the group id. The
 * argument reads use requireArguments, which throws IllegalStateException when the fragment was
 * created without arguments.
 */
package app.groupbuy;

import android.app.Application;

import cart.AddToCartHandler;

import wd.a_2;

import text.HashUtils;

import app.kotlin.Intrinsics;

import app.user.UserSession;

import push.ModifiedSubscribeUseCase;

import app.sync.AddToCartTask;

import tracking.TrackingItem2;

import app.groupbuy2.GroupBuyTask;

import app.product.GroupBuyInfoViewModelFactory;

public final class GroupbuyArgsProvider implements a_2 {
    public final int index;
    public final GroupBuyTypeBPanelFragment fragment;

    public GroupbuyArgsProvider(GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment, int i) {
        this.index = i;
        this.fragment = groupBuyTypeBPanelFragment;
    }

    @Override
    public final Object invoke() {
        GroupBuyTypeBPanelFragment groupBuyTypeBPanelFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.f("this$0", groupBuyTypeBPanelFragment);
                // A missing key returns the given default instead of null; the same holds for the
                // int and long reads, which default to 0.
                return groupBuyTypeBPanelFragment.requireArguments().getString("group_id", "");
            case 1:
                Intrinsics.f("this$0", groupBuyTypeBPanelFragment);
                return groupBuyTypeBPanelFragment.requireArguments().getString("meta_title", "");
            case 2:
                Intrinsics.f("this$0", groupBuyTypeBPanelFragment);
                return Integer.valueOf(groupBuyTypeBPanelFragment.requireArguments().getInt("init_position", 0));
            case 3:
                return GroupBuyTypeBPanelFragment.Companion.getBottomSheetBehaviorTrackingItem(groupBuyTypeBPanelFragment);
            case 4:
                Application application = groupBuyTypeBPanelFragment.requireActivity().getApplication();
                Intrinsics.e("getApplication(...)", application);
                // Each call builds fresh handler, task and use-case objects, so calling this index
                // twice yields two factories that share none of them.
                AddToCartHandler addToCartHandler = new AddToCartHandler(application, new AddToCartTask(), 1, false);
                // The factory reads the fragment's group id, title, end date and source flag at
                // this moment, so the arguments must already be set.
                String groupId = groupBuyTypeBPanelFragment.getGroupId();
                Intrinsics.e("<get-groupId>(...)", groupId);
                String metaTitle = groupBuyTypeBPanelFragment.getMetaTitle();
                Intrinsics.e("<get-metaTitle>(...)", metaTitle);
                long endDateMillis = groupBuyTypeBPanelFragment.getEndDateMillis();
                UserSession userSession = UserSession.INSTANCE;
                return new GroupBuyInfoViewModelFactory(groupId, metaTitle, endDateMillis, groupBuyTypeBPanelFragment.getSourceFlag(), addToCartHandler, new GroupBuyTask(5), new ModifiedSubscribeUseCase(0), new ModifiedSubscribeUseCase(1));
            case 5:
                Intrinsics.f("this$0", groupBuyTypeBPanelFragment);
                return HashUtils.concat("/groupbuy/form/", groupBuyTypeBPanelFragment.getGroupId());
            default:
                Intrinsics.f("this$0", groupBuyTypeBPanelFragment);
                return Long.valueOf(groupBuyTypeBPanelFragment.requireArguments().getLong("end_time", 0L));
        }
    }
}

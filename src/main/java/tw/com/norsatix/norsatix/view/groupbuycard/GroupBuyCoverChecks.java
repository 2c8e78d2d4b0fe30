package tw.com.norsatix.norsatix.view.groupbuycard;

import app.groupbuy6.GroupBuyInfo;

/**
 * Whether a group buy card covers its image with the mask: once the group buy has ended, that is
 * when its end time (epoch millis) is not after now; 0, as the lists that carry no end time give, is none.
 */
final class GroupBuyCoverChecks {
    private GroupBuyCoverChecks() {
    }

    static boolean shouldShowCoverMask(GroupBuyInfo groupBuyInfo) {
        return groupBuyInfo.endTime > 0 && groupBuyInfo.endTime <= System.currentTimeMillis();
    }
}

/*
 * Receives a heartbeat API result for a GroupBuyViewModel. When its data holds a HeartbeatInfo,
 * buyNowData gets a Pair of that info and the isClickedBuy flag given at construction; when the
 * data is null, nothing is sent. Either way j returns Unit.
 */
package app.product;

import androidx.lifecycle.i0_2;

import tw.com.norsatix.norsatix.api.result.ApiNullableSingleDataResult;
import tw.com.norsatix.norsatix.data.market.HeartbeatInfo;

public final class HeartbeatResultHandler implements wd.l {
    public final GroupBuyViewModel this$0;
    public final boolean $isClickedBuy;

    public HeartbeatResultHandler(GroupBuyViewModel viewModel, boolean isClickedBuy) {
        this.this$0 = viewModel;
        this.$isClickedBuy = isClickedBuy;
    }

    @Override
    public final Object j(Object obj) {
        HeartbeatInfo heartbeatInfo = (HeartbeatInfo) ((ApiNullableSingleDataResult) obj).data;
        if (heartbeatInfo != null) {
            ((i0_2) this.this$0.buyNowData$delegate.getValue()).k(new kotlin.Pair(heartbeatInfo, this.$isClickedBuy));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Callback bound to a GroupBuyViewModel. invoke wraps Unit in a OneShotValue and hands it to k of
 * the subscribe live data when caseIndex is 0, or of the delete-subscribe one otherwise, then
 * returns Unit.
 */
package app.product;

import androidx.lifecycle.i0_2;

import app.queue.OneShotValue;

import kotlin.Unit;

import wd.a_2;

public final class PageCallback implements a_2 {
    public final int caseIndex;
    public final GroupBuyViewModel viewModel;

    public PageCallback(GroupBuyViewModel groupBuyViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = groupBuyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                i0_2 subscribe = this.viewModel.getSubscribeData();
                subscribe.k(new OneShotValue(unit));
                return unit;
            }
            // Every caseIndex other than 0, including negative ones, lands here.
            default: {
                Unit unit = Unit.INSTANCE;
                i0_2 unsubscribe = this.viewModel.getDeleteSubscribeData();
                unsubscribe.k(new OneShotValue(unit));
                return unit;
            }
        }
    }
}

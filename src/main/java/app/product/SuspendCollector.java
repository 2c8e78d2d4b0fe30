/*
 * Flow collector bound to a GroupBuyViewModel. caseIndex 0 forwards each TextHolder's text,
 * wrapped in a OneShotValue, to eventData's k; any other index ignores the value and calls
 * updateButtonState. emit returns Unit without suspending.
 */
package app.product;

import androidx.lifecycle.i0_2;

import app.queue.OneShotValue;

import app.result.TextHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCollector implements FlowCollector {
    public final int caseIndex;
    public final GroupBuyViewModel viewModel;

    public SuspendCollector(GroupBuyViewModel groupBuyViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = groupBuyViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // A value that is not a TextHolder throws ClassCastException here.
                TextHolder holder = (TextHolder) value;
                ((i0_2) this.viewModel.eventData.getValue()).k(new OneShotValue(holder.text));
                return Unit.INSTANCE;
            }
            default: {
                GroupBuyViewModel.updateButtonState(this.viewModel);
                return Unit.INSTANCE;
            }
        }
    }
}

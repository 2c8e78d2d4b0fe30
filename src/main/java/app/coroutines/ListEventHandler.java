/*
 * Applies values emitted to a QAPostListViewModel, and caseIndex picks which reaction each
 * instance runs. Cases 0 to 2 ignore the emitted id and call refresh. Case 3 swaps one item's like
 * count, and cases 4 and 5 change an answer count in place and queue a one-shot update. Case 6
 * merges a loaded page into items and publishes the loading, empty and error states. Every other
 * index reads the value as a number and posts LoadingState when it is zero. Each case returns Unit
 * without suspending.
 */
package app.coroutines;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.List;

import app.fetch.Idle;
import app.fetch.LoadingState;
import app.model.ids.CouponId;
import app.model.ids.OrderId;
import app.model.ids.PriceRange;
import app.model.ids.ProductId;
import app.queue.OneShotValue;
import app.queue.PausableQueue;
import tw.com.norsatix.norsatix.data.qa.QAQuestion;
import tw.com.norsatix.norsatix.data.qa.QAQuestionMeta;

public final class ListEventHandler implements le.e_2 {
    public final QAPostListViewModel viewModel;
    public final int caseIndex;

    public ListEventHandler(QAPostListViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object value, kotlin.coroutines.Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                // The cast rejects a value of the wrong type, but the id itself is never read
                // before refresh.
                CouponId couponId = (CouponId) value;
                this.viewModel.refresh();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ProductId productId = (ProductId) value;
                this.viewModel.refresh();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                OrderId orderId = (OrderId) value;
                this.viewModel.refresh();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.Pair pair = (kotlin.Pair) value;
                // The pair holds a list position and a PriceRange whose end becomes the new like
                // count. For example, (3, range ending at 12) rebuilds item 3 with likeCount 12
                // and keeps its answerCount and shouldMaskImage.
                int index = ((Number) pair.getFirst()).intValue();
                PriceRange range = (PriceRange) pair.getSecond();
                QAPostListViewModel viewModel = this.viewModel;
                ArrayList items = viewModel.items;
                // An index outside items throws IndexOutOfBoundsException here, before any state
                // is posted.
                QAQuestion question = (QAQuestion) items.get(index);
                QAQuestionMeta meta = question.meta;
                int likeCount = range.end;
                QAQuestion question1 = QAQuestion.withMeta(question, meta.copy(meta.answerCount, likeCount, meta.shouldMaskImage));
                List list = g9.b_2.g(question1);
                ((i0_2) viewModel.loadingState.getValue()).k(new listupdate.PositionedListUpdate(listupdate.ListUpdateOperation.UPDATE_RANGE, list, index));
                // Keeps items in step with the posted UPDATE_RANGE, so later index lookups see the
                // rebuilt question.
                items.set(index, question1);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                QAQuestion question = (QAQuestion) value;
                // The meta is changed in place, not copied, so every reference to this question
                // sees the new count. The one-element list is wrapped in OneShotValue and queued
                // on eventState.
                question.meta.answerCount++;
                ((PausableQueue) this.viewModel.eventState.getValue()).k(new OneShotValue(new listupdate.ListUpdate(listupdate.ListUpdateOperation.UPDATE, g9.b_2.g(question))));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                QAQuestion question = (QAQuestion) value;
                // Mirrors case 4, and no lower bound is checked before the decrement.
                question.meta.answerCount--;
                ((PausableQueue) this.viewModel.eventState.getValue()).k(new OneShotValue(new listupdate.ListUpdate(listupdate.ListUpdateOperation.UPDATE, g9.b_2.g(question))));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                listupdate.ListUpdate update = (listupdate.ListUpdate) value;
                QAPostListViewModel viewModel = this.viewModel;
                ArrayList items = viewModel.items;
                ((i0_2) viewModel.loadingState.getValue()).k(update);
                ((i0_2) viewModel.emptyState.getValue())
                        .k(update.data.isEmpty() ? listupdate.LoadMoreState.NO_MORE_DATA : listupdate.LoadMoreState.LOAD_MORE_COMPLETE);
                // A SET replaces the whole list, so items is cleared before data is added, and
                // other operations append. An empty page has already posted NO_MORE_DATA above,
                // even when it is a SET.
                if (update.type == listupdate.ListUpdateOperation.SET) {
                    items.clear();
                }
                items.addAll(update.data);
                ((i0_2) viewModel.errorState.getValue()).k(Idle.instance);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Only zero posts LoadingState to errorState, and any other number leaves the
                // states unchanged.
                if (((Number) value).intValue() == 0) {
                    ((i0_2) this.viewModel.errorState.getValue()).k(LoadingState.instance);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Handles values emitted toward QAPostSearchViewModel, with the handling chosen by caseIndex. Case
 * 0 merges a ListUpdate into items and the state holders. Case 1 shows loading when the value is
 * 0. Case 2 sends a failure tagged 0 to emptyState and logs every failure. Cases 3 to 5 restart
 * the pager on coupon, product or order ids. Case 6 swaps in a question copy with a new like
 * count. Cases 7 and 8 adjust an answer count and queue a one-shot UPDATE. Every case completes
 * without suspending and returns Unit.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.data.qa.QAQuestion;
import tw.com.norsatix.norsatix.data.qa.QAQuestionMeta;
import app.model.ids.CouponId;
import app.model.ids.OrderId;
import app.model.ids.PriceRange;
import app.model.ids.ProductId;
import app.errors.ErrorHandler;
import app.fetch.Idle;
import app.fetch.LoadingState;
import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import listupdate.LoadMoreState;
import listupdate.PositionedListUpdate;
import app.queue.OneShotValue;
import app.queue.PausableQueue;
import qa.discuss.PostPager;

public final class QAEventCollector implements le.e_2 {
    /**
     * Values 0 to 7 each have a case. Any value of 8 or more runs the default branch, which
     * decrements the answer count.
     */
    public final int caseIndex;
    public final QAPostSearchViewModel state;

    public QAEventCollector(QAPostSearchViewModel qAPostSearchViewModel, int i) {
        this.caseIndex = i;
        this.state = qAPostSearchViewModel;
    }

    @Override
    public final Object k(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                ListUpdate listUpdate = (ListUpdate) obj;
                QAPostSearchViewModel qAPostSearchViewModel = this.state;
                ArrayList arrayList = qAPostSearchViewModel.items;
                ((androidx.lifecycle.i0_2) qAPostSearchViewModel.headerState.getValue()).k(listUpdate);
                ((androidx.lifecycle.i0_2) qAPostSearchViewModel.listState.getValue()).k(listUpdate.data.isEmpty() ? LoadMoreState.NO_MORE_DATA : LoadMoreState.LOAD_MORE_COMPLETE);
                // SET replaces the whole list, and every other operation appends. For example, 10
                // items plus an appended batch of 5 give 15, while a SET batch of 5 leaves 5.
                if (listUpdate.type == ListUpdateOperation.SET) {
                    arrayList.clear();
                }
                arrayList.addAll(listUpdate.data);
                ((androidx.lifecycle.i0_2) qAPostSearchViewModel.countState.getValue()).k(Idle.INSTANCE);
                ((androidx.lifecycle.i0_2) qAPostSearchViewModel.emptyState.getValue()).k(Idle.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Only the value 0 sets loading and clears emptyState. Any other number, for
                // example 2, leaves the state unchanged.
                if (((Number) obj).intValue() == 0) {
                    QAPostSearchViewModel qAPostSearchViewModel2 = this.state;
                    ((androidx.lifecycle.i0_2) qAPostSearchViewModel2.countState.getValue()).k(LoadingState.INSTANCE);
                    ((androidx.lifecycle.i0_2) qAPostSearchViewModel2.emptyState.getValue()).k(Idle.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.Pair pair = (kotlin.Pair) obj;
                int intValue = ((Number) pair.getFirst()).intValue();
                Throwable th = (Throwable) pair.getSecond();
                // Only failures paired with 0 reach emptyState through ErrorHandler. Logging
                // happens for every failure, whatever the number.
                if (intValue == 0) {
                    ErrorHandler.handleError(th, (androidx.lifecycle.i0_2) this.state.emptyState.getValue());
                }
                tw.com.norsatix.norsatix.util.Logger.logError(th, null);
                return kotlin.Unit.INSTANCE;
            case 3:
                CouponId couponId = (CouponId) obj;
                PostPager postPager = this.state.pager;
                // Zeroing page and offset before loadPage(0) starts paging from the beginning. The
                // id only needs to cast to CouponId, and its value is not read. Cases 4 and 5
                // repeat this for ProductId and OrderId.
                postPager.page = 0;
                postPager.offset = 0;
                postPager.loadPage(0);
                return kotlin.Unit.INSTANCE;
            case 4:
                ProductId productId = (ProductId) obj;
                PostPager postPager2 = this.state.pager;
                postPager2.page = 0;
                postPager2.offset = 0;
                postPager2.loadPage(0);
                return kotlin.Unit.INSTANCE;
            case 5:
                OrderId orderId = (OrderId) obj;
                PostPager postPager3 = this.state.pager;
                postPager3.page = 0;
                postPager3.offset = 0;
                postPager3.loadPage(0);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Replaces the question at the given position with a copy carrying the new meta value.
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                int intValue2 = ((Number) pair2.getFirst()).intValue();
                PriceRange priceRange = (PriceRange) pair2.getSecond();
                QAPostSearchViewModel qAPostSearchViewModel3 = this.state;
                ArrayList arrayList2 = qAPostSearchViewModel3.items;
                // intValue2 must be a valid index into items, or get throws
                // IndexOutOfBoundsException before any state changes.
                QAQuestion qAQuestion = (QAQuestion) arrayList2.get(intValue2);
                QAQuestionMeta meta = qAQuestion.meta;
                // Only the middle meta field, the like count, takes priceRange.end. The answer count
                // and the image mask flag carry over unchanged.
                QAQuestion updated = QAQuestion.withMeta(qAQuestion, meta.copy(meta.answerCount, priceRange.end, meta.shouldMaskImage));
                List items = g9.b_2.g(updated);
                ((androidx.lifecycle.i0_2) qAPostSearchViewModel3.headerState.getValue()).k(new PositionedListUpdate(ListUpdateOperation.UPDATE_RANGE, items, intValue2));
                arrayList2.set(intValue2, updated);
                return kotlin.Unit.INSTANCE;
            case 7:
                QAQuestion qAQuestion2 = (QAQuestion) obj;
                // Unlike case 6, this changes the emitted question's meta in place, so any holder
                // of that object sees the new count. For example, 3 answers become 4.
                qAQuestion2.meta.answerCount++;
                ((PausableQueue) this.state.retryState.getValue()).k(new OneShotValue(new ListUpdate(ListUpdateOperation.UPDATE, g9.b_2.g(qAQuestion2))));
                return kotlin.Unit.INSTANCE;
            default:
                QAQuestion qAQuestion3 = (QAQuestion) obj;
                // Mirror of case 7: 4 answers become 3. No lower bound is applied, so 0 becomes
                // -1.
                qAQuestion3.meta.answerCount--;
                ((PausableQueue) this.state.retryState.getValue()).k(new OneShotValue(new ListUpdate(ListUpdateOperation.UPDATE, g9.b_2.g(qAQuestion3))));
                return kotlin.Unit.INSTANCE;
        }
    }
}

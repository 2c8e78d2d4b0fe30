/*
 * Runs one of five follow-up steps on a QuestionViewModel once a result arrives, the step fixed by
 * kind when the handler is built. Kinds 0 and 1 take a QAMemberAnswer and rewrite the view model's
 * answerItems list before telling observers where it changed. Kind 0 puts a new answer where the
 * NoAnswerItem placeholder was and raises the answer count. Kind 1 replaces the items of the
 * answer with the same id. Kind 2 takes Unit and closes out the question, kind 3 likes it and any
 * other kind unlikes it, and events for other screens go out through the static EventFlows.post.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import androidx.lifecycle.i0_2;

import java.util.Collections;
import app.event.EventFlows;
import app.fetch.Idle;
import listupdate.ListUpdateOperation;
import listupdate.PositionedListUpdate;
import app.model.ids.AnswerId;
import app.model.ids.PriceRange;
import app.model.ids.OrderId;
import app.queue.OneShotValue;

import qa.detail.AnswerItem;
import qa.detail.BaseDiscussItem;
import qa.detail.NoAnswerItem;

import tw.com.norsatix.norsatix.data.qa.QAMemberAnswer;

public final class PostActionHandler implements Function1 {
    /**
     * Selects the branch of invoke. Kinds 0 and 1 need a QAMemberAnswer argument; 2, 3 and every
     * other value need Unit. Any value outside 0 to 3 runs the unlike branch.
     */
    public final int kind;
    /**
     * The view model that each branch reads and changes; its answerItems list is edited in place.
     */
    public final QuestionViewModel viewModel;

    public PostActionHandler(QuestionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Casts v to the type its branch expects, so an argument of the wrong type throws
     * ClassCastException at that cast; each branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0: {
                QAMemberAnswer answer = (QAMemberAnswer) v;
                QuestionViewModel this$0 = this.viewModel;
                xd.j_2.f("this$0", this$0);
                ae.a_2 answerPosition = this$0.answerPosition;
                xd.j_2.f("answer", answer);
                // The answer is wrapped in a one-element list because buildAnswerItems takes a
                // list; whatever it returns is inserted as one block with addAll, whatever its
                // size.
                List answerParts = Collections.singletonList(answer);
                int removeIndex = 0;
                ArrayList newItems = this$0.buildAnswerItems(answerParts, false, false);
                ArrayList items = this$0.answerItems;
                int size = items.size();
                // Looks for the first NoAnswerItem: removeIndex counts the items passed before it
                // and becomes -1 when the loop runs out. For example, items [AnswerItem,
                // NoAnswerItem] stops with removeIndex 1, and an empty list gives -1.
                int i5 = 0;
                while (true) {
                    if (i5 >= size) {
                        removeIndex = -1;
                        break;
                    }
                    Object item = items.get(i5);
                    i5++;
                    if ((BaseDiscussItem) item instanceof NoAnswerItem) {
                        break;
                    }
                    removeIndex++;
                }
                // The placeholder is dropped only if one was found, so a list that already holds
                // answers keeps all of them.
                if (removeIndex > -1) {
                    items.remove(removeIndex);
                }
                KProperty[] properties = QuestionViewModel.delegatedProperties;
                // The insertion point comes from answerPosition through delegatedProperties[3] and
                // is applied after the removal, so it indexes the shortened list.
                items.addAll(((Number) answerPosition.b(properties[3], this$0)).intValue(), newItems);
                i0_2 answersLive = this$0.getAnswersLiveData();
                ListUpdateOperation removeOperation = ListUpdateOperation.REMOVE;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Observers get the removal and then the insertion, in the same order in which
                // items was changed, so replaying both by position rebuilds the same list.
                answersLive.k(new PositionedListUpdate(removeOperation, emptyList, removeIndex));
                i0_2 answersLive2 = this$0.getAnswersLiveData();
                int pos = ((Number) answerPosition.b(properties[3], this$0)).intValue();
                ListUpdateOperation addOperation = ListUpdateOperation.ADD;
                answersLive2.k(new PositionedListUpdate(addOperation, newItems, pos));
                // Reads the count from answerCount through delegatedProperties[1] and stores one
                // more through setQuestionAnswerCount, so 3 becomes 4.
                this$0.setQuestionAnswerCount(((Number) this$0.answerCount.b(properties[1], this$0)).intValue() + 1);
                i0_2 answerChanged = (i0_2) this$0.answerChangedLive.getValue();
                Unit unit = Unit.INSTANCE;
                answerChanged.k(new OneShotValue(unit));
                EventFlows channelBus = this$0.channelBus;
                int questionId = this$0.questionId;
                // The event is built from the question id, so receivers learn which question
                // gained an answer, not which answer it was.
                AnswerId id = new AnswerId(questionId);
                // getClass() only makes a null channelBus throw before posting; post is static and
                // is called on the class.
                channelBus.getClass();
                EventFlows.post(id);
                return unit;
            }
            case 1: {
                QAMemberAnswer answer = (QAMemberAnswer) v;
                QuestionViewModel this$0 = this.viewModel;
                xd.j_2.f("this$0", this$0);
                xd.j_2.f("answer", answer);
                ArrayList items = this$0.answerItems;
                int size = items.size();
                int pos = 0;
                int i1 = 0;
                // Finds the AnswerItem whose answer id equals the edited answer's id, skipping
                // every other item type; pos is its index, or -1 if none matches. With items
                // [AnswerItem id 7, AnswerItem id 9] and answer id 9, pos ends at 1.
                while (true) {
                    if (i1 >= size) {
                        pos = -1;
                        break;
                    }
                    Object item = items.get(i1);
                    i1++;
                    BaseDiscussItem discussItem = (BaseDiscussItem) item;
                    if (discussItem instanceof AnswerItem && ((AnswerItem) discussItem).answer.id == answer.id) {
                        break;
                    }
                    pos++;
                }
                ArrayList newItems = this$0.buildAnswerItems(Collections.singletonList(answer), false, false);
                // One item is removed at pos and the rebuilt items are inserted there, so the list
                // length changes by the number of new items minus one.
                items.remove(pos);
                items.addAll(pos, newItems);
                i0_2 answersLive = this$0.getAnswersLiveData();
                ListUpdateOperation updateOperation = ListUpdateOperation.UPDATE_RANGE;
                // A single UPDATE_RANGE at pos carrying the new items is sent, not a separate
                // removal and addition.
                answersLive.k(new PositionedListUpdate(updateOperation, newItems, pos));
                i0_2 answerUpdated = (i0_2) this$0.answerUpdatedLive.getValue();
                Unit unit = Unit.INSTANCE;
                answerUpdated.k(new OneShotValue(unit));
                return unit;
            }
            case 2: {
                Unit input = (Unit) v;
                QuestionViewModel this$0 = this.viewModel;
                // Sets the question state to Idle, posts OrderId for the question, then fires
                // deleteLiveData.
                this$0.getQuestionLiveData().setValue(Idle.INSTANCE);
                EventFlows channelBus = this$0.getChannelBus();
                int questionId = this$0.getQuestionId();
                OrderId id = new OrderId(questionId);
                channelBus.getClass();
                EventFlows.post(id);
                androidx.lifecycle.MutableLiveData deleteLive = this$0.getDeleteLiveData();
                Unit unit = Unit.INSTANCE;
                deleteLive.setValue(new OneShotValue(unit));
                return unit;
            }
            case 3: {
                Unit input = (Unit) v;
                QuestionViewModel this_likeQuestion = this.viewModel;
                // If already liked, the count is kept; otherwise it rises by one. Liked is always
                // set true and likeLive always fires. PriceRange is posted only if the count changed.
                // For example, unliked at 4 becomes 5 and posts PriceRange(questionId, 5), while liked
                // at 4 posts nothing.
                int likeCount = QuestionViewModel.getQuestionLikeCount(this_likeQuestion);
                boolean isQuestionLiked = this_likeQuestion.isQuestionLiked();
                int newCount;
                if (isQuestionLiked) {
                    newCount = likeCount;
                } else {
                    if (isQuestionLiked) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newCount = likeCount + 1;
                }
                ae.a_2 questionLikeCount = this_likeQuestion.questionLikeCount;
                KProperty[] properties = QuestionViewModel.delegatedProperties;
                // The count goes through delegatedProperties[0] and the liked flag through
                // delegatedProperties[2]; likeLive is notified only after both writes.
                questionLikeCount.c(properties[0], newCount);
                this_likeQuestion.isQuestionLiked.c(properties[2], Boolean.TRUE);
                i0_2 likeLive = (i0_2) this_likeQuestion.likeLive.getValue();
                Unit unit = Unit.INSTANCE;
                likeLive.k(new OneShotValue(unit));
                // The check reads the stored count back rather than using newCount, and compares
                // it with likeCount, which was taken before any write.
                if (QuestionViewModel.getQuestionLikeCount(this_likeQuestion) != likeCount) {
                    EventFlows channelBus2 = this_likeQuestion.channelBus;
                    int questionId = this_likeQuestion.questionId;
                    int currentCount = QuestionViewModel.getQuestionLikeCount(this_likeQuestion);
                    // PriceRange carries the question id and the like count as it is now stored.
                    PriceRange likeID = new PriceRange(questionId, currentCount);
                    channelBus2.getClass();
                    EventFlows.post(likeID);
                }
                return unit;
            }
            default: {
                Unit input = (Unit) v;
                QuestionViewModel this_unlikeQuestion = this.viewModel;
                // If liked, the count drops by one; otherwise it is kept. Liked is always set
                // false. For example, liked at 5 becomes 4 and posts PriceRange(questionId, 4), while
                // unliked at 5 posts nothing.
                int likeCount = QuestionViewModel.getQuestionLikeCount(this_unlikeQuestion);
                boolean isQuestionLiked = this_unlikeQuestion.isQuestionLiked();
                int newCount;
                if (isQuestionLiked) {
                    newCount = QuestionViewModel.getQuestionLikeCount(this_unlikeQuestion) - 1;
                } else {
                    if (isQuestionLiked) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newCount = QuestionViewModel.getQuestionLikeCount(this_unlikeQuestion);
                }
                ae.a_2 questionLikeCount2 = this_unlikeQuestion.questionLikeCount;
                KProperty[] properties = QuestionViewModel.delegatedProperties;
                // Mirrors the like branch through delegatedProperties[0] and [2], but signals
                // unlikeLive, which fires even when the count did not move.
                questionLikeCount2.c(properties[0], newCount);
                this_unlikeQuestion.isQuestionLiked.c(properties[2], Boolean.FALSE);
                i0_2 unlikeLive = (i0_2) this_unlikeQuestion.unlikeLive.getValue();
                Unit unit = Unit.INSTANCE;
                unlikeLive.k(new OneShotValue(unit));
                if (QuestionViewModel.getQuestionLikeCount(this_unlikeQuestion) != likeCount) {
                    EventFlows channelBus3 = this_unlikeQuestion.channelBus;
                    int questionId = this_unlikeQuestion.questionId;
                    int currentCount = QuestionViewModel.getQuestionLikeCount(this_unlikeQuestion);
                    // The posted PriceRange holds the lowered count, read back after the write.
                    PriceRange likeID = new PriceRange(questionId, currentCount);
                    channelBus3.getClass();
                    EventFlows.post(likeID);
                }
                return unit;
            }
        }
    }
}

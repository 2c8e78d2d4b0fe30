/*
 * Creates QAPostListViewModel instances from the two categories, two sources, stage id and source
 * id given to the constructor, plus EventFlows.INSTANCE captured there. a(Class) ignores the
 * requested class and builds a new view model on every call, passing the stored arguments in
 * constructor order.
 */
package app.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.event.EventFlows;
import app.qa.QaPostSource;
import tw.com.norsatix.norsatix.data.qa.QACategory;

public final class PostViewModelFactory extends j1_2 {

    public final QACategory categoryB;
    public final QACategory categoryA;
    public final QaPostSource stateA;
    public final QaPostSource stateB;
    public final int sourceId;
    public final int stageId;
    public final EventFlows eventFlows;

    public PostViewModelFactory(QACategory categoryA, QACategory categoryB, QaPostSource stateA, QaPostSource stateB, int stageId, int sourceId) {
        EventFlows channelBus = EventFlows.INSTANCE;
        this.categoryA = categoryA;
        this.categoryB = categoryB;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stageId = stageId;
        this.sourceId = sourceId;
        this.eventFlows = channelBus;
    }

    @Override
    public final ViewModel a(Class cls) {
        return new QAPostListViewModel(this.categoryA, this.categoryB, this.stateA, this.stateB, this.stageId, this.sourceId, this.eventFlows);
    }
}

package webprogress;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import wd.l;

/**
 * Writes each progress value it is given into the flow.
 */
public final class ProgressFlowUpdater implements l {

    public final MutableStateFlow flow;

    public ProgressFlowUpdater(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object j(Object progress) {
        flow.setValue(progress);
        return Unit.INSTANCE;
    }
}

package groupbuy;

import app.searchhistory.AnalyticsSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

import wd.p_2;

/**
 * A block launched with (scope, continuation); kind picks the work. Kind 4 clears the Q&A search
 * history.
 */
public final class GroupBuyCoroutineBlock extends SuspendLambda implements p_2<Object, Object, Object> {
    public final int kind;

    public GroupBuyCoroutineBlock(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GroupBuyCoroutineBlock(2, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GroupBuyCoroutineBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Kind 4, the only one created: rows are stored with the source's ordinal.
        NorsaTixDatabase.getInstance().searchHistoryDao().deleteBySource(AnalyticsSource.QA_SEARCH.ordinal());
        return Unit.INSTANCE;
    }
}

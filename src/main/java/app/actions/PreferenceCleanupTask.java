package app.actions;

import app.searchhistory.AnalyticsSource;
import app.user.UserSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tw.com.norsatix.norsatix.database.NorsaTixDatabase;
import wd.p_2;

/**
 * The clean-ups logout launches on the IO dispatcher; kind picks the data: 3 the sign-in data in
 * the preferences (last login type, wait before another verification mail), 4 the babies, 5 the
 * shopping and Q&A search histories.
 */
public final class PreferenceCleanupTask extends SuspendLambda implements p_2<Object, Object, Object> {
    public final int kind;

    public PreferenceCleanupTask(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreferenceCleanupTask(2, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreferenceCleanupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 3:
                AppPreferences.instance.putString("last_login_type", "");
                AppPreferences.instance.putLong2("key_available_send_verify_time", 0L);
                break;
            case 4:
                UserSession.setBabies(java.util.Collections.emptyList());
                break;
            default:
                // Rows are stored with the source's ordinal.
                NorsaTixDatabase.getInstance().searchHistoryDao().deleteBySource(AnalyticsSource.SHOPPING_SEARCH.ordinal());
                NorsaTixDatabase.getInstance().searchHistoryDao().deleteBySource(AnalyticsSource.QA_SEARCH.ordinal());
                break;
        }
        return Unit.INSTANCE;
    }
}

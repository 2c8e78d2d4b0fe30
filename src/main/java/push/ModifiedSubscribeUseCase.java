/*
 * Sends subscription changes to the user service and starts follow-up work once a call succeeds.
 * perform picks the request by the variant fixed at construction: variant 0 reads a
 * SubscribeInfoListParams and calls updateSubscription, and any other value reads a
 * ModifiedSubscribeListParams and calls deleteSubscription. Both calls go through
 * RequestUtils.requestAndMap with the same UserApiService. On success, onSuccess hands a
 * SuspendBlock over this instance to b0_2.q on GlobalScope with the IO dispatcher. The
 * SuspendBlock is tagged 9 or 10, chosen by the same variant.
 */
package push;

import app.callback.SuspendBlock;
import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import app.search2.RequestUtils;
import app.sync.FcmTokenTask;
import dispatch.b0_2;
import service.UserApiService;

import java.util.List;

public final class ModifiedSubscribeUseCase extends RequestExecutor {

    // 0 sends a SubscribeInfoListParams request, any other value a ModifiedSubscribeListParams request.
    public final int variant;
    /**
     * Created per instance in the constructor; perform reads its userService for both request
     * kinds.
     */
    public final UserApiService repository;
    public final FcmTokenTask listParams;

    public ModifiedSubscribeUseCase(int variant) {
        this.variant = variant;
        UserApiService userApiService = new UserApiService();
        FcmTokenTask executor = new FcmTokenTask(1);
        this.repository = userApiService;
        this.listParams = executor;
    }

    @Override
    public Object perform(Object params, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0: {
                // This cast throws ClassCastException if the caller passes the other params type,
                // so the params class must match the variant.
                List list = ((SubscribeInfoListParams) params).subscribeInfoList;
                return RequestUtils.requestAndMap(repository, repository.userService.updateSubscription(list), true, null, continuation);
            }
            default: {
                List list = ((ModifiedSubscribeListParams) params).subscribeInfoList;
                return RequestUtils.requestAndMap(repository, repository.userService.deleteSubscription(list), true, null, continuation);
            }
        }
    }

    @Override
    public void onSuccess(Object params, Object result) {
        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        switch (variant) {
            case 0: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The tag 9 here and 10 below are the only difference between the two success
                // branches.
                b0_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new SuspendBlock(this, null, 9), 2);
                return;
            }
            default: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                b0_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new SuspendBlock(this, null, 10), 2);
                return;
            }
        }
    }
}

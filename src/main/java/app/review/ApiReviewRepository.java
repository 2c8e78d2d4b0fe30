/*
 * Runs review API requests through RequestUtils.requestAndMap, passing itself, the call, the
 * refresh flag and the mapping function. The constructor takes its service from
 * ApiServices.paymentService. When that field is null, it calls xd.j_2.o and throws, so
 * ApiServices must be set up before this repository is created.
 */
package app.review;

import app.auth.ApiServices;
import app.fetch.FlowCollectStep;
import retrofit2.Call;
import app.review.api.ReviewApi;
import app.search2.RequestUtils;
import kotlin.coroutines.Continuation;
import wd.l;

public final class ApiReviewRepository implements FlowCollectStep {

    public final ReviewApi reviewService;

    public ApiReviewRepository() {
        ReviewApi reviewApi = ApiServices.paymentService;
        if (reviewApi != null) {
            this.reviewService = reviewApi;
        } else {
            xd.j_2.o("moshiApiReviewService");
            throw null;
        }
    }

    @Override
    public final Object collect(Call request, boolean refresh, l transform, Continuation continuation) {
        return RequestUtils.requestAndMap(this, request, refresh, transform, continuation);
    }
}

/*
 * Runs one of six order-related service calls through a ShoppingUserApiService that it creates
 * itself. The int given at construction fixes both the call perform makes and the params class it
 * expects. Type 0 calls getReviewOrder with an OrderIdParams id, and type 1 calls submitReview
 * with ReviewParams fields. Type 2 calls submitReviewItem with parts built from
 * ProductReviewParams, and type 3 calls getAtmRefundBanks and ignores params. Type 4 calls
 * getRefundApplyInfo with a ShippingRefundRequest id, and any other value calls submitRefundApply
 * from RefundApplyParams. Each branch passes the call and the continuation to
 * RequestUtils.requestAndMap.
 */
package review;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.ui2.CommonUtils;

import java.io.File;

import app.review.ResultMapper;

import app.order.RefundApplyParams;
import app.fetch.ShippingRefundRequest;

import app.search2.RequestUtils;

import service.ShoppingUserApiService;

import text.TextUtil;

import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplySubmit;

import app.fetch.AwaitContinuation;
import tw.com.norsatix.norsatix.base.UseCase.NoParams;
import app.fetch.RequestExecutor;

public final class OrderRequestTask extends RequestExecutor {
    public final int type;
    /**
     * Created once for each task instance and shared by every branch.
     */
    public final ShoppingUserApiService service;

    public OrderRequestTask(int var1) {
        super();
        this.type = var1;
        this.service = new ShoppingUserApiService();
    }

    // The type chosen at construction selects which request is sent.
    @Override
    public final Object perform(Object params, kotlin.coroutines.Continuation continuation) {
        ShoppingUserApiService service = this.service;
        // params must be of the class the type expects, or the cast in that branch throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                long orderId = ((OrderIdParams) params).orderId;
                return RequestUtils.requestAndMap(service, service.shoppingService.getReviewOrder(orderId), true, null, continuation);
            }
            case 1: {
                ReviewParams reviewParams = (ReviewParams) params;
                long orderId = reviewParams.orderId;
                int serviceRating = reviewParams.serviceRating;
                String comment = reviewParams.comment;
                Boolean isSharedWithFb = reviewParams.isSharedWithFb;
                return RequestUtils.requestAndMap(service,
                        service.shoppingService.submitReview(orderId, serviceRating, comment, isSharedWithFb, null),
                        true,
                        null, continuation);
            }
            case 2: {
                ProductReviewParams reviewParams = (ProductReviewParams) params;
                // Example: rating 4 becomes a text part reading 4 with no media type. An
                // isNeedToUpdatePhoto of false likewise becomes a part reading false.
                RequestBody ratingBody = RequestBody.Companion.create(String.valueOf(reviewParams.rating), (MediaType) null);
                RequestBody commentBody = RequestBody.Companion.create(reviewParams.comment, (MediaType) null);
                File photoFile = reviewParams.photoFile;
                MultipartBody.Part photoPart;
                // With no photo, the photo part passed to submitReviewItem is null.
                if (photoFile == null) {
                    photoPart = null;
                } else {
                    // Only the photo body gets the multipart/form-data media type. Its part is
                    // built by TextUtil.createPart from the file's own name and that body.
                    MediaType mediaType = app.ui2.CommonUtils.parseMediaType("multipart/form-data");
                    RequestBody fileBody = RequestBody.Companion.create(photoFile, mediaType);
                    photoPart = app.text.TextUtil.createPart(photoFile.getName(), fileBody);
                }
                RequestBody updatePhotoBody = RequestBody.Companion.create(String.valueOf(reviewParams.isNeedToUpdatePhoto), (MediaType) null);
                long orderId = reviewParams.orderId;
                long itemId = reviewParams.itemId;
                return RequestUtils.requestAndMap(service,
                        service.shoppingService.submitReviewItem(orderId, itemId, ratingBody, commentBody, photoPart, updatePhotoBody),
                        true,
                        null, continuation);
            }
            case 3: {
                return RequestUtils.requestAndMap(service, service.userService.getAtmRefundBanks(), true, null, continuation);
            }
            case 4: {
                String id = ((ShippingRefundRequest) params).id;
                // This is the only branch that passes a ResultMapper, pointing at the service's
                // getShippingOrderRefundApplyTransform. All other branches pass null.
                return RequestUtils.requestAndMap(service, service.userService.getRefundApplyInfo(id),
                        true,
                        new ResultMapper(1, service, ShoppingUserApiService.class, "getShippingOrderRefundApplyTransform",
                        "getShippingOrderRefundApplyTransform(Ltw/com/norsatix/norsatix/data/refund/ShippingOrderRefundApplyInfoResult;)Ltw/com/norsatix/norsatix/data/refund/ShippingOrderRefundApplyInfo;",
                        0, 0, 5), continuation);
            }
            default: {
                // The order id is taken from the submit data, and the same data object is then
                // sent whole alongside it.
                ShippingOrderRefundApplySubmit submit = ((RefundApplyParams) params).data;
                String orderId = submit.orderId;
                return RequestUtils.requestAndMap(service, service.userService.submitRefundApply(orderId, submit),
                        true,
                        null, continuation);
            }
        }
    }
}

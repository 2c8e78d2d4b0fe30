/*
 * Request executor whose integer type, fixed at construction, decides which ApiService call
 * perform makes and which params class it expects. Every call goes through
 * RequestUtils.requestAndMap with the same dataSource, the call result, true, an optional
 * ViewInitializer and the continuation. perform returns whatever requestAndMap returns, so
 * suspension and result mapping are left to that helper.
 */
package app.params;

import api.service.ApiService;

import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;

import app.productcard2.ViewInitializer;

import app.search2.RequestUtils;

import text.emoji.DispatchAdapter;

public final class ApiCallTask extends RequestExecutor {
    public final DispatchAdapter dataSource;
    public final int type;

    public ApiCallTask(int type) {
        this.type = type;
        // Every branch, default included, builds the same DispatchAdapter(18), so type never
        // changes the data source; type 0 has no case here and takes the default.
        switch (type) {
            case 1:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 2:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 3:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 4:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 5:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 6:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 7:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 8:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 9:
                this.dataSource = new DispatchAdapter(18);
                return;
            case 10:
                this.dataSource = new DispatchAdapter(18);
                return;
            default:
                this.dataSource = new DispatchAdapter(18);
                return;
        }
    }

    // The type selects both the expected params class and the service call.
    @Override // app.fetch.RequestExecutor
    public final Object perform(Object param, kotlin.coroutines.Continuation continuation) {
        // A param of the wrong class for this type throws ClassCastException at the cast, before
        // any request is made.
        switch (this.type) {
            // Pairings: 0 IdParams, 1 CategoryIdParams, 2 ItemIdParams, 3 PageTagParams, 4
            // PathParams, 5 ContentParams, 6 PageParams, 7 and 8 none, 9 BranchIdParams, and
            // anything else KeyParams.
            case 0:
                String str = ((IdParams) param).id;
                DispatchAdapter access$getDataSource$p = this.dataSource;
                // ApiService is read from dataSource.target on every call, so the adapter's target
                // must be an ApiService.
                return RequestUtils.requestAndMap(access$getDataSource$p, ((ApiService) access$getDataSource$p.target).getKey(str), true, null, continuation);
            case 1:
                int i = ((CategoryIdParams) param).categoryId;
                DispatchAdapter access$getDataSource$p2 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p2, ((ApiService) access$getDataSource$p2.target).getCategory(i), true, null, continuation);
            case 2:
                int i2 = ((ItemIdParams) param).itemId;
                DispatchAdapter access$getDataSource$p3 = this.dataSource;
                // Only types 2 and 8 pass a ViewInitializer (ids 17 and 18) as the mapper; every
                // other type passes null.
                return RequestUtils.requestAndMap(access$getDataSource$p3, ((ApiService) access$getDataSource$p3.target).getItem(i2), true, new ViewInitializer(17), continuation);
            case 3:
                // Example: new ApiCallTask(3).perform(new PageTagParams(2, "x"), c) calls
                // getByPageTag(2, "x"); tagId may be null because PageTagParams does not check it.
                PageTagParams pageTagParams = (PageTagParams) param;
                int i3 = pageTagParams.page;
                String str2 = pageTagParams.tagId;
                DispatchAdapter access$getDataSource$p4 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p4, ((ApiService) access$getDataSource$p4.target).getByPageTag(i3, str2), true, null, continuation);
            case 4:
                String str3 = ((PathParams) param).path;
                DispatchAdapter access$getDataSource$p5 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p5, ((ApiService) access$getDataSource$p5.target).getByPath(str3), true, null, continuation);
            case 5:
                String str4 = ((ContentParams) param).contentId;
                DispatchAdapter access$getDataSource$p6 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p6, ((ApiService) access$getDataSource$p6.target).getContent(str4), true, null, continuation);
            case 6:
                int i4 = ((PageParams) param).page;
                DispatchAdapter access$getDataSource$p7 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p7, ((ApiService) access$getDataSource$p7.target).getPage(i4), true, null, continuation);
            // Types 7 and 8 never read param, so any value, including null, works for them.
            case 7:
                DispatchAdapter access$getDataSource$p8 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p8, ((ApiService) access$getDataSource$p8.target).getRefundOptions(), true, null, continuation);
            case 8:
                DispatchAdapter access$getDataSource$p9 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p9, ((ApiService) access$getDataSource$p9.target).getRefundList(), true, new ViewInitializer(18), continuation);
            case 9:
                String str5 = ((BranchIdParams) param).id;
                DispatchAdapter access$getDataSource$p10 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p10, ((ApiService) access$getDataSource$p10.target).getBranch(str5), true, null, continuation);
            // Reached by type 10 and by any type not listed, including negative values.
            default:
                String str6 = ((KeyParams) param).id;
                DispatchAdapter access$getDataSource$p11 = this.dataSource;
                return RequestUtils.requestAndMap(access$getDataSource$p11, ((ApiService) access$getDataSource$p11.target).getById(str6), true, null, continuation);
        }
    }
}

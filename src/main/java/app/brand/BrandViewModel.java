/*
 * Holds the data for one brand screen: the brand and session ids, two ProductQueryTask use cases,
 * and seven j_2 state holders. loadBrandPage is the only method. It advances requestCount and
 * sends the new count, together with the brand and session ids, to groupBuysCase. The method is
 * static and takes the view model as an explicit argument, so callers must pass the instance they
 * want to advance.
 */
package app.brand;

import android.app.Application;

import app.actions.ShareManager;
import app.marketcategory.MarketCategoryFactory;
import app.fetch.BaseViewModel;
import app.product.query.ProductQueryTask;
import app.product.query.SimplePageParams;

import jd.j_2;

import pd.i_2;

public final class BrandViewModel extends BaseViewModel {

    public final String brandId;

    public final String sessionId;

    public final ProductQueryTask brandSummaryCase;

    public final ProductQueryTask groupBuysCase;

    public final Application application;

    public final ShareManager shareManager;

    public String currentQuery;

    /**
     * Starts at 0 and is only ever increased, by loadBrandPage, so the first request sends 1.
     */
    public int requestCount;

    public final j_2 bannerState;

    public final j_2 headerState;

    public final j_2 productState;

    public final j_2 couponState;

    public final j_2 reviewState;

    public final j_2 footerState;

    public final j_2 errorState;

    public BrandViewModel(String brandId, String sessionId, ProductQueryTask brandSummaryCase, ProductQueryTask groupBuysCase, Application application, ShareManager shareManager) {
        // sessionId is the only constructor argument that is not passed to xd.j_2.f.
        xd.j_2.f("brandId", brandId);
        xd.j_2.f("getBrandSummaryCase", brandSummaryCase);
        xd.j_2.f("getGroupBuysCase", groupBuysCase);
        xd.j_2.f("application", application);
        xd.j_2.f("shareManager", shareManager);
        this.brandId = brandId;
        this.sessionId = sessionId;
        this.brandSummaryCase = brandSummaryCase;
        this.groupBuysCase = groupBuysCase;
        this.application = application;
        this.shareManager = shareManager;
        // Each of the seven states gets its own MarketCategoryFactory variant, 11 through 17 in field
        // order.
        this.bannerState = new j_2(new MarketCategoryFactory(11));
        this.headerState = new j_2(new MarketCategoryFactory(12));
        this.productState = new j_2(new MarketCategoryFactory(13));
        this.couponState = new j_2(new MarketCategoryFactory(14));
        this.reviewState = new j_2(new MarketCategoryFactory(15));
        this.footerState = new j_2(new MarketCategoryFactory(16));
        this.errorState = new j_2(new MarketCategoryFactory(17));
    }

    // Requests the next page of group buys for this brand.
    public static final Object loadBrandPage(BrandViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        String brandId = viewModel.brandId;
        String sessionId = viewModel.sessionId;
        int count = viewModel.requestCount + 1;
        // The count is stored before the request runs, so a request that fails still uses up its
        // number; with requestCount at 2, the call sends 3 and leaves 3.
        viewModel.requestCount = count;
        Integer num = new Integer(count);
        // The new count goes in the fourth SimplePageParams slot, and the third is null; the value
        // that execute returns is passed straight back to the caller.
        return viewModel.groupBuysCase.execute(new SimplePageParams(brandId, sessionId, null, num), continuation);
    }
}

/*
 * View model for one market category page. It holds the category, an optional subcategory, use
 * cases for summary and group-buy data, a share helper, a tracking mapper and six jd.j_2 holders.
 * Each holder is built around a MarketCategoryFactory with its own index from 3 to 8, and each of
 * those indices yields a new i0_2. fetchPage advances pageNumber and runs the group-buy query for
 * the new page.
 */
package app.marketcategory;

import android.app.Application;

import app.actions.ShareManager;
import app.fetch.BaseViewModel;
import app.product.query.ProductQueryTask;
import app.product.query.SimplePageParams;
import tracking.TrackingItem2;

public final class MarketCategoryViewModel extends BaseViewModel {
  public final jd.j_2 bannerItems;
  public final TrackingItem2 categoryMapper;
  /**
   * Starts at 0 and is pre-incremented by fetchPage, so the first request asks for page 1.
   */
  public int pageNumber;
  public final ShareManager shareManager;
  public final usecase.GetMarketCategoryInfoUseCase summaryCase;
  public final ProductQueryTask groupBuysCase;
  public final String subcategory;
  public final String category;
  public final Application application;
  public final jd.j_2 filterItems;
  public final jd.j_2 groupBuyItems;
  public String searchKeyword;
  public final jd.j_2 categoryItems;
  public final jd.j_2 popularRankingItems;
  public final jd.j_2 recommendedItems;

  public MarketCategoryViewModel(Application application, String category, String subcategory, TrackingItem2 categoryMapper, usecase.GetMarketCategoryInfoUseCase summaryCase, ProductQueryTask groupBuysCase, ShareManager shareManager) {
    super();
    xd.j_2.f("application", application);
    xd.j_2.f("category", category);
    xd.j_2.f("getMarketCategorySummaryCase", summaryCase);
    xd.j_2.f("getGroupBuysV2Case", groupBuysCase);
    xd.j_2.f("shareManager", shareManager);
    this.application = application;
    this.category = category;
    this.subcategory = subcategory;
    this.categoryMapper = categoryMapper;
    this.summaryCase = summaryCase;
    this.groupBuysCase = groupBuysCase;
    this.shareManager = shareManager;
    this.popularRankingItems = new jd.j_2(new app.marketcategory.MarketCategoryFactory(3));
    this.groupBuyItems = new jd.j_2(new app.marketcategory.MarketCategoryFactory(4));
    this.categoryItems = new jd.j_2(new app.marketcategory.MarketCategoryFactory(5));
    this.recommendedItems = new jd.j_2(new app.marketcategory.MarketCategoryFactory(6));
    this.bannerItems = new jd.j_2(new app.marketcategory.MarketCategoryFactory(7));
    this.filterItems = new jd.j_2(new app.marketcategory.MarketCategoryFactory(8));
    this.searchKeyword = "";
  }

  /**
   * pageNumber is advanced before the query runs, so a query that fails leaves it advanced. Two
   * calls in a row ask for pages 1 and then 2.
   */
  public static final Object fetchPage(app.marketcategory.MarketCategoryViewModel $this, kotlin.coroutines.Continuation continuation) {
    String category = $this.category;
    String subcategory = $this.subcategory;
    int page = ++($this.pageNumber);
    // The first SimplePageParams argument is left null. Category, subcategory and the boxed page
    // number fill the rest.
    return $this.groupBuysCase.execute(new SimplePageParams(null, category, subcategory, new Integer(page)), continuation);
  }
}

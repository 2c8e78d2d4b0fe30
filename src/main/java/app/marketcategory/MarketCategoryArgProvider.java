/*
 * Supplies one of four values tied to the activity through a single a method, the branch fixed by
 * the index given at construction.
 */
package app.marketcategory;

import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

// Lazy values of MarketCategoryActivity, chosen by index.
public final class MarketCategoryArgProvider implements wd.a_2 {
  public final int index;
  public final MarketCategoryActivity activity;

  public MarketCategoryArgProvider(MarketCategoryActivity activity, int index) {
   
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object a() {
    int selectedID = index;
    MarketCategoryActivity marketCategoryActivity = activity;
    // Index 0 returns the key_category intent extra after passing it to xd.j_2.c. Index 1 returns
    // the key_subcategory extra. Index 2 returns the activity's presenter. Any other index
    // finishes the activity and returns Unit.
    switch (selectedID) {
      case 0: {
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        xd.j_2.f("this$0", marketCategoryActivity);
        String stringExtra = marketCategoryActivity.getIntent().getStringExtra("key_category");
        xd.j_2.c(stringExtra);
        return stringExtra;
      }
      case 1: {
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        xd.j_2.f("this$0", marketCategoryActivity);
        // getStringExtra returns null when the extra is absent, so this value can be null.
        return marketCategoryActivity.getIntent().getStringExtra("key_subcategory");
      }
      case 2:
        return MarketCategoryActivity.createPresenter(marketCategoryActivity);
      default: {
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        xd.j_2.f("this$0", marketCategoryActivity);
        marketCategoryActivity.finish();
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}

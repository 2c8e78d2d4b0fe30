package app.marketcategory;

import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

public final class MarketCategoryFactory implements wd.a_2 {

/**
* Creates a new value chosen by index.
*/

  public final int index;

  public MarketCategoryFactory(int index) {
    this.index = index;
  }

  /**
   * Index 0 gives a CategoryTrackingState and 1 and 2 a RecycledViewPool. Index 3 upward, or any other value
   * including negatives, gives an i0_2. Each call builds a new object, so no caller receives a
   * shared one.
   */
  @Override
  public final Object a() {
    switch (index) {
      case 0: {
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        return new CategoryTrackingState();
      }
      case 1:
       return
        new RecycledViewPool();
      case 2:
      return new RecycledViewPool();
      case 3:
        return new i0_2();
      case 4:
        return new i0_2();
      case 5:
        return new i0_2();
      case 6:
        return new i0_2();
      case 7:
        return new i0_2();
      case 8:
        return new i0_2();
      case 9:
        return new i0_2();
      case 10:
        return new i0_2();
      case 11:
        return new i0_2();
      case 12:
        return new i0_2();
      case 13:
        return new i0_2();
      case 14:
        return new i0_2();
      case 15:
        return new i0_2();
      case 16:
        return new i0_2();
      case 17:
        return new i0_2();
      case 18:
        return new i0_2();
      case 19:
        return new i0_2();
      case 20:
     return new i0_2();
      case 21:
        return new i0_2();
      case 22:
        return new i0_2();
      case 23:
        return new i0_2();
      case 24:
        return new i0_2();
      case 25:
        return new i0_2();
      case 26:
        return new i0_2();
      case 27:
        return new i0_2();
      case 28:
        return new i0_2();
      default:
        return new i0_2();
    }
  }
}

/*
 * Serves ShoppingMallFilterViewModel as a one-argument function whose behaviour switchId picks.
 * With 0, it tests a KeyValue filter item against the view model's categories. It returns false
 * only when a category's value matches the item's key under j_2.a and one of that category's
 * options matches the item's value; in every other case it returns true. Any other switchId takes
 * an ApiSingleDataResult, stores its page's nextPage through setPageIndex and returns Unit.
 */
package app.mall.filter2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.common.model.KeyValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import shoppingmall.ShoppingMallPage;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory;
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterOption;

import app.kotlin.j_2;

public final class FilterPredicateFunction implements Function1 {

    public final ShoppingMallFilterViewModel filterViewModel;
    public final int switchId;
    public FilterPredicateFunction(ShoppingMallFilterViewModel filterViewModel, int switchId){
        this.switchId = switchId;
        this.filterViewModel = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId){
            case 0:  {
                KeyValue it = (KeyValue) obj;
                ShoppingMallFilterViewModel this$0 = this.filterViewModel;
                j_2.f("this$0", this$0);
                j_2.f("filterItem", it);
                String str2 = it.key;
                List list = this$0.getFilterCategories();
                boolean z = false;
                // true when no category matches the item's key
                boolean z2;
                categoryCheck:
                {
                    noCategoryMatch:
                    {
                        // An empty category list skips the search and counts as no match, which
                        // makes the result true. For example, key "color" with categories "size"
                        // and "color" stops at "color" and sets z2 false.
                        if (list == null || !list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            do {
                                if (!it2.hasNext()) {
                                    break noCategoryMatch;
                                }
                            } while (!j_2.a(str2, ((ShoppingMallFilterCategory) it2.next()).value));
                            z2 = false;
                            break categoryCheck;
                        }
                    }
                    z2 = true;
                }
                // A second pass finds the first category whose value matches the key. The first
                // pass already found one, so the NoSuchElementException can only come if
                // getFilterCategories returns a different list this time.
                if (!z2) {
                    Iterator it3 = this$0.getFilterCategories().iterator();
                    ShoppingMallFilterCategory it4;
                    do {
                        if (!it3.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        it4 = (ShoppingMallFilterCategory) it3.next();
                    } while (!j_2.a(it4.value, str2));
                    List options = it4.options;
                    optionCheck:
                    {
                        // An empty options list leaves nothing to match, so the item counts as
                        // true, just as when no option matches.
                        if (options == null || !options.isEmpty()) {
                            Iterator it5 = options.iterator();
                            ShoppingMallFilterOption o;
                            do {
                                if (!it5.hasNext()) {
                                    break optionCheck;
                                }
                                o = (ShoppingMallFilterOption) it5.next();
                            } while (!j_2.a(it.value, o.value));
                            // z is still false here, so a matching option makes the whole
                            // predicate false. With category "color" holding options "red" and
                            // "blue", item (color, red) gives false and (color, green) gives true.
                            return z;
                        }
                    }
                    z = true;
                } else {
                    z = z2;
                }
                return z;
            }
            default:
            {
                ApiSingleDataResult apiSingleDataResult = (ApiSingleDataResult) obj;
                ShoppingMallFilterViewModel this$0 = this.filterViewModel;
                j_2.f("this$0", this$0);
                j_2.f("it", apiSingleDataResult);
                // getData() is cast to ShoppingMallPage, so a result holding any other type fails
                // here.
                this$0.setPageIndex(((ShoppingMallPage) apiSingleDataResult.getData()).nextPage);
                return Unit.INSTANCE;
            }
        }

    }
}

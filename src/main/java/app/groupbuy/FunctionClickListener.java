/*
 * Forwards a view click to a stored l callback by calling its invoke with the clicked view. The
 * index only chooses which activity class's static KProperty array is read first: 0 reads
 * GroupbuyInfoTypeBActivity, and any other value reads MarketProdInfoActivity.
 */
package app.groupbuy;

import android.view.View;

import wd.l;

import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;

public final class FunctionClickListener implements View.OnClickListener {
    public final int index;
    public final l function;

    public FunctionClickListener(l function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        l function1 = this.function;
        switch (i) {
            case 0:
                // Reading this static field makes the JVM initialize the activity class if it has
                // not been initialized yet; the local itself is never read.
                KProperty[] kPropertyArr = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(view);
                break;
            default:
                KProperty[] kPropertyArr2 = MarketProdInfoActivity.bindingProperties;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(view);
                break;
        }
    }
}

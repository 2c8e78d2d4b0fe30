/*
 * Observers that push MarketGroupBuyInfoActivity's view model output into its views, one job per
 * kind. Kinds 0 and 1 feed load-more state and list updates to the group-buy adapter. Kinds 2 to 4
 * fill the header's logo, brand name and rating, kind 5 sets the state view, and any other kind
 * shares a one-shot text. Every kind except the default requires a non-null value and casts it, so
 * the value type must match the kind.
 */
package app.market.brand;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.actions.ShareManager;
import kotlin.Unit;
import app.fetch.ResultBase;
import wd.l;
import app.kotlin.NullChecks;
import listupdate.ListUpdate;
import listupdate.LoadMoreState;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;
import image.ImageLoader;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.market.MarketGroupBuyInfoActivity;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;

public final class GroupBuyInfoUpdater implements l {

    public final int kind;

    public final MarketGroupBuyInfoActivity activity;

    public GroupBuyInfoUpdater(MarketGroupBuyInfoActivity marketGroupBuyInfoActivity, int i) {
        this.kind = i;
        this.activity = marketGroupBuyInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MarketGroupBuyInfoActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(obj);
                LoadMoreState loadMoreState = (LoadMoreState) obj;
                // The adapter field must be set before this observer fires. When it is null,
                // throwUninitializedProperty raises an error naming groupBuyInfoAdapter instead of
                // dropping the state.
                BaseRecyclerAdapter baseRecyclerAdapter = this$0.groupBuyAdapter;
                if (baseRecyclerAdapter != null) {
                    baseRecyclerAdapter.dispatchState(loadMoreState);
                    return unit;
                }
                NullChecks.throwUninitializedProperty("groupBuyInfoAdapter");
                throw null;
            case 1:
                NullChecks.checkNotNull(obj);
                ListUpdate listUpdate = (ListUpdate) obj;
                // Follows the same rule as kind 0: a null adapter raises the
                // uninitialized-property error instead of dropping the update.
                DiffRecyclerAdapter diffRecyclerAdapter = this$0.groupBuyAdapter;
                if (diffRecyclerAdapter != null) {
                    diffRecyclerAdapter.submitData(listUpdate);
                    return unit;
                }
                NullChecks.throwUninitializedProperty("groupBuyInfoAdapter");
                throw null;
            case 2:
                NullChecks.checkNotNull(obj);
                String str = (String) obj;
                KProperty[] kPropertyArr = MarketGroupBuyInfoActivity.propertyDelegates;
                // Looks the logo up inside the header view on every call. A header without
                // R.id.logoImage gives null here, and the getContext call below then throws.
                ImageView view = (ImageView) ((View) this$0.headerView$delegate.getValue()).findViewById(R.id.logoImage);
                Context context = view.getContext();
                NullChecks.checkExpressionNotNull("getContext(...)", context);
                // Loads the URL string into the logo with ImageLoader.loadDefault, using the image
                // view's own context.
                ImageLoader.loadDefault(context, str, view, 0, 0, 0, false, 120);
                return unit;
            case 3:
                NullChecks.checkNotNull(obj);
                String str2 = (String) obj;
                KProperty[] kPropertyArr2 = MarketGroupBuyInfoActivity.propertyDelegates;
                ((TextView) ((View) this$0.headerView$delegate.getValue()).findViewById(R.id.brandNameText)).setText(str2);
                return unit;
            case 4:
                NullChecks.checkNotNull(obj);
                String str3 = (String) obj;
                KProperty[] kPropertyArr3 = MarketGroupBuyInfoActivity.propertyDelegates;
                ((TextView) ((View) this$0.headerView$delegate.getValue()).findViewById(R.id.ratingText)).setText(str3);
                return unit;
            case 5:
                NullChecks.checkNotNull(obj);
                ResultBase resultBase = (ResultBase) obj;
                KProperty[] kPropertyArr4 = MarketGroupBuyInfoActivity.propertyDelegates;
                // Passes the ResultBase straight to the state view in the activity's binding.
                this$0.getBinding().stateView.setViewState(resultBase);
                return unit;
            default:
                // Unlike the other kinds, a null value is accepted here and does nothing. Text is
                // shared only when take() returns non-null.
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object take = oneShotValue.take();
                    if (take != null) {
                        ShareManager.shareText(this$0, (String) take);
                    }
                }
                return unit;
        }
    }
}

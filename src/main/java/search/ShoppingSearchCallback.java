/*
 * Reacts to values coming from the search activity's observed state, with the mode fixed at
 * construction choosing the reaction. Modes 1 to 5 receive a one-shot wrapper and act only when it
 * is non-null and take() yields a value, so a null or empty event does nothing. The reactions set
 * the search view's screen path, swap in the no-result fragment and hand it a list, open a link,
 * show suggestions, open the keyboard or launch a block, share text, or show the result fragment.
 */
package search;

import android.view.View;

import java.util.List;

import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.callback.SuspendBlock;
import kotlin.Pair;
import kotlin.Unit;
import dispatch.CoroutineLauncher;
import app.queue.OneShotValue;
import wd.l;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import app.kotlin.Reflection;
import app.async.SuspendTaskContinuation;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;
import app.search.ui.KeyboardRunnable;

public final class ShoppingSearchCallback implements l {
    public final int mode;
    public final ShoppingSearchNewActivity activity;

    public ShoppingSearchCallback(ShoppingSearchNewActivity shoppingSearchNewActivity, int i) {
        this.mode = i;
        this.activity = shoppingSearchNewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ShoppingSearchNewActivity shoppingSearchNewActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Mode 0 requires a non-null string and hands the search view a StringSupplier
                // that returns that string.
                Intrinsics.checkNotNull(obj);
                String str = (String) obj;
                KProperty[] kPropertyArr = ShoppingSearchNewActivity.bindingProperties;
                shoppingSearchNewActivity.getBinding().searchView.setScreenPath(new StringSupplier(0, str));
                return unit;
            case 1:
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object obj2 = oneShotValue.take();
                    if (obj2 != null) {
                        List list = (List) obj2;
                        androidx.fragment.app.Fragment fragment = shoppingSearchNewActivity.suggestionFragment;
                        // When the suggestion fragment is added, the back stack is popped
                        // inclusively (flag 1) down to the entry named after
                        // ShoppingSearchResultFragment before the no-result fragment is handled.
                        if (fragment != null && fragment.isAdded()) {
                            shoppingSearchNewActivity.getSupportFragmentManager().popBackStack(Reflection.getOrCreateKotlinClass(ShoppingSearchResultFragment.class).getSimpleName(), 1);
                        }
                        // The no-result fragment is added only when it is not already added; on
                        // later events it stays in place and only receives the new list. It
                        // replaces whatever is in the container and goes on the back stack under
                        // its own class name, which is also its tag.
                        if (!shoppingSearchNewActivity.promoFragment.isAdded()) {
                            String simpleName = Reflection.getOrCreateKotlinClass(ShoppingSearchNoResultFragment.class).getSimpleName();
                            androidx.fragment.app.FragmentManager supportFragmentManager = shoppingSearchNewActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
                            androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                            fragmentTransaction.addToBackStack(simpleName);
                            fragmentTransaction.replace(shoppingSearchNewActivity.getBinding().fragmentContainer.getId(), shoppingSearchNewActivity.promoFragment, simpleName);
                            fragmentTransaction.commit();
                        }
                        ShoppingSearchNoResultFragment shoppingSearchNoResultFragment = shoppingSearchNewActivity.promoFragment;
                        shoppingSearchNoResultFragment.getClass();
                        androidx.lifecycle.t_2 lifecycleScope = androidx.lifecycle.y0_2.e(shoppingSearchNoResultFragment);
                        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                        // The list is passed to a SuspendTaskContinuation launched on the
                        // immediate main dispatcher against the no-result fragment, whether that
                        // fragment was added just now or earlier.
                        CoroutineLauncher.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), null, new SuspendTaskContinuation(shoppingSearchNoResultFragment, list, null, 17), 2);
                    }
                }
                return unit;
            case 2:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object obj3 = oneShotValue2.take();
                    if (obj3 != null) {
                        String str2 = (String) obj3;
                        ShoppingSearchNewActivity shoppingSearchNewActivity2 = this.activity;
                        // isOpenLink is set to true before openUrl runs and is not reset here.
                        shoppingSearchNewActivity2.isOpenLink = true;
                        LinkRouter.openUrl(shoppingSearchNewActivity2, str2, false, false, null);
                    }
                }
                return unit;
            case 3:
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                if (oneShotValue3 != null) {
                    Object obj4 = oneShotValue3.take();
                    if (obj4 != null) {
                        String str3 = (String) obj4;
                        KProperty[] kPropertyArr2 = ShoppingSearchNewActivity.bindingProperties;
                        shoppingSearchNewActivity.showSuggestion(str3);
                    }
                }
                return unit;
            case 4:
                OneShotValue oneShotValue4 = (OneShotValue) obj;
                if (oneShotValue4 != null) {
                    Object obj5 = oneShotValue4.take();
                    if (obj5 != null) {
                        // True launches a SuspendBlock on the activity's lifecycle owner. False
                        // posts a KeyboardRunnable to the search view's edit text, which throws an
                        // uninitialized-property exception if the edit text is not set yet.
                        if (((Boolean) obj5).booleanValue()) {
                            CoroutineLauncher.launch(shoppingSearchNewActivity.lifecycleOwner, null, null, new SuspendBlock(shoppingSearchNewActivity, null, 7), 3);
                        } else {
                            KProperty[] kPropertyArr3 = ShoppingSearchNewActivity.bindingProperties;
                            NorsaTixSearchView norsaTixSearchView = shoppingSearchNewActivity.getBinding().searchView;
                            View view = norsaTixSearchView.editText;
                            if (view != null) {
                                view.post(new KeyboardRunnable(norsaTixSearchView, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("editText");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            case 5:
                OneShotValue oneShotValue5 = (OneShotValue) obj;
                if (oneShotValue5 != null) {
                    Object obj6 = oneShotValue5.take();
                    if (obj6 != null) {
                        String str4 = (String) obj6;
                        ShareManager shareManager = ShareManager.instance;
                        ShareManager.shareText(shoppingSearchNewActivity, str4);
                    }
                }
                return unit;
            default:
                Pair pair = (Pair) obj;
                // The default mode takes a Pair rather than a one-shot value. The result fragment
                // is shown only for a non-null pair, and only while isGoToResult is false.
                if (!shoppingSearchNewActivity.isGoToResult && pair != null) {
                    shoppingSearchNewActivity.showResultFragment();
                }
                return unit;
        }
    }
}

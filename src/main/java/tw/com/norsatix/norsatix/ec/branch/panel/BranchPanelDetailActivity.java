/*
 * Hosts a branch screen: it sets up the toolbar, puts a BranchEntranceFragment into
 * container_fragment with the branch path as its argument, and logs a screen view on each resume.
 * The path comes from branchPathLazy in both onCreate and onResume, so the fragment argument and
 * the analytics parameter come from the same source.
 */
package tw.com.norsatix.norsatix.ec.branch.panel;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import app.fetch.BaseActivity;

import app.branch.BranchEntranceFragment;

import kotlin.collections.MapsKt;

import compat.ViewCompat;

import companion.FragmentCompanion;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import insets.WindowInsetsListener;

import app.kotlin.Intrinsics;

import java.util.Map;
import java.util.WeakHashMap;

import jd.j_2;
import kotlin.Pair;

import app.search.ui.MenuState;
import app.search.ui.NavigationState;

import app.market.brand.BrandPageSupplier;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class BranchPanelDetailActivity extends BaseActivity {
    /**
     * Source of the branch path; each read goes through getValue() and is cast to String, once for
     * the fragment argument in onCreate and once for the analytics parameter in onResume.
     */
    public final j_2 branchPathLazy = new j_2(new BrandPageSupplier(14, this));

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_panel_detail);

        NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) findViewById(R.id.toolbar);
        WindowInsetsListener insetsListener = new WindowInsetsListener(21);
        WeakHashMap viewMap = ViewCompat.viewMap;
        // Window insets sent to the toolbar go to this listener instead of to the toolbar's
        // default inset handling.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener);
        toolbar.setCoroutineScope(this.lifecycleOwner);
        toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        // Both states pass 6 and nulls as given; the menu resource supplies the toolbar's menu
        // items.
        toolbar.setMenuState(new MenuState(R.menu.menu_branch_panel_detail, null, null, 6));

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BranchEntranceFragment.Companion companion = BranchEntranceFragment.Companion;
        String path = (String) branchPathLazy.getValue();
        companion.getClass();
        Intrinsics.checkNotNullParameter("path", path);
        Bundle bundle = new Bundle();
        // The path reaches the fragment only through this key in its arguments Bundle.
        bundle.putString("key_shopping_branch_path", path);
        Fragment fragment = new BranchEntranceFragment();
        fragment.setArguments(bundle);
        // replace runs on every onCreate, so a recreated activity also swaps in a new fragment
        // built with the current path.
        transaction.replace(R.id.container_fragment, fragment, null);
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String path = (String) branchPathLazy.getValue();
        // This runs on every resume, not only on the first show, so coming back to this screen
        // logs another view event with the same path parameter.
        Map params = MapsKt.mapOf(new Pair[]{new Pair("path", path)});
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.logScreenViewed("BranchPanelDetailActivity", params);
    }
}

/*
 * Builds, on each call, the object its kind selects. Kinds 0 and 16 give an interpolator, and
 * kinds 1 to 4 give view model objects wired with new fetch sources. Kinds 17 to 19 give recycled
 * view pools, 22 an explore adapter and 24 an empty ArrayList. Kinds 6 to 15, 23, 25 to 28 and
 * every unmatched kind give a new i0_2. Kinds 5, 20 and 21 return Unit.INSTANCE; 5 and 20 first
 * read a static field, which makes the JVM initialise the class holding it.
 */
package app.main;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import companion.FragmentCompanion;

import app.account.ScopedViewModelFactory;
import app.account.ViewModelFactory2;
import app.browsing.RepositoryFetch;
import app.category.MarketFilterCategoriesPanel;
import app.explore.ExploreHomeAdapter;
import app.qa.QaPostSource;
import app.review2.OnboardingPage;

import java.util.ArrayList;

import kotlin.Unit;

import app.profile.ProfileViewModelFactory;

import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

import wd.a_2;

/**
 * Supplier whose kind picks what a() builds. Every call creates a new object, except the kinds
 * that return the shared unit value Unit.INSTANCE.
 */
public final class FactorySupplier implements a_2 {
    /**
     * Fixed at construction. BadgeView uses kind 0 to get its interpolator.
     */
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return new AccelerateDecelerateInterpolator();
            case 1:
                return new ProfileViewModelFactory(new RepositoryFetch(11));
            case 2:
                kotlin.reflect.KProperty[] properties = NewQASearchActivity.BINDING_PROPERTIES;
                // Swapping two of these five same-typed arguments still compiles but wires the
                // sources differently. Any edit must keep the order of ScopedViewModelFactory's
                // constructor.
                return new ScopedViewModelFactory(new QaPostSource(8), new QaPostSource(5), new QaPostSource(12), new QaPostSource(19), new QaPostSource(0));
            case 3:
                return new OnboardingPage(new QaPostSource(8));
            case 4:
                return new ViewModelFactory2(new QaPostSource(9), new QaPostSource(4));
            case 5:
                int defaultValue = ProductCardImageView.defaultValue;
                return unit;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // These ten kinds share one branch, and each call still returns a separate i0_2.
                return new i0_2();
            case 16:
                FragmentCompanion categoryMapper = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                return new AccelerateDecelerateInterpolator();
            case 17: {
                // The counts read for view types 0 and 1 are not kept. The caller gets a freshly
                // created pool.
                RecycledViewPool result = new RecycledViewPool();
                result.getRecycledViewCount(0);
                result.getRecycledViewCount(1);
                return result;
            }
            case 18: {
                RecycledViewPool result = new RecycledViewPool();
                result.getRecycledViewCount(0);
                return result;
            }
            case 19: {
                RecycledViewPool result = new RecycledViewPool();
                result.getRecycledViewCount(0);
                return result;
            }
            case 20:
                int defaultCount = ShoppingMallBranchFlashSaleView.DEFAULT_COUNT;
                return unit;
            case 21:
                return unit;
            case 22:
                return new ExploreHomeAdapter();
            case 23:
                return new i0_2();
            case 24:
                // A new mutable list on each call, so callers never share it.
                return new ArrayList();
            case 25:
                return new i0_2();
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                return new i0_2();
            // Any kind above 28, or below 0, ends up here with a new i0_2.
            default:
                return new i0_2();
        }
    }
}

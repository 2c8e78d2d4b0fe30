/*
 * Shows a title and a row of tag chips for related product categories. The constructor inflates
 * the layout, binds titleText and tabsContainer into an ErrorViewBinding, and sets up a ViewPool
 * whose type 0 gives RadiusCornerTextView chips styled by a ViewStyler. setCategoryInfo writes the
 * title, hands the old chips back to the pool, and adds one chip per tag in list order. Each chip
 * gets a ClickDispatcher that carries its tag and this view.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import app.click.ClickDispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.ErrorViewBinding;
import finder.ViewFinder;
import app.market.ProdInfoCallbacks;
import animation2.ViewPool;
import app.groupbuy.ui.ViewStyler;
import app.layout.ColorStateUtil;

import java.util.Iterator;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.ProdRelatedCategories;
import tw.com.norsatix.norsatix.data.market.ProdTag;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class ProdRelatedCategoryView extends ConstraintLayout {

    public final ErrorViewBinding views;
    public final ViewPool viewPool;
    /**
     * Holds the last value given to setCategoryInfo, null included.
     */
    public ProdRelatedCategories categoryInfo;
    public ProdInfoCallbacks onItemClickListener;
    public static final int DEFAULT_VALUE = 0;

    /**
     * `id` tracks the last lookup, so the exception names the first missing child. The generic
     * binding keeps titleText as errorText and tabsContainer as actionButton.
     */
    public ProdRelatedCategoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        // The children are inflated straight into this view, which is where the lookups below
        // search.
        ColorStateUtil.from(context).inflate(R.layout.prod_related_category_view, this);

        int id = R.id.tabsContainer;
        LinearLayout tabsContainer = (LinearLayout) ViewFinder.findOptionalView(this, id);
        if (tabsContainer != null) {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewFinder.findOptionalView(this, id);
            if (titleText != null) {
                views = new ErrorViewBinding(this, tabsContainer, titleText, 7);
                ViewPool pool = new ViewPool(context);
                // setCategoryInfo casts every type 0 view to RadiusCornerTextView, and this
                // registration is what supplies that class.
                pool.registerViewType(0, RadiusCornerTextView.class, new ViewStyler(context, 2));
                viewPool = pool;
                return;
            }
        }

        String missingId = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public final ProdRelatedCategories getCategoryInfo() {
        return categoryInfo;
    }

    /**
     * A null value is stored but leaves the title and chips from the last call in place.
     */
    public final void setCategoryInfo(ProdRelatedCategories value) {
        this.categoryInfo = value;
        if (value == null) {
            return;
        }

        ErrorViewBinding v = views;
        TextView titleText = (TextView) v.errorText;

        LinearLayout tabs = (LinearLayout) v.actionButton;

        titleText.setText(value.title);

        ViewPool v1 = viewPool;
        // The tabs container goes to releaseAllViews before any new chip is added to it.
        v1.releaseAllViews(tabs);

        Iterator tagIterator = value.tags.iterator();

        while (tagIterator.hasNext()) {
            Object next = tagIterator.next();
            ProdTag currentTag = (ProdTag) next;

            RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) v1.obtainView(0);
            radiusCornerTextView.setText(currentTag.name);
            // Each listener is built with the chip's own ProdTag rather than an index.
            radiusCornerTextView.setOnClickListener((View.OnClickListener)(new ClickDispatcher(currentTag, 29, this)));

            tabs.addView((View) radiusCornerTextView);
        }
    }

    public final ProdInfoCallbacks getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final void setOnItemClickListener(ProdInfoCallbacks itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}

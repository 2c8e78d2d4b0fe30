/*
 * Builds a tab view by inflating main_tab_view into itself. It then looks up the guideline, badge
 * dot, badge text, icon and text views in that order. If all five are found, the last four are
 * kept in an ItemCardBinding. Otherwise the constructor throws, naming the first view that could
 * not be found. setIcon and setText write through the binding's imageView and textView.
 */
package app.search2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import uiutil.ColorStateUtil;
import app.viewbinding.ItemCardBinding;
import views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public class MainTabView extends ConstraintLayout {

    public final ItemCardBinding binding;

    public MainTabView(Context context, int initialState) {
        // Passes no attribute set and a default style of 0.
        super(context, null, 0);
        LayoutInflater inflater = ColorStateUtil.inflaterOf(context);
        inflater.inflate(R.layout.main_tab_view, this);
        // guidelineId always holds the ID about to be checked, since each step reassigns it before
        // its lookup. If the icon is missing, it still holds R.id.tabIcon when the exception is
        // built.
        int guidelineId = R.id.guideline;
        // The guideline is only checked for presence; it is not passed to the binding.
        if (((Guideline) ViewFinder.findView(this, R.id.guideline)) != null) {
            guidelineId = R.id.tabBadgeDot;
            View tabBadgeDotView = ViewFinder.findView(this, R.id.tabBadgeDot);
            if (tabBadgeDotView != null) {
                guidelineId = R.id.tabBadgeText;
                OvalTextView tabBadgeTextView = (OvalTextView) ViewFinder.findView(this, R.id.tabBadgeText);
                if (tabBadgeTextView != null) {
                    guidelineId = R.id.tabIcon;
                    ImageView tabIconView = (ImageView) ViewFinder.findView(this, R.id.tabIcon);
                    if (tabIconView != null) {
                        guidelineId = R.id.tabText;
                        TextView tabTextView = (TextView) ViewFinder.findView(this, R.id.tabText);
                        if (tabTextView != null) {
                            this.binding = new ItemCardBinding(this, tabBadgeDotView, tabBadgeTextView, tabIconView, tabTextView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = this.getResources().getResourceName(guidelineId);
        // The message reads "Missing required view with ID: " followed by the resource name of the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ItemCardBinding getBinding() {
        return this.binding;
    }

    public final void setIcon(int iconResId) {
        this.binding.imageView.setImageResource(iconResId);
    }

    public final void setText(int textResId) {
        this.binding.textView.setText(textResId);
    }

}

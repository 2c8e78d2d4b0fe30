/*
 * Error-state panel that inflates an image, a hint text and an oval action button into this
 * FrameLayout. The constructor reads a default image, hint and button text from styled attributes,
 * falls back to string resources where needed, and installs default click listeners. setThrowable
 * then shows network-specific messages for a RetrofitException and restores the construction-time
 * defaults for any other throwable. The text setters and setOnActionClickListener change only the
 * displayed views, not the stored defaults.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.ProductCardBinding;

import kotlin.jvm.internal.Intrinsics;

import wd.a_2;

import app.history.HistoryViewFactory;

import app.search2.ClickPreloader;

import app.startup.ResourceIds;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.RetrofitException;
import tw.com.norsatix.norsatix.ui.OvalTextView;

import viewfinder.ViewFinder;

import app.search.ui.ViewClickDispatcher;

public final class LoadingErrorView extends FrameLayout {
    /**
     * These defaults are captured once in the constructor; setThrowable restores them for any
     * throwable that is not a RetrofitException.
     */
    public final String actionButtonText;
    public final String errorHint;
    public final ProductCardBinding binding;
    public final int defaultImageRes;

    public LoadingErrorView(Context context, AttributeSet attrs) {
        // Flags 4 leave bit 2 clear (4 & 2 == 0), so the attribute set is passed on and read.
        this(context, attrs, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Changes only the visible button text; a later non-Retrofit setThrowable puts
     * actionButtonText back.
     */
    public final void setActionButtonText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        ((OvalTextView) this.binding.firstView).setText((CharSequence) string);
    }

    /**
     * Changes only the shown hint, not errorHint, so setThrowable can restore the default later.
     */
    public final void setErrorHint(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        ((TextView) this.binding.thirdView).setText((CharSequence) string);
    }

    /**
     * Replaces the default listener set in the constructor; the supplier is wrapped in a
     * ViewClickDispatcher on the action button only.
     */
    public final void setOnActionClickListener(a_2 supplier) {
        Intrinsics.checkNotNullParameter(supplier, "listener");
        ((OvalTextView) this.binding.firstView).setOnClickListener(new ViewClickDispatcher(0, supplier));
    }

    /**
     * A RetrofitException switches the image to a fixed resource, picks a message from its kind
     * and relabels the button to reload; anything else restores the defaults.
     */
    public final void setThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        boolean isRetrofitException = throwable instanceof RetrofitException;
        ProductCardBinding productCardBinding = this.binding;
        if (isRetrofitException) {
            ((ImageView) productCardBinding.secondView).setImageResource(2131230993);
            TextView textView = (TextView) productCardBinding.thirdView;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String string;
            if (isRetrofitException) {
                // Kind 0 picks between two messages using networkError. Kinds 1 and 2 have their own
                // messages, and any later kind gets the generic loading error.
                int ordinal = ((RetrofitException) throwable).kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            string = context.getString(R.string.loading_error);
                        } else {
                            string = context.getString(R.string.something_wrong);
                        }
                    } else {
                        string = context.getString(R.string.service_is_offline);
                    }
                } else {
                    // networkError true gives server_is_busy, and false gives check_connection.
                    string = ((RetrofitException) throwable).networkError ? context.getString(R.string.server_is_busy) : context.getString(R.string.check_connection);
                }
                Intrinsics.checkNotNull(string);
            } else {
                string = context.getString(R.string.loading_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
            textView.setText((CharSequence) string);
            ((OvalTextView) productCardBinding.firstView).setText(R.string.reload);
        } else {
            ((ImageView) productCardBinding.secondView).setImageResource(this.defaultImageRes);
            ((TextView) productCardBinding.thirdView).setText((CharSequence) this.errorHint);
            ((OvalTextView) productCardBinding.firstView).setText((CharSequence) this.actionButtonText);
        }
    }

    /**
     * Bit 2 also clears the local attrs, so obtainStyledAttributes below reads only theme and
     * default values.
     */
    public LoadingErrorView(Context context, AttributeSet attrs, int i) {
        // Bit 2 of the flags means the attribute set was left out
        super(context, (i & 2) != 0 ? null : attrs, 0);
        if ((i & 2) != 0) {
            attrs = null;
        }
        // Inflated without a parent and attached later with addView, so the layout root becomes a
        // single child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_error_layout, null, false);
        // id is updated before each lookup, so the exception at the end names the view that was
        // missing.
        int id = R.id.actionButton;
        TextView actionButton = (OvalTextView) ViewFinder.findChildView(view, R.id.actionButton);
        if (actionButton != null) {
            id = R.id.errorImage;
            ImageView errorImage = (ImageView) ViewFinder.findChildView(view, R.id.errorImage);
            if (errorImage != null) {
                id = R.id.hintText;
                TextView hintText = (TextView) ViewFinder.findChildView(view, R.id.hintText);
                if (hintText != null) {
                    ConstraintLayout loading_error_layout = (ConstraintLayout) view;
                    this.binding = new ProductCardBinding(loading_error_layout, actionButton, errorImage, hintText, 5);
                    // Indexes follow styleableGroupB: 2 is the image, 1 the hint and 0 the button
                    // text. The array is recycled only after all three are read.
                    TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleableGroupB);
                    int imageRes = a.getResourceId(2, 2131230993);
                    this.defaultImageRes = imageRes;
                    String errorHint = a.getString(1);
                    if (errorHint == null) {
                        errorHint = context.getString(R.string.loading_error);
                        Intrinsics.checkNotNullExpressionValue(errorHint, "getString(...)");
                    }
                    this.errorHint = errorHint;
                    String actionButtonText = a.getString(0);
                    if (actionButtonText == null) {
                        actionButtonText = context.getString(R.string.error_market_product_archive_back);
                        Intrinsics.checkNotNullExpressionValue(actionButtonText, "getString(...)");
                    }
                    this.actionButtonText = actionButtonText;
                    a.recycle();
                    errorImage.setImageResource(imageRes);
                    hintText.setText((CharSequence) this.errorHint);
                    actionButton.setText((CharSequence) this.actionButtonText);
                    this.addView(loading_error_layout);
                    // The whole panel gets its own click listener, and the action button gets a
                    // default one that setOnActionClickListener can replace.
                    this.setOnClickListener(new ClickPreloader(3));
                    this.setOnActionClickListener(new HistoryViewFactory(context, 9));
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of a product gallery screen with a pager, a thumbnail list, a scrolling
 * description, price texts and a countdown. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up fifteen required children by ID in a fixed order and,
 * only when every lookup succeeds, hands fourteen of them to the constructor, which stores them in
 * final fields. The first child not found ends bind with a NullPointerException naming that
 * resource, so a binding returned by inflate or bind has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.PhotoViewPager;
import tw.com.norsatix.norsatix.ui.ProductActionButton;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of group_buy_gallery_type_b_activity. Every field is set once in the constructor.
 */
public final class GroupBuyGalleryTypeBActivityBinding implements ViewBinding {
    /**
     * Stored from the constructor's rootView parameter under the name root; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProductActionButton actionButton;

    @NonNull
    public final CardView bottomCardView;

    @NonNull
    public final EcCountdownView countdownView;

    @NonNull
    public final Group detailGroup;

    @NonNull
    public final TextView originPriceText;

    @NonNull
    public final TextView pageTagText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final PhotoViewPager viewPager;

    @NonNull
    public final FrameLayout descriptionLayout;

    @NonNull
    public final ScrollView descriptionScrollView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final RecyclerView thumbnailRecyclerView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ImageView transitionView;

    public GroupBuyGalleryTypeBActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProductActionButton actionButton, @NonNull CardView bottomCardView,
            @NonNull EcCountdownView countdownView, @NonNull Group detailGroup,
            @NonNull TextView originPriceText, @NonNull TextView pageTagText,
            @NonNull TextView priceText, @NonNull PhotoViewPager viewPager,
            @NonNull FrameLayout descriptionLayout, @NonNull ScrollView descriptionScrollView,
            @NonNull TextView descriptionTextView, @NonNull RecyclerView thumbnailRecyclerView,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ImageView transitionView) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.bottomCardView = bottomCardView;
        this.countdownView = countdownView;
        this.detailGroup = detailGroup;
        this.originPriceText = originPriceText;
        this.pageTagText = pageTagText;
        this.priceText = priceText;
        this.viewPager = viewPager;
        this.descriptionLayout = descriptionLayout;
        this.descriptionScrollView = descriptionScrollView;
        this.descriptionTextView = descriptionTextView;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
        this.toolbar = toolbar;
        this.transitionView = transitionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupBuyGalleryTypeBActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params built from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupBuyGalleryTypeBActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only so the inflater can build matching layout params, and always false
        // for attaching: with true the inflater would return the parent, and bind would receive
        // the parent instead of the layout's own root.
        View root = inflater.inflate(R.layout.group_buy_gallery_type_b_activity, parent, false);
        // Attachment is done by hand afterwards; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupBuyGalleryTypeBActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the child that
        // was not found.
        int id;
        // Labeled block: every failed lookup breaks out to the error path after it, and the only
        // normal exit is the return at its end.
        missingId: {
            id = R.id.actionButton;
            ProductActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The card is found under actionLayout and stored as bottomCardView; field names here
            // often differ from the layout IDs, so search by ID when tracing a view.
            id = R.id.actionLayout;
            CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardView == null) {
                break missingId;
            }

            id = R.id.countDownView;
            EcCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.detailGroup;
            Group detailGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) {
                break missingId;
            }

            // dummyView is required by the layout but not kept.
            id = R.id.dummyView;
            View dummyView = ViewBindings.findChildViewById(rootView, id);
            if (dummyView == null) {
                break missingId;
            }

            id = R.id.originPriceText;
            TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originPriceText == null) {
                break missingId;
            }

            id = R.id.pageTagText;
            TextView pageTagText = ViewBindings.findChildViewById(rootView, id);
            if (pageTagText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // productGalleryPager is stored as viewPager.
            id = R.id.productGalleryPager;
            PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The next three IDs, productNameContainer, productNameLayout and productNameText, are
            // stored as descriptionLayout, descriptionScrollView and descriptionTextView.
            id = R.id.productNameContainer;
            FrameLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.productNameLayout;
            ScrollView descriptionScrollView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionScrollView == null) {
                break missingId;
            }

            id = R.id.productNameText;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // productRecyclerView is stored as thumbnailRecyclerView.
            id = R.id.productRecyclerView;
            RecyclerView thumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transitionView;
            ImageView transitionView = ViewBindings.findChildViewById(rootView, id);
            if (transitionView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so the layout's top element must be one or this
            // throws ClassCastException.
            return new GroupBuyGalleryTypeBActivityBinding((ConstraintLayout) rootView, actionButton, bottomCardView, countdownView, detailGroup, originPriceText, pageTagText, priceText, viewPager, descriptionLayout, descriptionScrollView, descriptionTextView, thumbnailRecyclerView, toolbar, transitionView);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, and throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that name; for example, an absent transitionView gives a name
        // ending in id/transitionView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

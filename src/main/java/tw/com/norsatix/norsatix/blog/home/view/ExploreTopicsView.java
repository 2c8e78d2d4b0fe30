/*
 * Shows an explore topic as a title, a description and a horizontally paged row of post cards. The
 * constructor inflates the layout and creates the adapter. onFinishInflate then sets up the
 * RecyclerView, sizes every card from the screen width and attaches that adapter. setTopic later
 * fills the texts and hands the topic's posts to the same adapter instance. The binding is fetched
 * through getBinding at each use rather than kept in a field.
 */
package tw.com.norsatix.norsatix.blog.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import databinding.ExploreTopicsViewBinding;

import recycler.RecyclerSpacingDecoration;

import explore.adapter.ExplorePostAdapter;

import jd.j_2;

import app.kotlin.Intrinsics;

import app.layout.ColorStateUtil;

import sizing.SizeSpec;

import app.curation2.HorizontalSwipeListener;
import app.curation2.ViewHolderFactory;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ExploreTopic;

import units.DimensionUtils;

public final class ExploreTopicsView extends ConstraintLayout {
    public static final int DEFAULT_FLAG;
    public final ExplorePostAdapter adapter;
    public final j_2 bindingLazy;
    public ExploreTopic topic;

    static {
        DEFAULT_FLAG = 0;
    }

    public ExploreTopicsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates with this view as the parent, so the layout's children already exist when
        // getBinding is first used.
        inflate(context, R.layout.explore_topics_view, this);
        Intrinsics.checkNotNullParameter("context", context);
        ViewHolderFactory factory = new ViewHolderFactory(29, this);
        this.bindingLazy = new j_2(factory);
        this.adapter = new ExplorePostAdapter();
    }

    private ExploreTopicsViewBinding getBinding() {
        return (ExploreTopicsViewBinding) this.bindingLazy.getValue();
    }

    public final ExplorePostAdapter getAdapter() {
        return this.adapter;
    }

    public final ExploreTopic getTopic() {
        return this.topic;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // PagerSnapHelper makes a fling settle with one card aligned, so the row moves card by
        // card.
        new PagerSnapHelper().attachToRecyclerView(getBinding().recyclerView);
        getBinding().recyclerView.addOnItemTouchListener(new HorizontalSwipeListener());
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        // With nested scrolling off, the horizontal list does not pass its scrolls on to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        linearLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        // Card height fits a 16:9 image plus 120dp below it
        int width = (int) ((ColorStateUtil.getScreenWidth(context) - DimensionUtils.dpToPx(15) * 2) / 1.146f);
        int height = (int) (width * 0.5625f + DimensionUtils.dpToPx(120));
        SizeSpec sizeSpec = new SizeSpec(width, height);
        // The RecyclerView gets the card height directly, so the row is exactly one card tall. The
        // adapter gets the same SizeSpec before setAdapter.
        getBinding().recyclerView.getLayoutParams().height = height;
        this.adapter.sizeSpec = sizeSpec;
        getBinding().recyclerView.addItemDecoration(new RecyclerSpacingDecoration(DimensionUtils.dpToPx(15)));
        getBinding().recyclerView.setAdapter(this.adapter);
    }

    public final void setTopic(ExploreTopic exploreTopic) {
        this.topic = exploreTopic;
        // A null topic is stored but leaves the texts and the adapter's posts as they were.
        if (exploreTopic != null) {
            getBinding().titleText.setText(exploreTopic.title);
            getBinding().descriptionText.setText(exploreTopic.description);
            // The topic's list reference replaces the adapter's list. notifyDataSetChanged redraws
            // every card because no per-item change is reported.
            this.adapter.posts = exploreTopic.posts;
            this.adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Lays out the explore home list as one flat sequence of rows built from a single ExploreHomeData
 * and the paged article items inherited from PagingAdapter. Rows run in this order: one event
 * section, one row per topic, one per choice tag, one latest-article header, then the articles,
 * with a trailing loading row while hasMore is set. View types are the layout IDs themselves, so
 * onCreateViewHolder inflates by type and picks a holder class. onBindViewHolder then dispatches
 * on that holder class and works out the data index from the position. When an error is set, the
 * whole list collapses to a single error row.
 */
package app.explore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.blog.ui.BlogArticleViewHolder;
import app.loading.LoadingErrorHolder;
import ui.loadmore.RainbowViewHolder;
import app.pagination.PagingAdapter;
import app.kotlin.Intrinsics;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleCellView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreChoiceTagsView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreEventView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreTopicsView;
import tw.com.norsatix.norsatix.data.blog.BlogArticle;
import tw.com.norsatix.norsatix.data.blog.ExploreChoiceTag;
import tw.com.norsatix.norsatix.data.blog.ExploreHomeData;
import tw.com.norsatix.norsatix.data.blog.ExploreSection;
import tw.com.norsatix.norsatix.data.blog.ExploreTopic;

public final class ExploreHomeAdapter extends PagingAdapter {
    /**
     * Null until home data is installed; while it is null, the list shows only the loading row,
     * and only when hasMore is set.
     */
    public ExploreHomeData homeData;

    /**
     * Null data and a null choiceTags list both count as zero, so the position arithmetic treats
     * missing lists as empty.
     */
    public final int getChoiceTagCount() {
        ExploreHomeData exploreHomeData = this.homeData;
        if (exploreHomeData == null) {
            return 0;
        }
        List list = exploreHomeData.choiceTags;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Same null handling as getChoiceTagCount, applied to the topics list.
     */
    public final int getTopicCount() {
        ExploreHomeData exploreHomeData = this.homeData;
        if (exploreHomeData == null) {
            return 0;
        }
        List list = exploreHomeData.topics;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getItemCount() {
        // An error replaces every row with a single error row.
        if (hasError()) {
            return 1;
        }
        int size;
        if (this.homeData != null) {
            // The two +1 terms are the event section and the latest-article header; e.g. 3 topics,
            // 2 choice tags and 10 articles give 10 + 3 + 1 + 2 + 1 = 17 rows.
            size = this.items.size() + getTopicCount() + 1 + getChoiceTagCount() + 1;
        } else {
            size = 0;
        }
        // A trailing loading row is added while more pages may follow.
        return this.hasMore ? size + 1 : size;
    }

    @Override
    public final int getItemViewType(int position) {
        if (hasError()) {
            return R.layout.loading_error_layout_item;
        }
        if (this.homeData == null) {
            return R.layout.cell_recycler_loading_view_match_width;
        }
        // With 3 topics, 2 tags and 10 articles the rows are: 0 event, 1 to 3 topics, 4 to 5 tags,
        // 6 header, 7 to 16 articles, and 17 loading.
        if (position == 0) {
            return R.layout.floor_explore_event_section;
        }
        if (position < getTopicCount() + 1) {
            return R.layout.floor_explore_topics_section;
        }
        if (position < getChoiceTagCount() + getTopicCount() + 1) {
            return R.layout.floor_explore_choice_tag;
        }
        if (position == getChoiceTagCount() + getTopicCount() + 1) {
            return R.layout.floor_explore_latest_article_section;
        }
        // Positions past the articles fall to the loading layout, which is the extra row counted
        // when hasMore is set.
        return position < this.items.size() + (getChoiceTagCount() + getTopicCount() + 2) ? R.layout.cell_explore_blog_article : R.layout.cell_recycler_loading_view_match_width;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlogArticle blogArticle;
        Intrinsics.checkParameter("holder", holder);
        // The error holder receives the stored error and retry action and needs no home data.
        if (holder instanceof LoadingErrorHolder) {
            ((LoadingErrorHolder) holder).bind(this.loadError, this.loadJob);
            return;
        }
        ExploreHomeData exploreHomeData = this.homeData;
        if (exploreHomeData != null) {
            ExploreSection latestArticleSection = exploreHomeData.latestArticleSection;
            if (holder instanceof EventViewHolder) {
                ExploreEventView exploreEventView = (ExploreEventView) holder.itemView.findViewById(R.id.explore_event_view);
                exploreEventView.setEventSection(exploreHomeData.eventSection);
            } else if (holder instanceof TopicsViewHolder) {
                // Topics start at position 1, just after the event section.
                ExploreTopic exploreTopic = (ExploreTopic) exploreHomeData.topics.get(position - 1);
                ExploreTopicsView exploreTopicsView = (ExploreTopicsView) holder.itemView.findViewById(R.id.explore_topic_view);
                exploreTopicsView.setTopic(exploreTopic);
            } else if (holder instanceof ChoiceTagsViewHolder) {
                // Choice tags start after the event row and all topics; e.g. with 3 topics,
                // position 4 maps to tag 0.
                ExploreChoiceTag exploreChoiceTag = (ExploreChoiceTag) exploreHomeData.choiceTags.get((position - 1) - getTopicCount());
                ExploreChoiceTagsView exploreChoiceTagsView = (ExploreChoiceTagsView) holder.itemView.findViewById(R.id.choice_tags_view);
                exploreChoiceTagsView.setChoicTag(exploreChoiceTag);
            } else if (holder instanceof LatestArticleViewHolder) {
                TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_latest_article_title);
                textView.setText(latestArticleSection.title);
                ((TextView) holder.itemView.findViewById(R.id.tv_latest_article_desc)).setText(latestArticleSection.description);
            } else if (holder instanceof ArticleViewHolder) {
                ExploreArticleCellView exploreArticleCellView = (ExploreArticleCellView) holder.itemView.findViewById(R.id.explore_articel_cell_view);
                // Subtracting the event row, the topics, the tags and the header gives the article
                // index; with 3 topics and 2 tags, position 7 gives 7 - 1 - 3 - 2 - 1 = 0.
                int topicCount = (position - 1) - getTopicCount();
                int choiceTagCount = topicCount - getChoiceTagCount();
                int i2 = choiceTagCount - 1;
                // Out-of-range indices bind null instead of throwing.
                if (i2 < 0 || i2 >= this.items.size()) {
                    blogArticle = null;
                } else {
                    blogArticle = (BlogArticle) this.items.get(i2);
                }
                exploreArticleCellView.setArticleData(blogArticle);
            }
        }
        // The base-class binding runs after the row-specific binding for every holder except the
        // error holder, which returns early.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameter("parent", parent);
        // The view type is a layout ID, so it can be inflated directly.
        View view = PagingAdapter.inflate(parent, viewType);
        if (viewType == R.layout.loading_error_layout_item) {
            ViewUtils.makeVisible(view);
            return new LoadingErrorHolder(view);
        }
        if (viewType == R.layout.floor_explore_event_section) {
            return new EventViewHolder(view);
        }
        if (viewType == R.layout.floor_explore_topics_section) {
            return new TopicsViewHolder(view);
        }
        if (viewType == R.layout.floor_explore_choice_tag) {
            return new ChoiceTagsViewHolder(view);
        }
        if (viewType == R.layout.floor_explore_latest_article_section) {
            return new LatestArticleViewHolder(view);
        }
        if (viewType == R.layout.cell_recycler_loading_view_match_width) {
            return new RainbowViewHolder(view);
        }
        if (viewType == R.layout.cell_explore_blog_article) {
            return new ArticleViewHolder(view);
        }
        // Fallback for any other layout: a generic blog article holder tagged BlogHomePage.
        BlogArticleViewHolder blogArticleViewHolder = new BlogArticleViewHolder(view);
        blogArticleViewHolder.title = "BlogHomePage";
        return blogArticleViewHolder;
    }
}

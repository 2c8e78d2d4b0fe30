package articledetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.article.ColumnArticle;
import app.pagination.PagingAdapter;

import likes.ArticleProviderListener;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleCustomerView;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticlePopularView;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleRaidersView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleCellView;
import tw.com.norsatix.norsatix.data.blog.ArticlesCustomerData;
import tw.com.norsatix.norsatix.data.blog.ArticlesLatestSection;
import tw.com.norsatix.norsatix.data.blog.ArticlesPopularData;
import tw.com.norsatix.norsatix.data.blog.ArticlesRelatedData;
import tw.com.norsatix.norsatix.data.blog.BlogArticle;

/**
 * The rows of the blog article detail screen: the activity's items, each in the floor of its
 * kind (the layouts the activity names), and one loading row at the end while articles load.
 */
public final class BlogArticlesAdapter extends RecyclerView.Adapter {
    public final BlogArticleDetailActivity activity;
    public boolean isLoading;
    /** Cleared once the last page or a failed page arrives; the loaders set it. */
    public boolean hasMore = true;
    public boolean loadFailed;
    /** Told of the article in the web floor each time that row is bound; the screen sets it. */
    public ArticleProviderListener listener;

    public BlogArticlesAdapter(BlogArticleDetailActivity activity) {
        this.activity = activity;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    /** Redraws every row, so a change of isLoading shows or hides the loading row. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void updateFooter() {
        refresh();
    }

    @Override
    public final int getItemCount() {
        return this.activity.items.size() + (this.isLoading ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (position >= this.activity.items.size()) {
            return BlogArticleDetailActivity.cellArticleLoading;
        }
        Object item = this.activity.items.get(position);
        if (item instanceof ColumnArticle) {
            return BlogArticleDetailActivity.floorBlogArticleWeb;
        }
        if (item instanceof ArticlesPopularData) {
            return BlogArticleDetailActivity.floorBlogArticlePopular;
        }
        if (item instanceof ArticlesRelatedData) {
            return BlogArticleDetailActivity.floorBlogArticleRaiders;
        }
        if (item instanceof ArticlesCustomerData) {
            return BlogArticleDetailActivity.floorBlogArticleCustomer;
        }
        if (item instanceof ArticlesLatestSection) {
            return BlogArticleDetailActivity.floorExploreLatestArticleSection;
        }
        return BlogArticleDetailActivity.cellExploreBlogArticle;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FloorHolder(PagingAdapter.inflate(parent, viewType));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= this.activity.items.size()) {
            return;
        }
        Object item = this.activity.items.get(position);
        View itemView = holder.itemView;
        if (item instanceof BlogArticle) {
            ((ExploreArticleCellView) itemView.findViewById(R.id.explore_articel_cell_view)).setArticleData((BlogArticle) item);
        } else if (item instanceof ArticlesPopularData) {
            ((BlogArticlePopularView) itemView).setData((ArticlesPopularData) item);
        } else if (item instanceof ArticlesRelatedData) {
            ((BlogArticleRaidersView) itemView).setData((ArticlesRelatedData) item);
        } else if (item instanceof ArticlesCustomerData) {
            ((BlogArticleCustomerView) itemView).setData((ArticlesCustomerData) item);
        } else if (item instanceof ArticlesLatestSection) {
            ArticlesLatestSection section = (ArticlesLatestSection) item;
            ((TextView) itemView.findViewById(R.id.tv_latest_article_title)).setText(section.title);
            ((TextView) itemView.findViewById(R.id.tv_latest_article_desc)).setText(section.description);
        } else if (item instanceof ColumnArticle && this.listener != null) {
            this.listener.onArticleChanged(((ColumnArticle) item).columnPost);
        }
    }

    /** One holder for every floor; the floors are told apart by view type. */
    static final class FloorHolder extends RecyclerView.ViewHolder {
        FloorHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Feeds a list of article summaries into a RecyclerView. It inflates one layout for every row and
 * fills that row's embedded article view with the item at its position, plus the adapter's type
 * string. The holder class only wraps the inflated row, and the article list is a public mutable
 * field that is read on each count and bind call.
 */
package app.blog.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

import app.kotlin.NullChecks;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleBaseView;
import tw.com.norsatix.norsatix.data.blog.ArticlesSimpleData;

public final class BlogArticleAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose items are cast to ArticlesSimpleData when bound; a null list counts as zero
     * items.
     */
    public List articles;
    public final String type;

    public BlogArticleAdapter(String type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        List list = this.articles;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the layout resource id itself, which onCreateViewHolder inflates
        // directly, so all rows share one type.
        return R.layout.cell_blog_article_base;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        BlogArticleViewHolder blogArticleViewHolder = (BlogArticleViewHolder) viewHolder;
        NullChecks.checkParameterNotNull("holder", blogArticleViewHolder);
        List list = this.articles;
        // If the list is null, the row is left unchanged and keeps whatever it last showed.
        if (list == null) {
            return;
        }
        BlogArticleBaseView blogArticleBaseView = (BlogArticleBaseView) blogArticleViewHolder.itemView.findViewById(R.id.article_base_view);
        blogArticleBaseView.setArticleData((ArticlesSimpleData) list.get(position));
        blogArticleBaseView.setType(this.type);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkParameterNotNull("parent", viewGroup);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        NullChecks.checkNotNull(view);
        return new BlogArticleViewHolder(view);
    }
}

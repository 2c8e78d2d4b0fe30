/*
 * Plain RecyclerView holder wrapping one inflated article row view.
 */
package app.blog.list2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BlogArticleViewHolder extends ViewHolder {
    public BlogArticleViewHolder(View view) {
        super(view);
    }
}

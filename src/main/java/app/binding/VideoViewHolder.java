/*
 * Holder for one blog video row. It wraps a ViewBindingFactory in lazyViews, whose getValue the
 * adapter casts to ArticleItemBinding. It attaches a ClickDispatcher to the whole row, and the
 * adapter sets video on every bind.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickDispatcher;

import jd.j_2;

import tw.com.norsatix.norsatix.data.blog.BlogVideo;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final j_2 lazyViews;
    public BlogVideo video;

    public VideoViewHolder(View view) {
        super(view);
        ViewBindingFactory factory = new ViewBindingFactory(1, this);
        this.lazyViews = new j_2(factory);
        this.itemView.setOnClickListener(new ClickDispatcher(3, this));
    }
}

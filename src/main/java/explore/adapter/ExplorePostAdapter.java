/*
 * Shows a list of explore posts in a RecyclerView. Each cell is inflated from cell_explore_post
 * and bound by handing its post to the ExplorePostView inside it. An optional SizeSpec fixes every
 * cell's width and height when the cell is created.
 */
package explore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sizing.SizeSpec;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExplorePostView;
import tw.com.norsatix.norsatix.data.blog.ExplorePost;

import app.kotlin.j_2;

public final class ExplorePostAdapter extends RecyclerView.Adapter {
    /**
     * This is read only in onCreateViewHolder, so a change affects new cells but not ones already
     * created.
     */
    public SizeSpec sizeSpec;
    /**
     * Null counts as zero items, and binding then leaves the cell as it was.
     */
    public List posts;

    @Override
    public final int getItemCount() {
        List list = this.posts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item has the same type, the layout ID itself, which onCreateViewHolder inflates
        // directly.
        return R.layout.cell_explore_post;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j_2.f("holder", holder);
        List list = this.posts;
        if (list != null) {
            ((ExplorePostView) holder.itemView.findViewById(R.id.explore_post_view)).setPost((ExplorePost) list.get(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f("parent", parent);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        j_2.c(inflate);
        SizeSpec sizeSpec = this.sizeSpec;
        if (sizeSpec != null) {
            inflate.getLayoutParams().width = sizeSpec.width;
            inflate.getLayoutParams().height = sizeSpec.height;
        }
        return new ExplorePostViewHolder(inflate);
    }
}

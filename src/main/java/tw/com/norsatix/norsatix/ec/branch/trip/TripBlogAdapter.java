/*
 * Shows blog articles in a RecyclerView as cells with a cover image and a title, and each cell
 * opens its article's URL when tapped. Articles are added through addBlogsLater, which queues an
 * append on a Handler. The append adds to the backing list and reports only the inserted range, so
 * existing cells are not rebound. onCreateViewHolder inflates a cell, onBindViewHolder passes the
 * article at that position to the holder, and the holder handles its own clicks.
 */
package tw.com.norsatix.norsatix.ec.branch.trip;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;
import tw.com.norsatix.norsatix.blog.model.BlogArticle;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.Navigator;

public class TripBlogAdapter extends RecyclerView.Adapter<TripBlogAdapter.TripBlogHolder> {
    ArrayList<BlogArticle> blogs = new ArrayList<>();

    /**
     * The parameter shadows the field. The start index is the list size after adding minus the
     * added count: with 3 existing and 2 new, size is 5, start is 3 and count is 2.
     */
    private void appendBlogs(Collection<BlogArticle> blogs) {
        this.blogs.addAll(blogs);
        notifyItemRangeInserted(this.blogs.size() - blogs.size(), blogs.size());
    }

    // Posts the insertion to the handler instead of running it right away.
    public void addBlogsLater(Collection<BlogArticle> blogs) {
        // The no-argument Handler binds to the calling thread's Looper, so the append runs later
        // on that thread, and the caller must have a Looper.
        Handler handler = new Handler();
        handler.post(() -> appendBlogs(blogs));
    }

    @Override
    public void onBindViewHolder(TripBlogHolder holder, int position) {
        holder.bind(blogs.get(position));
    }

    @Override
    public TripBlogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trip_blog_cell, parent, false);

        return new TripBlogHolder(view);
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    static class TripBlogHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private BlogArticle blog;

        @BindView(R.id.trip_blog_cover_image)
        ImageView imageCover;

        @BindView(R.id.trip_blog_title_text)
        TextView textTitle;

        public TripBlogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(BlogArticle blog) {
            this.blog = blog;

            textTitle.setText(blog.getTitle());
            ImageLoader.load(
                    this.blog.getImages().getBestImage(),
                    imageCover, false
            );
        }

        @Override
        public void onClick(View v) {
            Navigator.openUrl(((FragmentActivity) v.getContext()), blog.getUrl(), true);
            Analytics.getSharedInstance().trackEvent("Click trip blog");
        }
    }
}

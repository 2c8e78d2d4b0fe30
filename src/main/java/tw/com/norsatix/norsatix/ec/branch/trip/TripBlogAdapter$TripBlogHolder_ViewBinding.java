/*
 * Connects a TripBlogHolder to the views of its cell. The constructor looks up the cover image and
 * title by id and stores them in the holder's fields, and unbind clears them so the holder stops
 * referencing those views.
 */
package tw.com.norsatix.norsatix.ec.branch.trip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class TripBlogAdapter$TripBlogHolder_ViewBinding implements Unbinder {
  private TripBlogAdapter.TripBlogHolder target;

  public TripBlogAdapter$TripBlogHolder_ViewBinding(TripBlogAdapter.TripBlogHolder target,
      View source) {
    this.target = target;

    target.imageCover = Utils.findRequiredViewAsType(source, R.id.trip_blog_cover_image, "field 'imageCover'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.trip_blog_title_text, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TripBlogAdapter.TripBlogHolder target = this.target;
    // A second unbind call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCover = null;
    target.textTitle = null;
  }
}

/*
 * Binds the five views of a video list row into the holder's fields by id when constructed, and
 * clears them again in unbind. No listeners are set here, because the holder wires its own clicks.
 */
package tw.com.norsatix.norsatix.blog.video.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class VideoVerticalHolder_ViewBinding implements Unbinder {
  private VideoVerticalHolder target;

  /**
   * A missing id or a wrongly typed view fails here with an error naming the quoted field, before
   * the holder is used.
   */
  public VideoVerticalHolder_ViewBinding(VideoVerticalHolder target, View source) {
    this.target = target;

    target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'imageCover'", ImageView.class);
    target.textArticleTitle = Utils.findRequiredViewAsType(source, R.id.text_article_title, "field 'textArticleTitle'", TextView.class);
    target.imageLike = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'imageLike'", ImageView.class);
    target.textCommentsCount = Utils.findRequiredViewAsType(source, R.id.text_comment_count, "field 'textCommentsCount'", TextView.class);
    target.textLikeCounts = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikeCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoVerticalHolder target = this.target;
    // Clearing target first marks the binding as released, so unbind succeeds only once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCover = null;
    target.textArticleTitle = null;
    target.imageLike = null;
    target.textCommentsCount = null;
    target.textLikeCounts = null;
  }
}

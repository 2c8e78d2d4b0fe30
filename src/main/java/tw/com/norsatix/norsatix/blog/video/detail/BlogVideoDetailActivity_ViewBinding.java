/*
 * Wires the video detail activity's views and click handlers from its layout. The constructor
 * looks up each required view by id and stores it in the target's fields. It also attaches
 * listeners to the like, comment and share buttons that call toggleLike, showComments and share on
 * the target. unbind reverses this once: it nulls the fields and detaches the listeners. The
 * button views are kept in fields here only so that unbind can reach them, and a second unbind
 * throws.
 */
package tw.com.norsatix.norsatix.blog.video.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public class BlogVideoDetailActivity_ViewBinding implements Unbinder {
  private BlogVideoDetailActivity target;

  private View btnLike;

  private View btnComment;

  private View btnShare;

  public BlogVideoDetailActivity_ViewBinding(final BlogVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails with an error naming the quoted field or method if the id is
    // missing or the view has the wrong type, so a layout mismatch surfaces at bind time rather
    // than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", NorsaTixNewToolbar.class);
    target.otherViews = Utils.findRequiredView(source, R.id.other, "field 'otherViews'");
    target.columnVideoFooter = Utils.findRequiredView(source, R.id.column_footer, "field 'columnVideoFooter'");
    target.textVideoDescription = Utils.findRequiredViewAsType(source, R.id.text_video_description, "field 'textVideoDescription'", TextView.class);
    target.imageLike = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'imageLike'", ImageView.class);
    target.textLikeCount = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    target.textCommentsCount = Utils.findRequiredViewAsType(source, R.id.text_comment_count, "field 'textCommentsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_like, "method 'toggleLike'");
    btnLike = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call toggleLike twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'showComments'");
    btnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'share'");
    btnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    BlogVideoDetailActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes a second unbind throw instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.otherViews = null;
    target.columnVideoFooter = null;
    target.textVideoDescription = null;
    target.imageLike = null;
    target.textLikeCount = null;
    target.textCommentsCount = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, which they
    // captured through the final target parameter.
    btnLike.setOnClickListener(null);
    btnLike = null;
    btnComment.setOnClickListener(null);
    btnComment = null;
    btnShare.setOnClickListener(null);
    btnShare = null;
  }
}

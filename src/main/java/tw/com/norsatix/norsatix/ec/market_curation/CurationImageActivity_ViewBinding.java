/*
 * Finds the five views of CurationImageActivity by id in the given source and assigns them to its
 * fields; unbind sets them back to null. Each lookup is required and typed, so a missing view or a
 * view of another class makes the constructor fail. The target is cleared on the first unbind, so
 * a second call throws.
 */
package tw.com.norsatix.norsatix.ec.market_curation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.image.touch.TouchImageViewPager;

public class CurationImageActivity_ViewBinding implements Unbinder {
  private CurationImageActivity target;

  public CurationImageActivity_ViewBinding(CurationImageActivity target, View source) {
    // Kept only so unbind can reach the same activity later.
    this.target = target;

    target.svCaption = Utils.findRequiredViewAsType(source, R.id.sv_caption, "field 'svCaption'", ScrollView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'ivClose'", ImageView.class);
    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", TouchImageViewPager.class);
    target.layoutText = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layoutText'", LinearLayout.class);
    target.tvCaption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'tvCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    CurationImageActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svCaption = null;
    target.ivClose = null;
    target.vpImage = null;
    target.layoutText = null;
    target.tvCaption = null;
  }
}

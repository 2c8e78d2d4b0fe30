/*
 * Looks up the ImageView with id iv_video_img in the source view and stores it in a
 * CurationYoutubeView's imgVideo field; unbind nulls the field.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class CurationYoutubeView_ViewBinding implements Unbinder {
    private CurationYoutubeView target;

    public CurationYoutubeView_ViewBinding(CurationYoutubeView target, View source) {
        this.target = target;

        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'imgVideo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CurationYoutubeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any second unbind call hits the check above and
        // throws instead of running again.
        this.target = null;

        target.imgVideo = null;
    }
}

/*
 * Extends the base binding to bind CurationView's cover image and route its debounced clicks to
 * onCurationBannerClick. It keeps its own target3 reference, separate from the base's private
 * target. unbind clears this class's view and listener first, then calls the base unbind to
 * release recyclerView.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class CurationView_ViewBinding extends BaseHorizontalRecyclerView_ViewBinding {
    private CurationView target3;

    private View imageClickView;

    public CurationView_ViewBinding(CurationView target, View source) {
        super(target, source);

        this.target3 = target;

        View view;
        // One required lookup serves both the field and the click listener, and castView then
        // checks its type.
        view = Utils.findRequiredView(source, R.id.curation_cover_image, "field 'imageCurationCover' and method 'onCurationBannerClick'");
        target.imageCurationCover = Utils.castView(view, R.id.curation_cover_image, "field 'imageCurationCover'", ImageView.class);
        this.imageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCurationBannerClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CurationView target = this.target3;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target3 = null;

        target.imageCurationCover = null;

        imageClickView.setOnClickListener(null);
        imageClickView = null;

        super.unbind();
    }
}

/*
 * Binds an event card's image, description and title beneath an ExploreEventImgView root. bind
 * finds each child by id, stopping at the first missing one to throw an exception naming it, then
 * passes the three to the constructor. The description is typed as RadiusCornerTextView, so the
 * view found for tv_event_desc must be of that class.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreEventImgView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of explore_event_img_view. Every field is set once in the constructor.
 */
public final class ExploreEventImgViewBinding implements ViewBinding {
    @NonNull
    public final ExploreEventImgView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RadiusCornerTextView description;

    @NonNull
    public final TextView title;

    public ExploreEventImgViewBinding(@NonNull ExploreEventImgView rootView,
            @NonNull ImageView image, @NonNull RadiusCornerTextView description,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ExploreEventImgView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreEventImgViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_event_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_event_desc;
            // findChildViewById returns whatever type the variable asks for, so a view of another
            // class under this id fails with ClassCastException at this assignment rather than
            // reaching the null check.
            RadiusCornerTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_event_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root itself must be an
            // ExploreEventImgView for the cast to pass.
            return new ExploreEventImgViewBinding((ExploreEventImgView) rootView, image, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

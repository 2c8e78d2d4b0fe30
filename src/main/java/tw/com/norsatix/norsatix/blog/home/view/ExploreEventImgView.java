/*
 * Shows one event as a card with a square image, a title and a description, and sends taps on the
 * card to a MultiClickListener built with this view. setEvent fills the content, and setImgWidth
 * sizes the card and its image to the same square.
 */
package tw.com.norsatix.norsatix.blog.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.blog.click.MultiClickListener;

import databinding.ExploreEventImgViewBinding;

import imageload.ImageLoader;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ExploreEvent;

import app.curation2.ViewHolderFactory;

public final class ExploreEventImgView extends CardView {
    public static final int $stable = 0;
    public ExploreEvent event;
    public int imgWidth;

    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(26, this));

    private final ExploreEventImgViewBinding getBinding() {
        return (ExploreEventImgViewBinding) this.binding$delegate.getValue();
    }

    public final ExploreEvent getEvent() {
        return this.event;
    }

    public final int getImgWidth() {
        return this.imgWidth;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(new MultiClickListener(8, this));
    }

    public final void setEvent(ExploreEvent exploreEvent) {
        this.event = exploreEvent;
        // Null clears the stored event without clearing the image or text.
        if (exploreEvent != null) {
            ImageLoader.load$default(getBinding().image, exploreEvent.images, 6);
            getBinding().title.setText(exploreEvent.title);
            getBinding().description.setText(exploreEvent.description);
        }
    }

    /**
     * Needs layout params on both the card and the image, so call it once the card has been
     * inflated into or attached to a parent, otherwise getLayoutParams returns null and this
     * throws. Passing 300 makes both the card and the image 300 x 300 pixels.
     */
    public final void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
        getLayoutParams().width = this.imgWidth;
        getLayoutParams().height = this.imgWidth;
        getBinding().image.getLayoutParams().width = this.imgWidth;
        getBinding().image.getLayoutParams().height = this.imgWidth;
    }

    public ExploreEventImgView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.explore_event_img_view, this);
    }
}

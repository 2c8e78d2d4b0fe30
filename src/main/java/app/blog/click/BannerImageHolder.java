/*
 * Holds one banner ImageView as a RecyclerView row, sized to fill its parent in both directions.
 */
package app.blog.click;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public BannerImageHolder(ImageView imageView) {
        super(imageView);
        // -1 is MATCH_PARENT, used for both the width and the height.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.imageView = imageView;
    }
}

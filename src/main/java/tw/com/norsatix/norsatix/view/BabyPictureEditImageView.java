/*
 * Image view that shows one of three picture sources in priority order: a picture URI the user
 * selected, otherwise a remote picture URL, otherwise a default drawable chosen by the number of
 * whole months since birthday. Each setter stores its value and calls updatePicture, so the view
 * redraws on every change. Which branch runs depends only on which fields are non-null at the time
 * of the call.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import image.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.ranges.LongRange;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import units.DimensionUtils;

import app.kotlin.j_2;

public final class BabyPictureEditImageView extends ShapeableImageView {
    public LocalDate birthday;
    public String initPictureUrl;
    /**
     * Set on the first pass through the URL branch and never cleared in this class, so only that
     * first pass starts a load.
     */
    public boolean initPictureLoading;
    public Uri selectedPictureUri;

    public BabyPictureEditImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        j_2.f("context", context);
    }

    public final void updatePicture() {
        if (this.selectedPictureUri != null) {
            // Pictures get 20dp of padding on every side, while the default-drawable branch resets
            // the padding to 0.
            int paddingSize = DimensionUtils.dpToPx(20);
            setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
            setImageURI(this.selectedPictureUri);
        } else if (this.initPictureUrl != null) {
            boolean flag = this.initPictureLoading;
            this.initPictureLoading = true;
            if (!flag) {
                int paddingSize2 = DimensionUtils.dpToPx(20);
                setPadding(paddingSize2, paddingSize2, paddingSize2, paddingSize2);
                ImageLoader.loadDefault(getContext(), this.initPictureUrl, this, 0, 0, 0, false, 120);
            }
        } else {
            LocalDate now = LocalDate.now();
            LocalDate localDate = this.birthday;
            // Whole months from birthday to today, or null when no birthday is set.
            Long months = localDate != null ? Long.valueOf(localDate.until(now, ChronoUnit.MONTHS)) : null;
            int drawableRes = 2131231026;
            // A missing birthday or one in the future keeps the initial drawable. Example: a
            // birthday 5 months ago gives 5, which falls in the 4..6 range, while 12 or more takes
            // the first branch.
            if (!(months == null || now.isBefore(this.birthday))) {
                if (months.longValue() >= 12) {
                    drawableRes = 2131231023;
                } else if (new LongRange(7L, 11L).contains(months.longValue())) {
                    drawableRes = 2131231022;
                } else if (new LongRange(4L, 6L).contains(months.longValue())) {
                    drawableRes = 2131231021;
                } else if (new LongRange(0L, 3L).contains(months.longValue())) {
                    drawableRes = 2131231020;
                }
            }
            setPadding(0, 0, 0, 0);
            setImageResource(drawableRes);
        }
    }

    public final LocalDate getBirthday() {
        return this.birthday;
    }

    public final String getInitPictureUrl() {
        return this.initPictureUrl;
    }

    public final Uri getSelectedPictureUri() {
        return this.selectedPictureUri;
    }

    public final void setBirthday(LocalDate localDate) {
        this.birthday = localDate;
        updatePicture();
    }

    public final void setInitPictureUrl(String str) {
        this.initPictureUrl = str;
        updatePicture();
    }

    public final void setSelectedPictureUri(Uri uri) {
        this.selectedPictureUri = uri;
        updatePicture();
    }
}

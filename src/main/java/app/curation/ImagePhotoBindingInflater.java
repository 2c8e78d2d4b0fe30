/*
 * Builds the view binding for the image photo screen. One call inflates the layout detached, then
 * looks up the close button, the caption and the pager in that order and stops at the first view
 * that is absent. INFLATER is the single instance handed on as the inflate function.
 */
package app.curation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tw.com.norsatix.norsatix.databinding.ActivityCurationImagePhotoBinding;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EllipsizingTextView;
import tw.com.norsatix.norsatix.ui.PhotoViewPager;

/**
 * Inflates activity_curation_image_photo and wraps img_close, tv_caption and vp_image in an
 * ActivityCurationImagePhotoBinding.
 */
public final class ImagePhotoBindingInflater extends xd.h_2 implements wd.l {

   /**
    * The shared instance; its superclass arguments name ActivityCurationImagePhotoBinding.inflate
    * as a call that takes one argument.
    */
   public static final ImagePhotoBindingInflater INFLATER;

   static {
      ImagePhotoBindingInflater instance = new ImagePhotoBindingInflater(1, ActivityCurationImagePhotoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityCurationImagePhotoBinding;", 0);
      INFLATER = instance;
   }

   public ImagePhotoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object j(Object value) {
      LayoutInflater inflater = (LayoutInflater)value;
      xd.j_2.f("p0", inflater);
      // With a null parent and attach set to false, inflate returns the layout's own root, which
      // is later cast to ConstraintLayout.
      View view = inflater.inflate(R.layout.activity_curation_image_photo, null, false);
      // Tracks the view being looked up so a missing one can be reported by name.
      int missingId = R.id.img_close;
      ImageView imgClose = (ImageView)g7.f_2.f(view, R.id.img_close);
      if (imgClose != null) {
         missingId = R.id.tv_caption;
         EllipsizingTextView tvCaption = (EllipsizingTextView)g7.f_2.f(view, R.id.tv_caption);
         if (tvCaption != null) {
            missingId = R.id.vp_image;
            PhotoViewPager vpImage = (PhotoViewPager)g7.f_2.f(view, R.id.vp_image);
            if (vpImage != null) {
               return new ActivityCurationImagePhotoBinding((ConstraintLayout)view, imgClose, tvCaption, vpImage);
            }
         }
      }

      // For example, if img_close and tv_caption are present but vp_image is absent, missingId is
      // vp_image and the exception names that resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

/*
 * Inflates the full-gift photo layout and collects its close button, its four text views (gift
 * info, gift name, original price and page info) and its photo pager into a FullGiftPhotoBinding.
 * INFLATER is the shared instance that CurationPhotoBaseActivity passes to its binding delegate.
 * The views are looked up in a fixed order, the lookup stops at the first one that is absent, and
 * the thrown exception names that view.
 */
package app.curation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FullGiftPhotoBinding;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.PhotoViewPager;

public final class FullGiftPhotoBindingInflater extends xd.h_2 implements wd.l {

   /**
    * The single shared instance; the superclass arguments describe FullGiftPhotoBinding.inflate as
    * a call that takes one argument.
    */
   public static final FullGiftPhotoBindingInflater INFLATER;

   static {
      FullGiftPhotoBindingInflater instance = new FullGiftPhotoBindingInflater(1, FullGiftPhotoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityCurationFullGiftPhotoBinding;", 0);
      INFLATER = instance;
   }

   public FullGiftPhotoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object j(Object value) {
      LayoutInflater inflater = (LayoutInflater)value;
      xd.j_2.f("p0", inflater);
      // With a null parent and attach set to false, inflate returns the layout's own root view,
      // which becomes the binding's root.
      View view = inflater.inflate(R.layout.activity_curation_full_gift_photo, null, false);
      // Tracks the view being looked up so a missing one can be reported by name.
      int missingId = R.id.img_close;
      ImageView imgClose = (ImageView)g7.f_2.f(view, R.id.img_close);
      if (imgClose != null) {
         missingId = R.id.layout_benchmark;
         // layout_benchmark has to be present but is not kept in the binding; if it is absent, the
         // exception names it.
         if ((FrameLayout)g7.f_2.f(view, R.id.layout_benchmark) != null) {
            missingId = R.id.tv_full_gift_info;
            TextView tvFullGiftInfo = (TextView)g7.f_2.f(view, R.id.tv_full_gift_info);
            if (tvFullGiftInfo != null) {
               missingId = R.id.tv_full_gift_name;
               TextView tvFullGiftName = (TextView)g7.f_2.f(view, R.id.tv_full_gift_name);
               if (tvFullGiftName != null) {
                  missingId = R.id.tv_origin_price;
                  TextView tvOriginPrice = (TextView)g7.f_2.f(view, R.id.tv_origin_price);
                  if (tvOriginPrice != null) {
                     missingId = R.id.tv_page_info;
                     TextView tvPageInfo = (TextView)g7.f_2.f(view, R.id.tv_page_info);
                     if (tvPageInfo != null) {
                        missingId = R.id.vp_image;
                        PhotoViewPager vpImage = (PhotoViewPager)g7.f_2.f(view, R.id.vp_image);
                        if (vpImage != null) {
                           // The root is cast to ConstraintLayout, so the layout's top element has
                           // to be one.
                           return new FullGiftPhotoBinding((ConstraintLayout)view, imgClose, tvFullGiftInfo, tvFullGiftName, tvOriginPrice, tvPageInfo, vpImage);
                        }
                     }
                  }
               }
            }
         }
      }

      // This line is reached only when a lookup returned null. For example, if tv_origin_price is
      // absent, missingId still holds that id and the message ends with its resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

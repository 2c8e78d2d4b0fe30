/*
 * Inflates the user profile edit layout into its view binding, failing fast when any expected
 * child is absent. Nineteen children are looked up by ID in a fixed order through ViewFinder, with
 * id updated before each lookup. The first null ends the chain and throws a NullPointerException
 * naming that resource. Four title texts, the card view and the two line views are only checked
 * for presence and are not kept. The static instance serves as a one-argument function from
 * LayoutInflater to binding.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.ActivityMineEditBinding;
import wd.l;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.kotlin.NullChecks;
import app.views.ViewFinder;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class MineEditInflater extends FunctionReferenceImpl implements l {
  /**
   * Function reference metadata: arity 1, owner ActivityMineEditBinding, name inflate and its JVM
   * signature; the work happens in invoke.
   */
  public static final MineEditInflater instance = new MineEditInflater(1,
      ActivityMineEditBinding.class,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityMineEditBinding;",
      0);

  public MineEditInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override
  public final Object invoke(Object obj) {
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    NullChecks.checkParameter("p0", layoutInflater);
    // No parent and no attach, so the caller places the returned root. The binding casts that root
    // to ConstraintLayout, so the layout's top element must be one.
    View inflate = layoutInflater.inflate(R.layout.activity_mine_edit, null, false);
    // Tracks the view being looked up so the error names the missing one.
    int id = R.id.addBabyImageButton;
    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.addBabyImageButton);
    if (imageView != null) {
      id = R.id.addBabyTextButton;
      TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.addBabyTextButton);
      if (textView != null) {
        id = R.id.babyContainer;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.babyContainer);
        if (linearLayout != null) {
          id = R.id.babyScrollView;
          HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(inflate, R.id.babyScrollView);
          if (horizontalScrollView != null) {
            id = R.id.babyTitleText;
            // Presence-only check: babyTitleText must exist but is not passed to the binding.
            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.babyTitleText)) != null) {
              id = R.id.editPhotoButton;
              TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.editPhotoButton);
              if (textView2 != null) {
                id = R.id.et_name;
                EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_name);
                if (editText != null) {
                  id = R.id.iv_mine_photo;
                  ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(inflate, R.id.iv_mine_photo);
                  if (shapeableImageView != null) {
                    id = R.id.nameTextInputLayout;
                    NorsaTixTextInputLayout norsaTixTextInputLayout = (NorsaTixTextInputLayout) ViewFinder.findChildViewById(inflate, R.id.nameTextInputLayout);
                    if (norsaTixTextInputLayout != null) {
                      id = R.id.saveButton;
                      OvalTextView ovalTextView = (OvalTextView) ViewFinder.findChildViewById(inflate, R.id.saveButton);
                      if (ovalTextView != null) {
                        id = R.id.toolbar;
                        NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                        if (norsaTixNewToolbar != null) {
                          id = R.id.tv_birthday;
                          TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_birthday);
                          if (textView3 != null) {
                            id = R.id.tv_gender;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_gender);
                            if (textView4 != null) {
                              id = R.id.tv_title_birthday;
                              // The three title texts here are presence-only checks, like
                              // babyTitleText.
                              if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title_birthday)) != null) {
                                id = R.id.tv_title_gender;
                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title_gender)) != null) {
                                  id = R.id.tv_title_name;
                                  if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title_name)) != null) {
                                    id = R.id.userInfoCardView;
                                    if (((CardView) ViewFinder.findChildViewById(inflate, R.id.userInfoCardView)) != null) {
                                      id = R.id.view_birthday_line;
                                      // The two line views are fetched as plain Views, since only
                                      // their presence matters.
                                      if (ViewFinder.findChildViewById(inflate, R.id.view_birthday_line) != null) {
                                        id = R.id.view_gender_line;
                                        if (ViewFinder.findChildViewById(inflate, R.id.view_gender_line) != null) {
                                          // Reached only after all 19 lookups succeed. The 13
                                          // arguments are the root followed by the 12 kept views,
                                          // in lookup order.
                                          return new ActivityMineEditBinding((ConstraintLayout) inflate, imageView, textView, linearLayout, horizontalScrollView, textView2, editText, shapeableImageView, norsaTixTextInputLayout, ovalTextView, norsaTixNewToolbar, textView3, textView4);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the ID whose lookup returned null. For example, a layout without tv_gender reports
    // R.id.tv_gender's resource name, and the lookups after it never run.
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

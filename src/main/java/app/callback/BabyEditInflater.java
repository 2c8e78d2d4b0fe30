/*
 * Inflates the baby edit layout and builds its view binding, failing fast if any expected child is
 * absent. Each child is looked up by ID in a fixed order through ViewFinder. The first null ends
 * the chain and throws a NullPointerException naming that ID's resource. Some views, such as the
 * title texts and the three gender radio buttons, are only checked for presence and are not handed
 * to the binding. The static instance is what callers use as a one-argument function from
 * LayoutInflater to binding.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityBabyEditBinding;
import wd.l;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.kotlin.NullChecks;
import app.views.ViewFinder;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.BabyPictureEditImageView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class BabyEditInflater extends FunctionReferenceImpl implements l {
  /**
   * Function reference metadata: arity 1, owner ActivityBabyEditBinding, name inflate and its JVM
   * signature; invoke below does the real work.
   */
  public static final BabyEditInflater instance = new BabyEditInflater(1, ActivityBabyEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityBabyEditBinding;", 0);

  public BabyEditInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override
  public final Object invoke(Object obj) {
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    NullChecks.checkParameter("p0", layoutInflater);
    // The view is inflated with no parent and not attached, so the caller must place the returned
    // root. The root is later cast to ConstraintLayout, so the layout's top element must be one.
    View inflate = layoutInflater.inflate(R.layout.activity_baby_edit, null, false);
    // Tracks the view being looked up so the error names the missing one.
    int id = R.id.babyBirthdayEdit;
    EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.babyBirthdayEdit);
    if (editText != null) {
      id = R.id.babyBirthdayErrorText;
      TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.babyBirthdayErrorText);
      if (textView != null) {
        id = R.id.babyBirthdayTitleText;
        // Presence-only check: the birthday title text must exist but is not kept in the binding.
        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.babyBirthdayTitleText)) != null) {
          id = R.id.babyGenderErrorText;
          TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.babyGenderErrorText);
          if (textView2 != null) {
            id = R.id.babyGenderRadioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.babyGenderRadioGroup);
            if (radioGroup != null) {
              id = R.id.babyGenderTitleText;
              if (((TextView) ViewFinder.findChildViewById(inflate, R.id.babyGenderTitleText)) != null) {
                id = R.id.babyImage;
                BabyPictureEditImageView babyPictureEditImageView = (BabyPictureEditImageView) ViewFinder.findChildViewById(inflate, R.id.babyImage);
                if (babyPictureEditImageView != null) {
                  id = R.id.babyNameEdit;
                  EditText editText2 = (EditText) ViewFinder.findChildViewById(inflate, R.id.babyNameEdit);
                  if (editText2 != null) {
                    id = R.id.babyNameErrorText;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.babyNameErrorText);
                    if (textView3 != null) {
                      id = R.id.babyNameTitleText;
                      if (((TextView) ViewFinder.findChildViewById(inflate, R.id.babyNameTitleText)) != null) {
                        id = R.id.boyButton;
                        // The boy, girl and unknown radio buttons are checked here and further
                        // down, but they reach the binding only through radioGroup.
                        if (((RadioButton) ViewFinder.findChildViewById(inflate, R.id.boyButton)) != null) {
                          id = R.id.editPhotoButton;
                          TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.editPhotoButton);
                          if (textView4 != null) {
                            id = R.id.finishButton;
                            Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.finishButton);
                            if (button != null) {
                              id = R.id.girlButton;
                              if (((RadioButton) ViewFinder.findChildViewById(inflate, R.id.girlButton)) != null) {
                                id = R.id.toolbar;
                                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                if (norsaTixNewToolbar != null) {
                                  id = R.id.unknownButton;
                                  if (((RadioButton) ViewFinder.findChildViewById(inflate, R.id.unknownButton)) != null) {
                                    // Reached only when all sixteen lookups succeed. The eleven
                                    // constructor arguments are the root plus the ten kept views,
                                    // in lookup order.
                                    return new ActivityBabyEditBinding((ConstraintLayout) inflate, editText, textView, textView2, radioGroup, babyPictureEditImageView, editText2, textView3, textView4, button, norsaTixNewToolbar);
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
    // id still holds the last ID tried, which is the first one that came back null. For example,
    // if finishButton is missing, the message names R.id.finishButton's resource.
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

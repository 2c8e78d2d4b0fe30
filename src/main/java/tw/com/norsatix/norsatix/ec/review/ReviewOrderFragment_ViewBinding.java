/*
 * Wires a ReviewOrderFragment to its layout. Five star check boxes, a score text and a comment
 * field are looked up as optional views. The previous and done buttons get debounced click
 * listeners that call the fragment's previous() and done(). The two button views are kept so that
 * unbind can detach their listeners after nulling the fragment's fields, and unbind may run only
 * once.
 */
package tw.com.norsatix.norsatix.ec.review;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public final class ReviewOrderFragment_ViewBinding implements Unbinder {
  private ReviewOrderFragment target;

  private View viewPrevious;

  private View viewDone;

  public ReviewOrderFragment_ViewBinding(final ReviewOrderFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when its id is not in the inflated layout, so the
    // fragment has to null-check these seven views.
    target.star1 = Utils.findOptionalViewAsType(source, R.id.checkBox_star_1, "field 'star1'", CheckBox.class);
    target.star2 = Utils.findOptionalViewAsType(source, R.id.checkBox_star_2, "field 'star2'", CheckBox.class);
    target.star3 = Utils.findOptionalViewAsType(source, R.id.checkBox_star_3, "field 'star3'", CheckBox.class);
    target.star4 = Utils.findOptionalViewAsType(source, R.id.checkBox_star_4, "field 'star4'", CheckBox.class);
    target.star5 = Utils.findOptionalViewAsType(source, R.id.checkBox_star_5, "field 'star5'", CheckBox.class);
    target.textReviewScore = Utils.findOptionalViewAsType(source, R.id.text_review_score, "field 'textReviewScore'", TextView.class);
    target.editComment = Utils.findOptionalViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    // Unlike the fields, the buttons are required: a layout without btn_previous or btn_done
    // throws here.
    view = Utils.findRequiredView(source, R.id.btn_previous, "method 'previous'");
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previous();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.textReviewScore = null;
    target.editComment = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the buttons no
    // longer reach it.
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}

/*
 * Turns the review-order layout into a ReviewOrderBinding. j checks the required child ids in a
 * fixed order with one helper call each and builds the binding once all are present; otherwise it
 * throws with the name of the first missing id. The shared INSTANCE is the entry point.
 */
package app.review4;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ReviewOrderBinding;

import tw.com.norsatix.norsatix.R;

public final class ReviewOrderBindingAdapter extends xd.h_2 implements wd.l {

    /**
     * j keeps no state between calls, so this single instance serves every bind.
     */
    public static final ReviewOrderBindingAdapter INSTANCE = new ReviewOrderBindingAdapter(1, ReviewOrderBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentReviewOrderBinding;", 0);

    public ReviewOrderBindingAdapter(int i7, Class cls, String str, String str2, int i10) {
        super(i7, cls, str, str2, i10);
    }

    @Override
    public final Object j(Object obj) {
        // i7 always holds the id being checked, so the exception below can name it. For example, a
        // layout with btn_done but no btn_previous fails with the name of btn_previous.
        int i7;
        View view = (View) obj;
        xd.j_2.f("p0", view);
        i7 = R.id.btn_done;
        Button button = (Button) g7.f_2.f(view, i7);
        if (button != null) {
            i7 = R.id.btn_previous;
            Button button2 = (Button) g7.f_2.f(view, i7);
            if (button2 != null) {
                i7 = R.id.checkBox_star_1;
                CheckBox checkBox = (CheckBox) g7.f_2.f(view, i7);
                if (checkBox != null) {
                    i7 = R.id.checkBox_star_2;
                    CheckBox checkBox2 = (CheckBox) g7.f_2.f(view, i7);
                    if (checkBox2 != null) {
                        i7 = R.id.checkBox_star_3;
                        CheckBox checkBox3 = (CheckBox) g7.f_2.f(view, i7);
                        if (checkBox3 != null) {
                            i7 = R.id.checkBox_star_4;
                            CheckBox checkBox4 = (CheckBox) g7.f_2.f(view, i7);
                            if (checkBox4 != null) {
                                i7 = R.id.checkBox_star_5;
                                CheckBox checkBox5 = (CheckBox) g7.f_2.f(view, i7);
                                if (checkBox5 != null) {
                                    i7 = R.id.edit_comment;
                                    EditText editText = (EditText) g7.f_2.f(view, i7);
                                    if (editText != null) {
                                        // group_start and linearLayout_container must exist, but
                                        // neither is passed to the binding.
                                        i7 = R.id.group_start;
                                        RadioGroup radioGroup = (RadioGroup) g7.f_2.f(view, i7);
                                        if (radioGroup != null) {
                                            i7 = R.id.linearLayout_container;
                                            LinearLayout linearLayout = (LinearLayout) g7.f_2.f(view, i7);
                                            if (linearLayout != null) {
                                                // This layout has no photo, image or counter views;
                                                // text_review_score is the last required id.
                                                i7 = R.id.text_review_score;
                                                TextView textView = (TextView) g7.f_2.f(view, i7);
                                                if (textView != null) {
                                                    // The root must be a RelativeLayout or this cast
                                                    // throws ClassCastException; the children follow the
                                                    // constructor's parameter order.
                                                    return new ReviewOrderBinding((RelativeLayout) view, button, button2, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, editText, textView);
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
        // Reached only after a null result; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }
}

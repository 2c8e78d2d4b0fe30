/*
 * Turns the inflated review-item layout into a ReviewItemBinding. For each required child id, j
 * calls the same helper with the root view and that id, casts the result and stops at the first
 * null. When every result is present it builds the binding from the root and the children;
 * otherwise it throws, naming the missing id. ReviewItemFragment uses the shared INSTANCE as its
 * binding factory.
 */
package app.review4;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ReviewItemBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;

public final class ReviewItemBindingAdapter extends xd.h_2 implements wd.l {

    /**
     * Single shared instance; ReviewItemFragment passes it to CommonUtils.bindViewBindingFragment,
     * so every review-item fragment binds through this one object.
     */
    public static final ReviewItemBindingAdapter INSTANCE = new ReviewItemBindingAdapter(1, ReviewItemBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentReviewItemBinding;", 0);

    public ReviewItemBindingAdapter(int i7, Class cls, String str, String str2, int i10) {
        super(i7, cls, str, str2, i10);
    }

    /**
     * Takes the root as an Object; a non-View argument fails the cast with ClassCastException
     * before any id is checked.
     */
    @Override
    public final Object j(Object obj) {
        int i7;
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // i7 is reassigned before each lookup so that, when a result is null, it still holds that
        // id for the exception message. Because the checks are nested, later ids are never checked
        // once one is missing.
        i7 = R.id.btn_next;
        // Checked first, so a layout missing btn_next reports that id before any other.
        Button button = (Button) g7.f_2.f(view, i7);
        if (button != null) {
            i7 = R.id.btn_previous;
            Button button2 = (Button) g7.f_2.f(view, i7);
            if (button2 != null) {
                i7 = R.id.btn_select_photo;
                ImageView imageView = (ImageView) g7.f_2.f(view, i7);
                if (imageView != null) {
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
                                            i7 = R.id.group_start;
                                            // group_start must be present for binding to succeed,
                                            // even though this RadioGroup is not passed to the
                                            // binding constructor.
                                            RadioGroup radioGroup = (RadioGroup) g7.f_2.f(view, i7);
                                            if (radioGroup != null) {
                                                i7 = R.id.img_item;
                                                ImageView imageView2 = (ImageView) g7.f_2.f(view, i7);
                                                if (imageView2 != null) {
                                                    i7 = R.id.linearLayout_container;
                                                    // The container works the same way: it is required
                                                    // but not kept in the binding.
                                                    LinearLayout linearLayout = (LinearLayout) g7.f_2.f(view, i7);
                                                    if (linearLayout != null) {
                                                        i7 = R.id.raindow_pb;
                                                        // The layout must use the RainbowProgressBar2 type
                                                        // for this id, or the cast throws
                                                        // ClassCastException.
                                                        RainbowProgressBar2 rainbowProgressBar2 = (RainbowProgressBar2) g7.f_2.f(view, i7);
                                                        if (rainbowProgressBar2 != null) {
                                                            i7 = R.id.text_name;
                                                            TextView textView = (TextView) g7.f_2.f(view, i7);
                                                            if (textView != null) {
                                                                i7 = R.id.text_ranking;
                                                                TextView textView2 = (TextView) g7.f_2.f(view, i7);
                                                                if (textView2 != null) {
                                                                    i7 = R.id.text_review_comment_count;
                                                                    TextView textView3 = (TextView) g7.f_2.f(view, i7);
                                                                    if (textView3 != null) {
                                                                        i7 = R.id.text_review_score;
                                                                        TextView textView4 = (TextView) g7.f_2.f(view, i7);
                                                                        if (textView4 != null) {
                                                                            i7 = R.id.text_upload_image;
                                                                            TextView textView5 = (TextView) g7.f_2.f(view, i7);
                                                                            if (textView5 != null) {
                                                                                // The root itself is cast to RelativeLayout, so the
                                                                                // layout's top-level element must be one. The
                                                                                // children follow the constructor's parameter order,
                                                                                // ending with the five text views from name to
                                                                                // upload-image.
                                                                                return new ReviewItemBinding((RelativeLayout) view, button, button2, imageView, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, editText, imageView2, rainbowProgressBar2, textView, textView2, textView3, textView4, textView5);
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
        // Reached only when a result was null. For example, if btn_next is found but btn_previous
        // is not, i7 still holds btn_previous and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }
}

/*
 * A list row widget showing a name on the left and a tinted checkbox on the right, with a 1dp
 * divider beneath, all stacked vertically. The checkbox reports changes through a dispatcher built
 * with this view. The replaceable listener is a public field that starts with a default object and
 * is swapped by setOnCheckedChangeListener.
 */
package app.category;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dimen.DimensionUtils;
import app.productcard2.ViewInitializer;
import app.util2.ViewUtils;
import checks.CheckedChangeDispatcher;

import tw.com.norsatix.norsatix.R;

public final class CheckableOptionView extends LinearLayout {
   /**
    * Replaced by setOnCheckedChangeListener. Until then it holds a default built at construction.
    */
   public wd.l checkedChangeListener = new ViewInitializer(8);
   public final TextView nameView;
   public final CheckBox checkBox;

   public CheckableOptionView(Context context) {
      super(context, null);
      // Orientation 1 is vertical, so the row sits above the divider.
      this.setOrientation(1);
      ViewUtils.setHorizontalPadding(this, DimensionUtils.dpToPx(15));
      LinearLayout row = new LinearLayout(context);
      row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      // Gravity 16 centres the label and the checkbox vertically within the row.
      row.setGravity(16);
      this.addView(row);
      TextView nameText = new TextView(context);
      // Width 0 with weight 1 lets the label take all the width the wrap-content checkbox leaves
      // over.
      nameText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
      ViewUtils.setVerticalPadding(nameText, DimensionUtils.dpToPx(15));
      nameText.setTextAppearance(R.style.TextViewMedium);
      nameText.setTextSize(15.0F);
      row.addView(nameText);
      this.nameView = nameText;
      CheckBox box = new CheckBox(context);
      box.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      box.setTextAppearance(R.style.TextViewMedium);
      // Zero minimum sizes let the checkbox shrink to its content, so the label's 15dp vertical
      // padding sets the row height.
      box.setMinWidth(0);
      box.setMinHeight(0);
      // States are matched in order: the first entry applies when checked, and the negated
      // attribute matches the unchecked state.
      box.setButtonTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked},
              {-android.R.attr.state_checked}},
              new int[]{ContextCompat.getColor(context, R.color.pink_f6798d), ContextCompat.getColor(context, R.color.grey_929292)}));
      box.setOnCheckedChangeListener(new CheckedChangeDispatcher(2, this));
      row.addView(box);
      this.checkBox = box;
      View divider = new View(context);
      divider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensionUtils.dpToPx(1)));
      divider.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
      this.addView(divider);
   }

   public final wd.l getOnCheckedChangeListener() {
      return this.checkedChangeListener;
   }

   public final void setChecked(boolean checked) {
      // CheckBox fires its change listener whenever the state actually changes, including calls
      // made from code like this one.
      this.checkBox.setChecked(checked);
   }

   public final void setName(String name) {
      this.nameView.setText(name);
   }

   public final void setOnCheckedChangeListener(wd.l listener) {
      this.checkedChangeListener = listener;
   }
}

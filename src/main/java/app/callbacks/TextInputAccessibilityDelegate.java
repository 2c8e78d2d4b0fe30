/*
 * Builds the accessibility node for a TextInputLayout by merging the edit text's content, hint,
 * placeholder, error, counter and helper text into one node. TextInputLayoutInternals then adds
 * the end icon's node data. onPopulateAccessibilityEvent likewise adds end icon data after the
 * default event contents.
 */
package app.callbacks;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutInternals;

import v0.b_2;

public final class TextInputAccessibilityDelegate extends b_2 {
   public final TextInputLayout layout;

   public TextInputAccessibilityDelegate(TextInputLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void d(View host, w0.i_2 info) {
      AccessibilityNodeInfo nodeInfo = info.a;
      this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      TextInputLayout layout = this.layout;
      EditText editText = layout.getEditText();
      CharSequence text;
      if (editText != null) {
         text = editText.getText();
      } else {
         text = null;
      }

      CharSequence hint = layout.getHint();
      CharSequence error = layout.getError();
      CharSequence placeholderText = layout.getPlaceholderText();
      int counterMaxLength = layout.getCounterMaxLength();
      CharSequence counterOverflowDescription = TextInputLayoutInternals.counterOverflowDescription(layout);
      boolean textEmpty = TextUtils.isEmpty(text);
      boolean hintEmpty = TextUtils.isEmpty(hint);
      boolean suppressPlaceholder = TextInputLayoutInternals.isHintExpanded(layout);
      boolean errorEmpty = TextUtils.isEmpty(error);
      boolean showError = true;
      // Error reporting is on when either the error or the counter overflow description is
      // non-empty. The error takes priority when it is passed to setError below.
      if (errorEmpty && TextUtils.isEmpty(counterOverflowDescription)) {
         showError = false;
      }

      String hintText;
      if (!hintEmpty) {
         hintText = hint.toString();
      } else {
         hintText = "";
      }

      StartLayout startLayout = new StartLayout(layout);
      View labelView = startLayout.labelView;
      // Visibility 0 is VISIBLE. A shown label becomes the node to traverse after, and otherwise
      // traversal follows the leading view.
      if (labelView.getVisibility() == 0) {
         nodeInfo.setLabelFor(labelView);
         nodeInfo.setTraversalAfter(labelView);
      } else {
         nodeInfo.setTraversalAfter(startLayout.leadingView);
      }

      // Text wins. With no text, the hint is passed, extended with the placeholder unless the hint
      // is expanded; for example, hint "Email" and placeholder "Required" give "Email, Required".
      // With neither text nor hint, the placeholder alone is passed if it is non-null.
      if (!textEmpty) {
         info.s(text);
      } else if (!TextUtils.isEmpty(hintText)) {
         info.s(hintText);
         if (!suppressPlaceholder && placeholderText != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(hintText);
            builder.append(", ");
            builder.append(placeholderText);
            info.s(builder.toString());
         }
      } else if (placeholderText != null) {
         info.s(placeholderText);
      }

      if (!TextUtils.isEmpty(hintText)) {
         if (Build.VERSION.SDK_INT >= 26) {
            info.n(hintText);
         } else {
            // Before API 26 the hint is merged into the same string as the text, so text "abc" and
            // hint "Name" become "abc, Name". This replaces the value passed above.
            if (!textEmpty) {
               StringBuilder builder = new StringBuilder();
               builder.append(text);
               builder.append(", ");
               builder.append(hintText);
               hintText = builder.toString();
            }

            info.s(hintText);
         }

         info.r(textEmpty);
      }

      // The max length is reported only when the text is exactly at the counter limit. With a
      // limit of 10, 10 characters report 10, while 9 characters or no edit text report -1.
      if (text == null || text.length() != counterMaxLength) {
         counterMaxLength = -1;
      }

      nodeInfo.setMaxTextLength(counterMaxLength);
      if (showError) {
         CharSequence errorText;
         if (errorEmpty) {
            errorText = counterOverflowDescription;
         } else {
            errorText = error;
         }

         nodeInfo.setError(errorText);
      }

      AppCompatTextView helperTextView = TextInputLayoutInternals.helperTextView(layout);
      if (helperTextView != null) {
         nodeInfo.setLabelFor(helperTextView);
      }

      TextInputLayoutInternals.initializeEndIconNodeInfo(layout, host, info.compat);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
      TextInputLayoutInternals.populateEndIconEvent(this.layout, host, event);
   }
}

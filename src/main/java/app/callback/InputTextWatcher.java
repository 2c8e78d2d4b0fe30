/*
 * Text watcher shared by three inputs, chosen by kind. Kind 0 reacts in onTextChanged for
 * MineEditActivity's name field. Kind 1 reformats a card number after each change. Kind 2 feeds a
 * search view's query flow and animates its clear icon. Each method ignores the kinds it does not
 * serve.
 */
package app.callback;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import app.kotlin.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import app.search.ui.ClearImageScaleCoroutine;
import app.search2.SimpleTextWatcher;
import app.callbacks.ActionRunnable;
import app.views.ViewFinder;
import dispatch.CoroutineLauncher;
import tw.com.norsatix.norsatix.mine.MineEditActivity;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

public final class InputTextWatcher extends SimpleTextWatcher {
  public final int kind;
  public final KeyEvent.Callback target;

  public InputTextWatcher(KeyEvent.Callback callback, int i) {
    this.kind = i;
    this.target = callback;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    String str;
    switch (this.kind) {
      case 1:
        String valueOf = String.valueOf(editable);
        CreditCardNumberEditText creditCardNumberEditText = (CreditCardNumberEditText) this.target;
        // A stored card number is dropped on the first edit and the field is emptied; the clear
        // re-enters this watcher with empty text.
        if (creditCardNumberEditText.cardNumber.length() > 0) {
          creditCardNumberEditText.cardNumber = "";
          if (editable != null) {
            editable.clear();
            return;
          }
          return;
        }
        boolean z;
        // Valid text has at most 19 chars, spaces at indices 4, 9 and 14, and digits elsewhere.
        // For example, "1234 5678" passes while "12345" fails at index 4.
        boolean z2 = valueOf.length() <= 19;
        int length = valueOf.length();
        for (int i = 0; i < length; i++) {
          z2 &= (i <= 0 || (i + 1) % 5 != 0) ? Character.isDigit(valueOf.charAt(i)) : ' ' == valueOf.charAt(i);
        }
        char[] cArr = new char[16];
        // Invalid text is rebuilt from its first 16 digits, with a space after every fourth digit
        // except the sixteenth. For example, "12345" becomes "1234 5".
        if (!z2) {
          int i2 = 0;
          for (int i3 = 0; i3 < valueOf.length() && i2 < 16; i3++) {
            char charAt = valueOf.charAt(i3);
            if (Character.isDigit(charAt)) {
              cArr[i2] = charAt;
              i2++;
            }
          }
          StringBuilder sb = new StringBuilder();
          for (int i4 = 0; i4 < 16; i4++) {
            char c = cArr[i4];
            // Slots past the last collected digit stay zero and are skipped.
            if (c != 0) {
              sb.append(c);
              if (i4 > 0 && i4 < 15 && (i4 + 1) % 4 == 0) {
                sb.append(' ');
              }
            }
          }
          valueOf = sb.toString();
          NullChecks.checkExpression("toString(...)", valueOf);
          z = true;
        } else {
          z = false;
        }
        // A trailing space is trimmed and forces a rewrite, so "1234 " becomes "1234".
        if (valueOf.length() <= 0 || valueOf.charAt(valueOf.length() - 1) != ' ') {
          str = valueOf;
        } else {
          str = valueOf.substring(0, valueOf.length() - 1);
          NullChecks.checkExpression("substring(...)", str);
          z = true;
        }
        // setText re-enters this watcher, but the rewritten text passes the check and has no
        // trailing space, so no second rewrite follows.
        if (z) {
          creditCardNumberEditText.setText(str);
          creditCardNumberEditText.post(new ActionRunnable(14, creditCardNumberEditText));
          return;
        }
        return;
      case 2:
        NorsaTixSearchView norsaTixSearchView = (NorsaTixSearchView) this.target;
        CoroutineScope animationScope = norsaTixSearchView.coroutineScope;
        View view = norsaTixSearchView.clearImage;
        // Null text is emitted as an empty query.
        if (editable == null || (str = editable.toString()) == null) {
          str = "";
        }
        norsaTixSearchView.eventFlow.tryEmit(str);
        // With text present, ClearImageScaleCoroutine argument 1 starts when the icon is not
        // VISIBLE or the view is focused. With empty text, argument 0 runs only while the icon is
        // visible.
        if (str.length() > 0) {
          if (view == null) {
            NullChecks.throwUninitialized("clearImage");
            throw null;
          } else if (view.getVisibility() != 0 || norsaTixSearchView.focused) {
            CoroutineLauncher.launch(animationScope, null, null, new ClearImageScaleCoroutine(norsaTixSearchView, null, 1), 3);
            return;
          } else {
            return;
          }
        } else if (view != null) {
          if (view.getVisibility() == 0) {
            CoroutineLauncher.launch(animationScope, null, null, new ClearImageScaleCoroutine(norsaTixSearchView, null, 0), 3);
            return;
          }
          return;
        } else {
          NullChecks.throwUninitialized("clearImage");
          throw null;
        }
      default:
        return;
    }
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    switch (this.kind) {
      case 0:
        MineEditActivity mineEditActivity = (MineEditActivity) this.target;
        mineEditActivity.canSave = true;
        mineEditActivity.updateSaveButton();
        // The error view hides only when a flagged change has text again; the flag resets so later
        // edits skip this branch.
        if (mineEditActivity.hasChanged && ViewFinder.hasText(mineEditActivity.getBinding().nameEditText.getText())) {
          mineEditActivity.hasChanged = false;
          mineEditActivity.getBinding().nameTextInputLayout.setErrorViewVisible(false);
          return;
        }
        return;
      default:
        return;
    }
  }
}

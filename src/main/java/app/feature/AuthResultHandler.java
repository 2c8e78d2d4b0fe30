/*
 * Reacts to the outcome of an email-verification or account-merge request shown by
 * VerifyEmailFragment, with the kind given at construction choosing one of three behaviours inside
 * a single invoke. Kind 0 takes a success payload from a OneShotValue, shows a matching toast and
 * removes the fragment. Kind 1 takes a Throwable, toasts its text and also removes the fragment.
 * Any other kind shows or dismisses a loading dialog, depending on whether the result is
 * LoadingState. Every kind works on state held by the fragment, notably its loadingDialog field,
 * which this class both replaces and clears.
 */
package app.feature;

import android.content.Context;

import androidx.lifecycle.y0_2;

import app.android.AndroidUtils;
import androidx.appcompat.app.AppCompatDialog;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import wd.l;
import app.kotlin.Intrinsics;
import kotlin.Unit;
import app.queue.OneShotValue;
import app.search2.RequestUtils;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.R;

public final class AuthResultHandler implements l {
  public final int kind;
  public final VerifyEmailFragment fragment;

  public AuthResultHandler(VerifyEmailFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        OneShotValue oneShotValue = (OneShotValue) obj;
        if (oneShotValue != null) {
          // Nothing happens unless take() returns a payload; a null OneShotValue or a null payload
          // is skipped.
          PayloadType payloadType = (PayloadType) oneShotValue.take();
          if (payloadType != null) {
            int ordinal = payloadType.ordinal();
            int i;
            // Ordinal 0 selects the verify-email success text and ordinal 1 the merge-account
            // text; any other ordinal reaches NoWhenBranchMatchedException.
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
              }
              i = R.string.auth_merge_account_success;
            } else {
              i = R.string.auth_verify_email_success;
            }
            VerifyEmailFragment verifyEmailFragment = this.fragment;
            AndroidUtils.showToast(this.fragment.requireContext(), i);
            FragmentManager fragmentManager = verifyEmailFragment.requireActivity().getSupportFragmentManager();
            Intrinsics.e("getSupportFragmentManager(...)", fragmentManager);
            // The fragment is removed through its activity's support fragment manager, so the
            // verification screen closes right after the toast.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(verifyEmailFragment);
            fragmentTransaction.commit();
          }
        }
        return Unit.INSTANCE;
      case 1:
        OneShotValue oneShotValue2 = (OneShotValue) obj;
        if (oneShotValue2 != null) {
          Throwable th = (Throwable) oneShotValue2.take();
          if (th != null) {
            VerifyEmailFragment verifyEmailFragment2 = this.fragment;
            Context context = this.fragment.requireContext();
            String message = th.getMessage();
            // getMessage() can be null, so the Throwable's toString() is shown instead; the error
            // path then removes the fragment just as the success path does.
            if (message == null) {
              message = th.toString();
            }
            Intrinsics.c(message);
            AndroidUtils.showToastText(context, message);
            FragmentManager fragmentManager2 = verifyEmailFragment2.requireActivity().getSupportFragmentManager();
            Intrinsics.e("getSupportFragmentManager(...)", fragmentManager2);
            FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
            fragmentTransaction2.remove(verifyEmailFragment2);
            fragmentTransaction2.commit();
          }
        }
        return Unit.INSTANCE;
      default:
        boolean isLoading = Intrinsics.a((ResultBase) obj, LoadingState.INSTANCE);
        VerifyEmailFragment verifyEmailFragment3 = this.fragment;
        if (isLoading) {
          // The earlier dialog is dismissed before a new one is assigned, so repeated loading
          // states don't leave an older dialog on screen.
          AppCompatDialog dialog = verifyEmailFragment3.loadingDialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          verifyEmailFragment3.loadingDialog = RequestUtils.createLoadingDialog(y0_2.e(verifyEmailFragment3), this.fragment.requireContext());
        } else {
          AppCompatDialog dialog2 = verifyEmailFragment3.loadingDialog;
          if (dialog2 != null) {
            dialog2.dismiss();
          }
          // Clearing the field means the next loading state finds nothing to dismiss.
          verifyEmailFragment3.loadingDialog = null;
        }
        return Unit.INSTANCE;
    }
  }
}

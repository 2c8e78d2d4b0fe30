// Stand-in for the compiled name of androidx.fragment.app.DialogFragment, with the same compiled
// callbacks and accessors as s1.y_2 (Fragment) plus: Z = onCreateDialog, c0 = show, Y = dismiss,
// y0 = the dialog, r0/s0 = the style and theme given to setStyle before the dialog is made.
// From here on, as s1.y_2 (androidx.fragment.app.Fragment): The app's fragments override
// its lifecycle callbacks under their compiled names (z = onAttach, A = onCreate, B = onCreateView,
// C = onDestroy, D = onDestroyView, E = onDetach, H = onResume, I = onSaveInstanceState,
// J = onStart, K = onStop, L = onViewCreated, M = onViewStateRestored, x = onActivityCreated,
// y = onActivityResult) and call its accessors under compiled names; each hands on to the real
// Fragment. U mirrors the "called" flag that the compiled callbacks set.
package s1;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.t_2;

public class q_2 extends DialogFragment {
    public boolean U;
    public Bundle v;
    public Dialog y0;
    public int r0;
    public int s0;

    public q_2() {
        super();
    }

    // ---- dialog members under their compiled names ----

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = Z(savedInstanceState);
        this.y0 = dialog;
        return dialog;
    }

    /** onCreateDialog, after setStyle(r0, s0) */
    public Dialog Z(Bundle savedInstanceState) {
        setStyle(this.r0, this.s0);
        return super.onCreateDialog(savedInstanceState);
    }

    /** show */
    public void c0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** dismiss (allowStateLoss, fromOnDismiss) */
    public void Y(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    // ---- lifecycle callbacks, handed on to the compiled names ----

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.v = getArguments();
        z(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.v = getArguments();
        A(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.y0 = getDialog();
        L(view);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.y0 = getDialog();
        x();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        M(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.y0 = getDialog();
        J();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.y0 = getDialog();
        H();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        I(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        K();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        E();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        y(requestCode, resultCode, data);
    }

    public void z(Context context) {
        this.U = true;
    }

    public void A(Bundle savedInstanceState) {
        this.U = true;
    }

    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void L(View view) {
    }

    public void x() {
        this.U = true;
    }

    public void M(Bundle savedInstanceState) {
        this.U = true;
    }

    public void J() {
        this.U = true;
    }

    public void H() {
        this.U = true;
    }

    public void I(Bundle outState) {
    }

    public void K() {
        this.U = true;
    }

    public void D() {
        this.U = true;
    }

    public void C() {
        this.U = true;
    }

    public void E() {
        this.U = true;
    }

    public void y(int requestCode, int resultCode, Intent data) {
    }

    // ---- accessors under their compiled names ----

    /** getViewLifecycleOwner */
    public y0_2 q() {
        return new y0_2(getViewLifecycleOwner());
    }

    /** setArguments */
    public void U(Bundle args) {
        setArguments(args);
        this.v = args;
    }

    /** getString */
    public String p(int resId) {
        return getString(resId);
    }

    /** lifecycleScope */
    public t_2 Z() {
        return new t_2(LifecycleOwnerKt.getLifecycleScope(this));
    }

    /** registerForActivityResult(contract, callback) */
    public g.h_2 O(ActivityResultCallback callback, ActivityResultContract contract) {
        return new g.h_2(registerForActivityResult(contract, g.h_2.callback(callback)));
    }
}

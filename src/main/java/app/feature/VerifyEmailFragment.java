/*
 * A fragment that reports a null layout id and drives email verification. It owns a lazily built
 * LoginViewModel and a loadingDialog slot that AuthResultHandler fills and clears. On attach, it
 * launches a SuspendBlock tied to its host activity.
 */
package app.feature;

import android.content.Context;

import accountlogin.LoginViewModel;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.y0_2;

import app.action.ViewActionSupplier;
import androidx.appcompat.app.AppCompatDialog;
import app.callback.ProviderLambda;
import app.callback.SuspendBlock;
import app.callback.ViewModelAccessor;
import app.fetch.LayoutFragment;
import app.kotlin.Intrinsics;
import app.kotlin.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.google.android.gms.internal.measurement.b4_2;

import dispatch.CoroutineLauncher;

public final class VerifyEmailFragment extends LayoutFragment {

    public final ViewModelLazy viewModel;
    public AppCompatDialog loadingDialog;

    public VerifyEmailFragment() {
        ViewActionSupplier viewActionSupplier = new ViewActionSupplier(5, this);
        ProviderLambda providerLambda = new ProviderLambda(18, this);
        ProviderLambda providerLambda2 = new ProviderLambda(19, providerLambda);
        // The lazy is made with LazyThreadSafetyMode.NONE, so it does no locking and should be
        // used from one thread; both ViewModelAccessor instances share it.
        Lazy lazy = b4_2.j(LazyThreadSafetyMode.NONE, providerLambda2);
        this.viewModel = new ViewModelLazy(Reflection.a(LoginViewModel.class), new ViewModelAccessor(lazy, 14), viewActionSupplier, new ViewModelAccessor(lazy, 15));
    }

    @Override // app.fetch.LayoutFragment
    public final Integer getLayoutId() {
        return null;
    }

    @Override // app.fragment.Fragment
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        // super.onAttach runs first so requireActivity() has a host; SuspendBlock kind 17 receives
        // this fragment.
        CoroutineLauncher.launch(y0_2.e(requireActivity()), null, null, new SuspendBlock(this, null, 17), 3);
    }
}

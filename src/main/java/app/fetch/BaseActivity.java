/*
 * Base activity that lets its window draw behind the system bars and, on creation, starts a
 * SuspendBlock coroutine through the lifecycle owner obtained once in the constructor.
 */
package app.fetch;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.y0_2;

import app.callback.SuspendBlock;
import dispatch.CoroutineLauncher;

public abstract class BaseActivity extends j.h_2 {
    public final androidx.lifecycle.t_2 lifecycleOwner;

    public BaseActivity() {
        this.lifecycleOwner = y0_2.e(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate, so the window setting comes ahead of any content a
        // subclass sets up after calling super.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        View decorView = this.getWindow().getDecorView();
        xd.j_2.e("getDecorView(...)", decorView);
        y0_2.l(decorView, this);
        CoroutineLauncher.launchWithDefaults(this.lifecycleOwner, null, null, new SuspendBlock(this, null, 14), 3);
    }
}

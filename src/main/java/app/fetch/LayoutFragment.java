package app.fetch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.y0_2;

public abstract class LayoutFragment extends s1.y_2 {
    /**
     * Returns null when getLayoutId is null. attachToRoot is false because the fragment's
     * container adds the returned view itself.
     */
    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        xd.j_2.f("inflater", inflater);
        Number layoutId = this.getLayoutId();
        if (layoutId != null) {
            View view = inflater.inflate(layoutId.intValue(), container, false);
            if (view != null) {
                return view;
            }
        }

        return null;
    }

    public abstract Integer getLayoutId();

    public final androidx.lifecycle.t_2 getLifecycleOwner() {
        // Built from q() on each call and never cached.
        return y0_2.e(this.q());
    }
}

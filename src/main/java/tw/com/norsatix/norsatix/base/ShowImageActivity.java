package tw.com.norsatix.norsatix.base;

import ak.c_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.ActivityBinderKt;

import com.github.chrisbanes.photoview.PhotoView;

import app.fetch.BaseActivity;
import app.fetch.IntentExtraProvider;
import app.fetch.ShowImageBindingInflater;
import app.fetch.ToggleVisibilityListener;

import app.callbacks.ClickDispatcher;

import app.databinding.ActivityShowImageBinding;

import jb.ViewBindingProperty;

import app.analytics.q_2;

import kotlin.reflect.KProperty;

import image.ImageLoader;

import insets.ApplyInsetsListener;

import java.util.WeakHashMap;

import jd.j_2;

import app.core.q2_2;

import text.ViewFinder;

import app.actions.WebViewAndDateUtils;

import v0.a2_2;
import v0.b2_2;
import v0.h0_2;
import v0.t0_2;
import v0.z1_2;

import app.ui2.CommonUtils;

import w9.b_2;

import app.kotlin.n_2;
import app.kotlin.u_2;

/**
 * Full-screen image viewer; the image URL and an optional shared-element transition name come from
 * intent extras.
 */
public final class ShowImageActivity extends BaseActivity {

    public final ViewBindingProperty bindingDelegate = CommonUtils
            .bindViewBinding(this, ShowImageBindingInflater.INSTANCE);

    public final j_2 imageUrl = new j_2(new IntentExtraProvider(this, 0));

    public final j_2 transitionName = new j_2(new IntentExtraProvider(this, 1));

    public boolean transitionPending = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        q_2.b(this, c_2.b(0, 0), 1);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        q2_2 windowInsetsControllerCompat = new q2_2(decorView);
        b_2 insetsController;
        // The insets controller implementation depends on API level: 30 and up, 26 to 29, and
        // anything older each get a different class.
        if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new b2_2(window, windowInsetsControllerCompat);
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsController = new a2_2(window, windowInsetsControllerCompat);
        } else {
            insetsController = new z1_2(window, windowInsetsControllerCompat);
        }
        insetsController.p(false);
        insetsController.o(false);

        // 設定 root 的 WindowInsets 監聽
        ConstraintLayout contentRoot = getBinding().root;
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(5);
        WeakHashMap viewTags = t0_2.a;
        h0_2.u(contentRoot, insetsListener);

        // The window and insets setup above runs before super.onCreate.
        super.onCreate(savedInstanceState);

        // The enter transition is held only when a name exists, so the PhotoView can take that
        // name before the transition runs.
        if (ViewFinder.hasText((String) transitionName.getValue())) {
            postponeEnterTransition();
        }

        ActivityBinderKt.bindTo(this, getBinding());

        ConstraintLayout root = getBinding().root;
        WebViewAndDateUtils.applyInsetsListener(root);

        PhotoView photoView = getBinding().photoView;

        // Scale changes and single taps share the same visibility toggle.
        photoView.setOnScaleChangeListener(new ToggleVisibilityListener(this));

        photoView.setOnPhotoTapListener(new ToggleVisibilityListener(this));

        ImageLoader.show(photoView, (String) imageUrl.getValue(), false, 6);

        getBinding().closeButton.setOnClickListener(new ClickDispatcher(17, this));

        // This reads the same extra as the postpone check above, so every postponed transition is
        // started again.
        if (ViewFinder.hasText((String) transitionName.getValue())) {
            getBinding().photoView.setTransitionName((String) transitionName.getValue());
            startPostponedEnterTransition();
        }
    }

    public final ActivityShowImageBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (ActivityShowImageBinding) bindingDelegate.getValue(this, property);
    }

    static {
        // One-entry property table for getBinding; it is filled in the static block, so it is
        // ready before any instance can call getBinding.
        n_2 adapter = new n_2(ShowImageActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityShowImageBinding;");
        u_2.a.getClass();
        KProperty[] kProperties = new KProperty[]{adapter};
        PROPERTIES = kProperties;
    }

    public static final KProperty[] PROPERTIES;

}

/*
 * Shows one image full screen in a zoomable PhotoView, with an optional shared-element enter
 * transition. The image URL and transition name come from intent extras read through lazy holders.
 * onCreate sets up edge-to-edge drawing and insets, binds the layout, loads the URL into the
 * PhotoView, and wires taps, scale changes and the close button. When a transition name is
 * present, the enter transition is postponed until the PhotoView carries that name.
 */
package tw.com.norsatix.norsatix.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import g9.ActivityBinder;

import com.github.chrisbanes.photoview.PhotoView;

import app.fetch.BaseActivity;
import app.fetch.IntentExtraProvider;
import app.fetch.ShowImageBindingInflater;
import app.fetch.ToggleVisibilityListener;

import app.callbacks.ClickDispatcher;

import app.databinding.ActivityShowImageBinding;

import jb.ViewBindingProperty;

import kotlin.reflect.KProperty;

import image.ImageLoader;

import insets.ApplyInsetsListener;

import jd.j_2;

import text.ViewFinder;

import app.actions.WebViewAndDateUtils;

import app.ui2.CommonUtils;

import app.kotlin.n_2;
import app.kotlin.u_2;

public final class ShowImageActivity extends BaseActivity {

    /**
     * Layout binding created on demand through the delegate; getBinding() reads it using
     * PROPERTIES[0].
     */
    public final ViewBindingProperty bindingDelegate = CommonUtils
            .bindViewBinding(this, ShowImageBindingInflater.inflater);

    /**
     * Intent extra at provider index 0, read as a String and passed to ImageLoader.show as the
     * image URL.
     */
    public final j_2 imageUrl = new j_2(new IntentExtraProvider(this, 0));

    /**
     * Intent extra at provider index 1, read as a String; when it has text it becomes the
     * PhotoView's transition name.
     */
    public final j_2 transitionName = new j_2(new IntentExtraProvider(this, 1));

    public boolean controlsVisible = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before the
        // content is attached.
        EdgeToEdge.enable(this, SystemBarStyle.Companion.auto(0, 0), SystemBarStyle.Companion.auto(0, 0));

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        // false asks for light bar icons on both the status and navigation bars, for a dark
        // background behind them.
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);

        // 設定 root 的 WindowInsets 監聽
        ConstraintLayout contentRoot = getBinding().root;
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(5);
        ViewCompat.setOnApplyWindowInsetsListener(contentRoot, insetsListener);

        super.onCreate(savedInstanceState);

        // Postponing here and resuming at the end of onCreate must use the same check; postponing
        // without the matching start would leave the enter transition waiting.
        if (ViewFinder.hasText((String) transitionName.getValue())) {
            postponeEnterTransition();
        }

        ActivityBinder.bind(this, getBinding());

        ConstraintLayout root = getBinding().root;
        WebViewAndDateUtils.applyInsetsListener(root);

        PhotoView photoView = getBinding().photoView;

        // The same listener class handles scale changes and photo taps, so zooming and tapping
        // both reach this activity.
        photoView.setOnScaleChangeListener(new ToggleVisibilityListener(this));

        photoView.setOnPhotoTapListener(new ToggleVisibilityListener(this));

        ImageLoader.show(photoView, (String) imageUrl.getValue(), false, 6);

        getBinding().closeButton.setOnClickListener(new ClickDispatcher(17, this));

        // The name is set on the PhotoView before the postponed transition starts, so the shared
        // element can be matched.
        if (ViewFinder.hasText((String) transitionName.getValue())) {
            getBinding().photoView.setTransitionName((String) transitionName.getValue());
            startPostponedEnterTransition();
        }
    }

    /**
     * Reads the binding through the delegate, keyed by the single KProperty built in the static
     * block.
     */
    public final ActivityShowImageBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (ActivityShowImageBinding) bindingDelegate.getValue(this, property);
    }

    static {
        // Builds the one property entry for getBinding(); PROPERTIES holds it at index 0.
        n_2 adapter = new n_2(ShowImageActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityShowImageBinding;");
        u_2.a.getClass();
        KProperty[] kProperties = new KProperty[]{adapter};
        PROPERTIES = kProperties;
    }

    public static final KProperty[] PROPERTIES;

}

package app.deeplink;

import android.animation.ArgbEvaluator;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.MutableLiveData;

import app.action.ViewModelFactory;
import app.actions.AppPreferences;
import app.auth2.AuthAction;
import app.review2.OnboardingPage;
import app.kotlin.Intrinsics;
import app.product.gallery.ImageGalleryFragment;


import okhttp3.OkHttpClient;

import dispatch.CoroutineLauncher;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import tw.com.norsatix.norsatix.login.ForgetPasswordActivity;
import tw.com.norsatix.norsatix.login.LoginActivity;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.MenuTabLayoutView;
import tw.com.norsatix.norsatix.ui.NotificationPromptView;
import tw.com.norsatix.norsatix.ui.SearchResultSortBar;

import kotlin.reflect.KProperty;

import wd.a_2;

public final class ObjectFactory implements a_2 {
    public final int index;

    public ObjectFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                return new LinkedHashMap();
            case 1:
                return new MutableLiveData();
            case 2:
                return new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false)
                        .connectTimeout(5L, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS).build();
            case 3:
                int goToTopStability = GoToTopView.STABILITY;
                return new AccelerateDecelerateInterpolator();
            case 4:
                int tabStability = MenuTabLayoutView.STABILITY;
                return CoroutineLauncher.create();
            case 5:
                int tabInterpolatorStability = MenuTabLayoutView.STABILITY;
                return new DecelerateInterpolator();
            case 6:
                int promptStability = NotificationPromptView.STABILITY;
                return unit;
            case 7:
                KProperty[] sortBarProperties = SearchResultSortBar.DELEGATED_PROPERTIES;
                return unit;
            case 8:
                return new Path();
            case 9:
                return new RectF();
            case 10:
                return new RectF();
            case 11:
                return new MutableLiveData();
            case 12:
                return new MutableLiveData();
            case 13:
                return new MutableLiveData();
            case 14:
                return new MutableLiveData();
            case 15:
                return new MutableLiveData();
            case 16:
                return new MutableLiveData();
            case 17:
                return new MutableLiveData();
            case 18:
                return new MutableLiveData();
            case 19:
                return new MutableLiveData();
            case 20:
                return new MutableLiveData();
            case 21:
                return new MutableLiveData();
            case 22:
                return new MutableLiveData();
            case 23:
                return new MutableLiveData();
            case 24:
                return new MutableLiveData(Boolean.FALSE);
            case 25:
                int galleryStability = ImageGalleryFragment.STABILITY;
                return new ArgbEvaluator();
            case 26:
                int galleryInterpolatorStability = ImageGalleryFragment.STABILITY;
                return new DecelerateInterpolator();
            case 27:
                KProperty[] forgetPasswordProperties = ForgetPasswordActivity.DELEGATED_PROPERTIES;
                AuthAction authAction = new AuthAction(2);
                AppPreferences appPreferences = AppPreferences.instance;
                return new ViewModelFactory(authAction);
            case 28:
                KProperty[] loginProperties = LoginActivity.DELEGATED_PROPERTIES;
                return new OnboardingPage(3);
            default:
                KProperty[] loginPathProperties = LoginActivity.DELEGATED_PROPERTIES;
                return "/login";
        }
    }
}

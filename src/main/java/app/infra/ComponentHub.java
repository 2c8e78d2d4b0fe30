package app.infra;

import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import api.service.MemberApi;
import app.auth.ApiServices;
import app.fetch.FlowCollectStep;
import app.search2.RequestUtils;
import kotlin.coroutines.Continuation;
import qa.detail.OnActionClickListener;
import retrofit2.Call;

/**
 * One holder for several small jobs, chosen by kind; delegate is what the kind holds.
 * Kind 16 holds the member API and runs its calls (the notification list requests).
 * Kind 26 holds a lifecycle scope and asks for the notification permission.
 * Kind 27 is the Q&A detail screen's action listener; its delegate is that screen, which the
 * question view's click handlers read back.
 */
public final class ComponentHub implements FlowCollectStep, OnActionClickListener {

    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private static final int NOTIFICATION_PERMISSION_REQUEST = 26;

    public final int kind;

    public final Object delegate;

    public ComponentHub(int kind) {
        this(kind, kind == 16 ? (MemberApi) ApiServices.memberService : null);
    }

    public ComponentHub(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(Call source, boolean flag, wd.l callback, Continuation continuation) {
        return RequestUtils.requestAndMap(this, source, flag, callback, continuation);
    }

    /**
     * From Android 13 on, asks for the notification permission unless it is granted already; then
     * runs onDone.
     */
    public final void requestNotificationPermission(Fragment fragment, wd.a_2 onDone) {
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(fragment.requireContext(), POST_NOTIFICATIONS) != 0) {
            fragment.requestPermissions(new String[]{POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST);
        }
        onDone.invoke();
    }
}

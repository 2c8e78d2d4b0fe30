/*
 * Acts as a component factory, a window-insets listener and a task continuation, branching on
 * variant in create and then, and adds static pass-throughs to platform members. create either
 * delegates to AbtRegistrar or builds a HandlerGroup over the registered HandlerEntry set and a
 * lazily created shared MultiTypeHandler. The insets listener moves the top system-bar inset into
 * the view's top padding.
 */
package accessibility;

import android.graphics.Bitmap;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.firebase.abt.component.AbtRegistrar;

import java.time.Duration;
import java.util.Set;

import com.google.firebase.components.Qualified;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import dispatch.HandlerEntry;
import dispatch.HandlerGroup;
import app.dispatch.MultiTypeHandler;
import androidx.core.graphics.Insets;
import requests.DownloadRequest;
import requests.ResumeRequest;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import tw.com.norsatix.norsatix.ec.branch.panel.BranchPanelDetailActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * One class covering several roles. variant decides which branch create and then take.
 */
public final class AccessibilityCompatDelegate implements ComponentFactory<Object>, OnApplyWindowInsetsListener, SuccessContinuation<Object, Object> {
    /**
     * Fixed at construction. create singles out 19 and then singles out 22; any other value takes
     * each method's default branch.
     */
    public final int variant;

    public AccessibilityCompatDelegate(int variant) {
        this.variant = variant;
    }

    /**
     * Bitmap.Config.HARDWARE exists from API level 26.
     */
    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * Platform getter for the minimum interval between content-change events;
     * AccessibilityNodeInfoHelper converts the result to milliseconds.
     */
    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getMinDurationBetweenContentChanges();
    }

    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo accessibilityNodeInfo, Duration duration) {
        accessibilityNodeInfo.setMinDurationBetweenContentChanges(duration);
    }

    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.variant) {
            case 19:
                return AbtRegistrar.create(container);
            default:
                // Collects the unqualified HandlerEntry components registered in the container.
                Set entries = container.setOf(Qualified.unqualified(HandlerEntry.class));
                MultiTypeHandler multiTypeHandler = MultiTypeHandler.instance;
                // The read before the lock skips locking once the instance exists. The second read
                // under the lock keeps a thread that waited from replacing an instance created in
                // the meantime.
                if (multiTypeHandler == null) {
                    synchronized (MultiTypeHandler.class) {
                        multiTypeHandler = MultiTypeHandler.instance;
                        if (multiTypeHandler == null) {
                            multiTypeHandler = new MultiTypeHandler(0);
                            MultiTypeHandler.instance = multiTypeHandler;
                        }
                    }
                }
                return new HandlerGroup(entries, multiTypeHandler);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int panelState = BranchPanelDetailActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(view, "view");
        // Mask 7 joins the status-bar, navigation-bar and caption-bar types of
        // WindowInsetsCompat.Type.
        Insets systemBars = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        // Pads the top edge by the top inset.
        int top = systemBars.top;
        // Left, right and bottom padding keep their current values, and the insets are returned
        // unchanged rather than consumed.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    /**
     * Both branches cast the input, which throws ClassCastException for the wrong type, and then
     * return an already completed task holding null.
     */
    @Override
    public final Task<Object> then(Object obj) {
        switch (this.variant) {
            case 22:
                DownloadRequest resumeDownloadRequest = (DownloadRequest) obj;
                return Tasks.forResult(null);
            default:
                ResumeRequest resumeDownloadRequest2 = (ResumeRequest) obj;
                return Tasks.forResult(null);
        }
    }
}

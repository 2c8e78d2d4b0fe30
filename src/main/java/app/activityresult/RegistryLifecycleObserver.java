/*
 * Ties one registered result key to a lifecycle so results reach its callback only while the owner
 * is started. On start it puts the callback and contract into the registry's keyToCallback map,
 * then delivers any result that arrived earlier, whether already parsed or still raw in the
 * pending Bundle. On stop it removes the callback so later results wait, and on destroy it has the
 * registry unregister the key.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.ResultRegistry;
import app.graphics.ColorStateUtil;
import app.util.CommonUtils;

import g.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.kotlin.j_2;

public final class RegistryLifecycleObserver implements LifecycleEventObserver {
    public final b_2 callback;
    public final CommonUtils contract;
    public final String key;
    public final ResultRegistry registry;

    public RegistryLifecycleObserver(ResultRegistry resultRegistry, String str, b_2 resultCallback, CommonUtils commonUtils) {
        this.registry = resultRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.contract = commonUtils;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ResultRegistry resultRegistry = this.registry;
        Bundle bundle = resultRegistry.pendingResults;
        Map map = resultRegistry.keyToCallback;
        LinkedHashMap linkedHashMap = resultRegistry.parsedPendingResults;
        String str = this.key;
        j_2.f("$key", str);
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        b_2 resultCallback = this.callback;
        CommonUtils commonUtils = this.contract;
        // Events other than start, stop and destroy, such as resume or pause, change nothing.
        if (startEvent != event) {
            if (Lifecycle.Event.ON_STOP == event) {
                map.remove(str);
                return;
            } else {
                if (Lifecycle.Event.ON_DESTROY == event) {
                    resultRegistry.unregister(str);
                    return;
                }
                return;
            }
        }
        map.put(str, new LifecycleEntry(resultCallback, commonUtils));
        // The parsed result is removed before the callback runs, so it is handed over once even if
        // the owner starts again.
        if (linkedHashMap.containsKey(str)) {
            Object obj = linkedHashMap.get(str);
            linkedHashMap.remove(str);
            resultCallback.d(obj);
        }
        // A raw ActivityResult kept in the Bundle under the key is removed and run through the
        // contract's parseActivityResult before delivery; one start can deliver both a parsed and
        // a raw result.
        ActivityResult activityResult = (ActivityResult) ColorStateUtil.getParcelable(str, bundle);
        if (activityResult != null) {
            bundle.remove(str);
            resultCallback.d(commonUtils.parseActivityResult(activityResult.data, activityResult.resultCode));
        }
    }
}

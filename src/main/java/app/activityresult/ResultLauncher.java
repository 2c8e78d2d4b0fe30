/*
 * Launches a registered result request for one key. The key's request code comes from the
 * registry's keyToRequestCode map. The key is recorded in launchedKeys before the registry's
 * onLaunch starts the request, and it is removed again if onLaunch throws. b() hands the key to
 * the registry's unregister.
 */
package app.activityresult;

import app.analytics.ResultRegistry;
import app.util.CommonUtils;

import app.activityresult.c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultLauncher extends c_2 {
    /**
     * mode only selects a switch branch in a(); nothing else reads it.
     */
    public final int mode;
    public final CommonUtils contract;
    public final String key;
    public final ResultRegistry registry;

    public ResultLauncher(ResultRegistry resultRegistry, String str, CommonUtils commonUtils, int mode) {
        this.mode = mode;
        this.registry = resultRegistry;
        this.key = str;
        this.contract = commonUtils;
    }

    @Override
    public final void a(Object obj) {
        // Both modes launch the same way
        switch (this.mode) {
            case 0: {
                ResultRegistry resultRegistry = this.registry;
                ArrayList arrayList = resultRegistry.launchedKeys;
                LinkedHashMap linkedHashMap = resultRegistry.keyToRequestCode;
                String str = this.key;
                Object requestCodeValue = linkedHashMap.get(str);
                CommonUtils commonUtils = this.contract;
                // With no request code for the key there is nothing to launch, so an
                // IllegalStateException naming the contract and input is thrown, and launchedKeys
                // stays unchanged.
                if (requestCodeValue == null) {
                    StringBuilder builder = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    builder.append(commonUtils);
                    builder.append(" and input ");
                    builder.append(obj);
                    builder.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(builder.toString().toString());
                }
                int requestCode = ((Number) requestCodeValue).intValue();
                // The key is added before onLaunch so it is already marked as launched while the
                // request starts; the catch removes it and rethrows, so a failed launch leaves the
                // key out of launchedKeys.
                arrayList.add(str);
                try {
                    resultRegistry.onLaunch(requestCode, commonUtils, obj);
                    return;
                } catch (Exception e) {
                    arrayList.remove(str);
                    throw e;
                }
            }
            default: {
                ResultRegistry resultRegistry = this.registry;
                ArrayList arrayList = resultRegistry.launchedKeys;
                LinkedHashMap linkedHashMap = resultRegistry.keyToRequestCode;
                String str = this.key;
                Object requestCodeValue = linkedHashMap.get(str);
                CommonUtils commonUtils = this.contract;
                if (requestCodeValue == null) {
                    StringBuilder builder = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    builder.append(commonUtils);
                    builder.append(" and input ");
                    builder.append(obj);
                    builder.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(builder.toString().toString());
                }
                int requestCode = ((Number) requestCodeValue).intValue();
                arrayList.add(str);
                try {
                    resultRegistry.onLaunch(requestCode, commonUtils, obj);
                    return;
                } catch (Exception e) {
                    arrayList.remove(str);
                    throw e;
                }
            }
        }
    }

    /**
     * Only delegates to the registry; b() does not touch launchedKeys itself.
     */
    public void b() {
        this.registry.unregister(this.key);
    }
}

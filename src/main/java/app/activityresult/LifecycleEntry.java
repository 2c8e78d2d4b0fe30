package app.activityresult;

import app.util.CommonUtils;

import g.b_2;

/**
 * The callback and contract registered under one key while its owner is started.
 */
public final class LifecycleEntry {
    public final b_2 callback;
    public final CommonUtils contract;

    public LifecycleEntry(b_2 callback, CommonUtils contract) {
        this.callback = callback;
        this.contract = contract;
    }
}

// Stand-in for the Huawei AppGallery install-referrer listener (HMS ads SDK, served by no registry here). The Branch
// SDK names it in its optional AppGallery referrer path; with this interface present the JVM can load Branch's
// referrer classes, and Branch finds no AppGallery client and skips that store, as on a device without HMS.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

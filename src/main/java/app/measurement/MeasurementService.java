/*
 * Binder interface to the measurement service, where each method is a remote call that can fail
 * with RemoteException. Most methods take the AppMetadata of the calling app. Results come back
 * either as return values or through the listener and request objects passed in.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    void addEventListener(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException;

    void beginSession(AppMetadata appMetadata) throws RemoteException;

    void endSession(AppMetadata appMetadata) throws RemoteException;

    void resetAnalyticsData(AppMetadata appMetadata) throws RemoteException;

    List getUserProperties(String str, String str2, boolean z, AppMetadata appMetadata) throws RemoteException;

    void setConditionalProperty(PaymentEvent paymentEvent, AppMetadata appMetadata) throws RemoteException;

    /**
     * ConsentUploadTask calls this for storage consent and setConsent for Dma consent, each with
     * freshly built metadata.
     */
    void setConsentStorage(AppMetadata appMetadata) throws RemoteException;

    void runBatch(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException;

    void registerListenerCallback(AppMetadata appMetadata, UploadRequest uploadRequest, ClickListener clickListener) throws RemoteException;

    List queryUserProperties(String str, String str2, String str3, boolean z) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    List getConditionalProperties(String str, String str2, AppMetadata appMetadata) throws RemoteException;

    void setConsent(AppMetadata appMetadata) throws RemoteException;

    void resetData(AppMetadata appMetadata) throws RemoteException;

    void updateAppMetadata(AppMetadata appMetadata) throws RemoteException;

    /**
     * The return type is void, so any answer can only come back through the SessionRequest
     * argument.
     */
    void getSessionId(AppMetadata appMetadata, SessionRequest sessionRequest) throws RemoteException;

    /**
     * Also void, so a result list can only come back through the GroupBuyStep argument.
     */
    void logEventWithCallback(AppMetadata appMetadata, Bundle bundle, GroupBuyStep resultListStub) throws RemoteException;

    void recordEvent(long j, String str, String str2, String str3) throws RemoteException;

    ParcelableBundle getAppMetadata(AppMetadata appMetadata) throws RemoteException;

    /**
     * The only method here that returns raw bytes.
     */
    byte[] fetchAppSettings(String str, EventParcel eventParcel) throws RemoteException;

    void setEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

    List getConditionalPropertyList(String str, String str2, String str3) throws RemoteException;
}

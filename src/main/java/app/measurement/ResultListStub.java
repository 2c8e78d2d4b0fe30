/*
 * Forwards a typed list across the binder it was built with: the list is written into the parcel
 * returned by K(), and that parcel is passed to M().
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ResultListStub extends com.google.android.gms.internal.measurement.x_2 implements GroupBuyStep {
    @Override
    public final void sendTypedList(List list) throws RemoteException {
        Parcel parcel = K();
        parcel.writeTypedList(list);
        M(parcel);
    }

    /**
     * The binder, descriptor string and int are passed unchanged to the superclass.
     */
    public ResultListStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}

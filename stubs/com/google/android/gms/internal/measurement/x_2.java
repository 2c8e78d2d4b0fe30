// Stand-in for Play services measurement's internal binder proxy base under a renamed name: K()
// and M(parcel) hand on to the real base zzbu (a_() writes the interface token, zzb(code, parcel)
// transacts); the third constructor argument is the transaction code that M sends.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 extends zzbu {
    private final int code;

    public x_2(IBinder remote, String descriptor, int code) {
        super(remote, descriptor);
        this.code = code;
    }

    protected final Parcel K() {
        return a_();
    }

    protected final void M(Parcel data) throws RemoteException {
        zzb(code, data);
    }
}

// Stand-in for Play services measurement's internal result callback interface: the service sends
// its result back as a typed list.
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface GroupBuyStep extends IInterface {
    void sendTypedList(List list) throws RemoteException;
}

/*
 * A single-method callback that reads an id string from an IBinder and may throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

@FunctionalInterface
public interface DeviceIdReader {
    String readDeviceId(IBinder iBinder) throws RemoteException;
}

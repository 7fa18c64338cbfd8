/*
 * Binder stub side of an IPC interface: asInterface turns an IBinder into an
 * AdvertisingIdInterface, returning null for null, the same-process object when the descriptor
 * matches, and otherwise an AdvertisingIdProxy wrapping the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdInterface {

   public static AdvertisingIdInterface asInterface(IBinder obj) {
      if (obj == null) {
         return null;
      }
      IInterface iin = obj.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
      if (iin instanceof AdvertisingIdInterface) {
         return (AdvertisingIdInterface) iin;
      }
      return new AdvertisingIdProxy(obj);
   }

   public static AdvertisingIdInterface getDefaultImpl() {
      return AdvertisingIdProxy.sDefaultImpl;
   }

}

/*
 * Reads an OAID by binding to a device id service, taking the binder handed over through the
 * service connection, and making one raw binder transaction on it. getOaid returns null when
 * binding fails or any step throws, and logs the error. isSupported always returns true, so
 * callers learn of failure only from the null result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.gravity.android.utils.GELog;

public class LenovoOaidProvider implements OaidProvider {
    public final Context context;
    public final BinderConnection connection;

    public LenovoOaidProvider(Context context) {
        this.context = context;
        this.connection = new BinderConnection();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getOaid() {
        String oaid = null;
        try {
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice",
                    "com.zui.deviceidservice.DeviceidService");
            // A false return means the service could not be bound; nothing is awaited and null is
            // returned.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                // Waits for the binder handed over by the service connection.
                DeviceIdProxy proxy = new DeviceIdProxy(BinderConnection.binders.take());
                oaid = proxy.getIdentifier();
                context.unbindService(connection);
            }
        } catch (Throwable t) {
            GELog.e("GE.LenovoImpl", t.getMessage());
        }
        return oaid;
    }

    public static final class DeviceIdProxy implements IInterface {
        public final IBinder binder;

        public DeviceIdProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        public String getIdentifier() {
            String identifier = null;
            try {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");

                // Sends transaction code 1 synchronously (flags 0 is not one-way), with the
                // interface token written first so the service can check it.
                binder.transact(1, data, reply, 0);

                // readException rethrows any exception the service wrote into the reply; the catch
                // below logs it and identifier stays null.
                reply.readException();
                identifier = reply.readString();

                data.recycle();
                reply.recycle();
            } catch (Throwable t) {
                GELog.e("GE.LenovoImpl", t.getMessage());
            }
            return identifier;
        }
    }
}

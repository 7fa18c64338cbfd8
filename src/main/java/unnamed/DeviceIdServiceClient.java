/*
 * Supplies a device id from a separately installed device-id service. isSupported checks that the
 * service's package is installed. fetchDeviceId binds its DeviceidService through ServiceBinder,
 * handing over the callback and a ServiceConnectionHandler that wraps this client.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

public class DeviceIdServiceClient implements DeviceIdSupplier {

    public final Context context;

    public DeviceIdServiceClient(Context context) {
        this.context = context;
    }

    @Override
    public void fetchDeviceId(OaidCallback callback) {
        // A null context or callback returns without ever invoking the callback.
        if (context == null || callback == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        ServiceBinder.bindService(context, intent, callback, new ServiceConnectionHandler(this));
    }

    @Override //校验sdk支持
    public boolean isSupported() {

        if (context == null) {
            return false;
        }

        boolean supported = false;

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0);
            if (pi != null) {
                supported = true;
            }
        } catch (Exception e) {
            // A missing package throws here, is logged, and leaves the result false.
            LogUtil.logError(e);
        }

        return supported;
    }
}

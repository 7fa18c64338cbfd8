// Stand-in for the second copy of the ByteDance AppLog analytics SDK (its tracker instance). It sends
// nothing; it keeps its config, user id and every event it is given, and on init gives itself a local
// device id and session id.
package unnamed;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixAppLogInstance {

    public static class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }

    public interface OaidObserver {
        void onOaidLoaded(Oaid oaid);
    }

    /** one onEventV3 call */
    public static class Event {
        public final String name;
        public final JSONObject params;

        Event(String name, JSONObject params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = new ArrayList<>();
    public Context context;
    public Activity activity;
    public SdkConfig2 config;
    public boolean encryptAndCompress;
    public OaidObserver oaidObserver;
    public String userUniqueID;
    private String did;
    private String ssid;

    public String getDid() {
        return did;
    }

    public String getSsid() {
        return ssid;
    }

    public void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public void init(Context context, SdkConfig2 config) {
        this.context = context;
        this.config = config;
        // Each init draws fresh random UUIDs, whereas the SDK gets its device id by registering
        // the device with its server.
        did = UUID.randomUUID().toString();
        ssid = UUID.randomUUID().toString();
    }

    public void init(Context context, SdkConfig2 config, Activity activity) {
        this.activity = activity;
        init(context, config);
    }

    /**
     * The observer is only stored and never called, whereas the SDK calls it once the OAID is
     * loaded.
     */
    public void setOaidObserver(OaidObserver observer) {
        oaidObserver = observer;
    }

    public void onEventV3(String event, JSONObject params) {
        synchronized (events) {
            events.add(new Event(event, params));
        }
    }

    public void setUserUniqueID(String id) {
        userUniqueID = id;
    }
}

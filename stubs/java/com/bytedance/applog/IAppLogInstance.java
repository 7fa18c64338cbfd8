// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): one tracker instance. It sends
// nothing; it keeps its config, listeners, header, user id and every event it is given, and on init gives
// itself a local device id and session id.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class IAppLogInstance {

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
    public final List<IDataObserver> dataObservers = new ArrayList<>();
    public final HashMap<String, Object> headerInfo = new HashMap<>();
    public Context context;
    public Activity activity;
    public InitConfig config;
    public IALinkListener aLinkListener;
    public IOaidObserver oaidObserver;
    public String userUniqueID;
    private String did;
    private String ssid;

    public String getDid() {
        return did;
    }

    public String getSsid() {
        return ssid;
    }

    public void setALinkListener(IALinkListener listener) {
        aLinkListener = listener;
    }

    public void addDataObserver(IDataObserver observer) {
        dataObservers.add(observer);
    }

    public void init(Context context, InitConfig config) {
        this.context = context;
        this.config = config;
        // Ids are random and made locally, and dataObservers are never told; the real SDK gets
        // them from its server.
        did = UUID.randomUUID().toString();
        ssid = UUID.randomUUID().toString();
    }

    public void init(Context context, InitConfig config, Activity activity) {
        this.activity = activity;
        init(context, config);
    }

    public void setOaidObserver(IOaidObserver observer) {
        oaidObserver = observer;
    }

    public void onEventV3(String event, JSONObject params) {
        // Kept in memory only; the real SDK uploads events.
        synchronized (events) {
            events.add(new Event(event, params));
        }
    }

    public void setHeaderInfo(HashMap<String, Object> header) {
        if (header != null) {
            headerInfo.putAll(header);
        }
    }

    public void setUserUniqueID(String id) {
        userUniqueID = id;
    }
}

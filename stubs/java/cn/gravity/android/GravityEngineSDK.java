// Stand-in for the Gravity Engine analytics SDK (cn.gravity.android). It sends nothing; it keeps its
// config, the initialize arguments, the auto-track types and every tracked event. initialize answers at
// once, on the calling thread, with no ad click behind the install (click_company ""), i.e. organic.
package cn.gravity.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GravityEngineSDK {

    public enum AutoTrackEventType {
        APP_INSTALL, APP_END, APP_CRASH, APP_VIEW_SCREEN, APP_CLICK
    }

    /** one track call */
    public static class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public final GEConfig config;
    public final List<Event> events = new ArrayList<>();
    public final List<AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
    public JSONObject initializeBody;

    private GravityEngineSDK(GEConfig config) {
        this.config = config;
    }

    public static GravityEngineSDK setupAndStart(GEConfig config) {
        return new GravityEngineSDK(config);
    }

    public void initialize(String accessToken, String clientId, String name, String channel,
            InitializeCallback callback, boolean enableSyncAttribution) {
        JSONObject body = new JSONObject();
        JSONObject response = new JSONObject();
        try {
            body.put("access_token", accessToken);
            body.put("client_id", clientId);
            body.put("name", name);
            body.put("channel", channel);
            body.put("enable_sync_attribution", enableSyncAttribution);
            response.put("click_company", "");
        } catch (JSONException e) {
            if (callback != null) {
                callback.onFailed(e.getMessage(), body);
            }
            return;
        }
        initializeBody = body;
        if (callback != null) {
            callback.onSuccess(response, body);
        }
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        autoTrackEventTypes.addAll(eventTypes);
    }

    public void track(String eventName, JSONObject properties) {
        synchronized (events) {
            events.add(new Event(eventName, properties));
        }
    }
}

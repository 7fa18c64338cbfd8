/*
 * Static facade that turns app-level analytics calls into events for AppLogUtil, which sends each
 * one to its own instance and then forwards it to AppLogFixUtil and GravityEUtil. The named
 * wrappers (privacy, grant, custom, show, click, slide) differ only in a fixed or passed event
 * name. Page events are built here as a three-key map. Login and logout touch only AppLogUtil's
 * user ID. One init overload must run first, because AppLogUtil and AppLogFixUtil skip sending
 * while their instances are null.
 */
package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.component.statistic.applog.AppLogFixUtil;
import com.component.statistic.applog.AppLogUtil;
import com.component.statistic.gravity.GravityEUtil;
import com.component.statistic.utils.StatisticHelperLog;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StatisticApi {

    public static void onAfterPrivacy(HashMap<String, Object> params) {
        AppLogUtil.onEvent("after_privacy", params);
    }

    public static void onGrand(HashMap<String, Object> params) {
        AppLogUtil.onEvent("app_grant", params);
    }

    public static void onCustom(String eventName, HashMap<String, Object> params) {
        AppLogUtil.onEvent(eventName, params);
    }

    public static void onShow(String eventName, HashMap params) {
        AppLogUtil.onEvent(eventName, params);
    }

    public static void onClick(String eventName, HashMap params) {
        AppLogUtil.onEvent(eventName, params);
    }

    public static void onSlide(String eventName, HashMap<String, Object> params) {
        AppLogUtil.onEvent(eventName, params);
    }

    public static void onViewPageStart(String pageName) {
        // Page start has no source page, so from_page_name is sent as an empty string, and the
        // event name and page_event_type use the same literal.
        onViewPageEvent("page_start", "page_start", pageName, "");
    }

    public static void onViewPageEnd(String pageName, String fromPageName) {
        onViewPageEvent("page_end", "page_end", pageName, fromPageName);
    }

    public static void onLogin(String userId) {
        AppLogUtil.setUserUniqueID(userId);
    }

    public static void onLogout() {
        // Null clears the ID on AppLogUtil's instance only, because AppLogFixUtil.setUserUniqueID
        // is never called from this class.
        AppLogUtil.setUserUniqueID(null);
    }

    /**
     * Starts the three trackers. The channel is passed as the app id argument.
     */
    public static void init(Application application, Activity activity, String channel) {
        AppLogUtil.init(application, activity, channel);
        AppLogFixUtil.init(application, activity, channel);
        Log.w("GravityEUtil", "====>>> 初始化2");
        GravityEUtil.init(application, channel);
        // Debug logging of StatisticHelperLog is turned off at the end of every init, whichever
        // overload runs.
        StatisticHelperLog.setDebug(false);
    }

    /**
     * Runs the same sequence as the Activity overload, but the first two trackers get the plain
     * Context instead of an Activity.
     */
    public static void init(Application application, Context context, String channel) {
        AppLogUtil.init(application, context, channel);
        AppLogFixUtil.init(application, context, channel);
        Log.w("GravityEUtil", "====>>> 初始化1");
        GravityEUtil.init(application, channel);
        StatisticHelperLog.setDebug(false);
    }


    /**
     * For example, onViewPageEnd("detail", "home") sends page_end with page_event_type=page_end,
     * page_name=detail and from_page_name=home.
     */
    public static void onViewPageEvent(String eventName, String pageEventType, String pageName,
            String fromName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_event_type", pageEventType);
        params.put("page_name", pageName);
        params.put("from_page_name", fromName);
        AppLogUtil.onEvent(eventName, params);
    }

    /**
     * Broadest entry point: it takes a nullable event name and a map with any key type, and passes
     * both unchanged to AppLogUtil.onEvent.
     */
    public static void onDataEvent(@Nullable String event, @NotNull Map<Object, ? extends Object> params) {
        AppLogUtil.onEvent(event, params);
    }
}

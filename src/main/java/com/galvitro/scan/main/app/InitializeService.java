/*
 * Runs library setup on the IntentService worker thread instead of the caller's thread.
 * startInitService sends an intent that carries initAction, and onHandleIntent checks that action.
 * It then calls initApp, which calls initLibraries, which asks ApplicationHelper to set up
 * sharing. An exception at each step is printed and swallowed.
 */
package com.galvitro.scan.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import unnamed.ApplicationHelper;

public class InitializeService extends IntentService {

    public InitializeService() {
        // The platform creates the service through this no-argument constructor; the name only
        // labels the worker thread.
        super(serviceName);
    }

    public InitializeService(String name) {
        super(name);
    }


    public static final String serviceName = "InitializeService";
    public static final String initAction = "com.module.main.action.INIT";


    public static void startInitService(Context context) {
        try {
            Intent intent = new Intent(context, InitializeService.class);
            intent.setAction(InitializeService.initAction);
            // Any exception from starting the service is printed and not rethrown, so callers
            // never see the failure.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void initLibraries(Application application, String channel) {
        ApplicationHelper.getInstance().initShare();
    }

    public final void initApp(Application application) {
        try {
            initLibraries(application, MainApp.getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            // A null intent or any other action is ignored without doing any work.
            if (initAction.equals(intent.getAction())) {
                initApp(getApplication());
            }
        }
    }
}

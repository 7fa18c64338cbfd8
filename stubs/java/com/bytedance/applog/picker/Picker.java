// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): the event picker; keeps its arguments.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {

    public final Application application;
    public final InitConfig config;

    public Picker(Application application, InitConfig config) {
        this.application = application;
        this.config = config;
    }
}

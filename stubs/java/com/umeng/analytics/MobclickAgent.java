// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): the called members only; sends
// nothing and keeps each call in order ("onResume"/"onPause", with its context).
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> calls = new ArrayList<>();
    public static final List<Context> contexts = new ArrayList<>();

    public static synchronized void onResume(Context context) {
        calls.add("onResume");
        contexts.add(context);
    }

    public static synchronized void onPause(Context context) {
        calls.add("onPause");
        contexts.add(context);
    }
}

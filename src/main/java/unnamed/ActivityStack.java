/*
 * Process-wide registry of activities. Every change goes through the instance's lock.
 */
package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * The activities that registered themselves, oldest first.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Activity activity) {
        // Null activities and ones already present are ignored, so adding one again does not move
        // it to the top.
        if (activity != null && !activities.contains(activity)) {
            activities.push(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        // Removing a null activity or one that is not in the stack leaves the stack unchanged.
        activities.remove(activity);
    }
}

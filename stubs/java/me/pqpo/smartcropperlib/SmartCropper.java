// Stand-in for SmartCropper (me.pqpo.smartcropperlib): the library loads a native edge-detection model;
// no native detector can load here, so buildImageDetector does nothing.
package me.pqpo.smartcropperlib;

import android.content.Context;

public class SmartCropper {

    public static void buildImageDetector(Context context) {
    }
}

// Stand-in for androidx.viewbinding (not served by a reachable registry): the members the app's bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

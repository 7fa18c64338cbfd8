/*
 * Detaches a view from its parent so it can be added somewhere else. A null view, or one whose
 * parent is not a ViewGroup, is left as it is.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class AdUtils {
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

/*
 * Only RuntimeException is caught and printed; a null toast returns at once, and other throwables
 * still propagate.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a toast; a toast that fails to show (as on a closed window) is dropped instead of
 * crashing.
 */
public class ToastHelper {
    public static void show(Toast toast) {
        if (toast == null) {
            return;
        }
        try {
            toast.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

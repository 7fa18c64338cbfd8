/*
 * Generic click callback, typed by the row item class T.
 */
package unnamed;

import android.view.View;

/**
 * Click on one list row: the clicked view, the row's item and its position.
 */
public interface ItemClickListener<T> {

    void onItemClick(View view, T bean, int position);
}

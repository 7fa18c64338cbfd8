/*
 * Callbacks for RecyclerView item movement: drawing a child with its offsets, selection and
 * release with the action state, and a completed swipe with its direction.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallbacks {
    void onChildDraw(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);
    void onItemReleased(RecyclerView.ViewHolder viewHolder, int actionState);
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction);
}

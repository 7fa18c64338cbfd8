/*
 * Both steps are needed for the two kinds of grid list. onAttachedToRecyclerView runs once, when
 * the adapter attaches, and wraps the grid's span lookup. onViewAttachedToWindow runs per holder
 * and marks staggered items full-span. The other four static methods only delegate to these two.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Lets rows of one view type span the full width of a grid list: a GridLayoutManager gets a span
 * lookup, and under a StaggeredGridLayoutManager each such row is marked full-span when attached.
 * Other layout managers are left as they are. Called under three pairs of names.
 */
public final class ExposureReporter {

    private ExposureReporter() {
    }

    public static void onAttachedToRecyclerView(RecyclerView recyclerView,
                                                final RecyclerView.Adapter<?> adapter, final int fullSpanType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager must be set before the adapter attaches. A null or non-grid manager
        // is skipped, and a grid manager set later never gets the lookup.
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        // Keeps the earlier lookup so that rows of other types keep their span sizes; a second
        // call wraps the first wrapper, and the result is the same.
        final GridLayoutManager.SpanSizeLookup previous = gridLayoutManager.getSpanSizeLookup();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 spans, a full-span row returns 3; other rows defer to the earlier lookup,
                // or to 1 if there was none.
                if (adapter.getItemViewType(position) == fullSpanType) {
                    return gridLayoutManager.getSpanCount();
                }
                return previous != null ? previous.getSpanSize(position) : 1;
            }
        });
    }

    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder,
                                              RecyclerView.Adapter<?> adapter, int fullSpanType) {
        // The layout position is -1 while the holder is not laid out, so the range check comes
        // before asking the adapter for a view type.
        int position = holder.getLayoutPosition();
        if (position < 0 || position >= adapter.getItemCount()
                || adapter.getItemViewType(position) != fullSpanType) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid params are changed; under a GridLayoutManager the span lookup
        // already widens the row.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    /**
     * This and the three methods below add no behavior of their own.
     */
    public static void onAttached(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int fullSpanType) {
        onAttachedToRecyclerView(recyclerView, adapter, fullSpanType);
    }

    public static void onViewAttached(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int fullSpanType) {
        onViewAttachedToWindow(holder, adapter, fullSpanType);
    }

    public static void reportAttached(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int fullSpanType) {
        onAttachedToRecyclerView(recyclerView, adapter, fullSpanType);
    }

    public static void reportViewAttached(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int fullSpanType) {
        onViewAttachedToWindow(holder, adapter, fullSpanType);
    }
}

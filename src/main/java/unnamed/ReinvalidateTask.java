/*
 * Keeps only a final reference to the view. run() passes it to the static AreaView.reInvalidate,
 * so the same task can be posted again as often as needed.
 */
package unnamed;

import com.renbera.self.area.AreaView;

/**
 * Posted by AreaView after an edge tap: clears the edge highlight and redraws the view.
 */
public class ReinvalidateTask implements Runnable {

    public final AreaView areaView;

    public ReinvalidateTask(AreaView areaView) {
        this.areaView = areaView;
    }

    @Override
    public void run() {
        AreaView.reInvalidate(areaView);
    }
}

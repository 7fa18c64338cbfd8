/*
 * Task that restarts a NativeAdController: it resets the controller's state, stores the state's
 * next item as current, then calls refresh.
 */
package unnamed;

public class NativeAdRefresher extends BaseAdTask {
   public final NativeAdController controller;

   public NativeAdRefresher(NativeAdController controller) {
      super(controller, null);
      this.controller = controller;
   }

   @Override
   public void execute() {
      controller.state.reset();
      controller.current = controller.state.fetchNext();
      controller.refresh();
   }
}

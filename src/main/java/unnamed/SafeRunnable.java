/*
 * Runs a delegate and discards any RuntimeException it throws, including the NullPointerException
 * from a null delegate; Errors still propagate.
 */
package unnamed;

public class SafeRunnable implements Runnable {

    public final Runnable delegate;

    public SafeRunnable(Runnable delegate){
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        }catch (RuntimeException e){
            // runtime exceptions from the delegate are swallowed
        }
    }
}

/*
 * Acts as both a connect and a fetch interceptor on an InterceptorChain. A connect that fails with
 * a RetryableException is retried after the chain is reset. Any other IOException is recorded in
 * the chain's retry state, reported as a connect failure and rethrown, while fetch failures are
 * only recorded and rethrown.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public class RetryInterceptor implements ChainInterceptor.Connect, ChainInterceptor.Fetch {

    @NonNull
    @Override
    public RemoteConnection.Connected interceptConnect(InterceptorChain chain) throws IOException {
        //get retry state from chain
        RetryState retryState = chain.getRetryState();
        // The loop keeps no attempt count. It ends only when processConnect returns, or when an
        // exception leaves the method.
        while (true) {
            try {
                // check the canceled state before visiting the connection
                if (retryState.isCanceled()) throw CancelException.INSTANCE;

                return chain.processConnect();

            } catch (IOException e) {
                // Only non-retryable failures are recorded and reported to the output, together
                // with this interceptor's index.
                if (!(e instanceof RetryableException)) {
                    chain.getRetryState().catchException(e);
                    chain.getOutput().onConnectFailed(chain.getIndex());
                    throw e;
                }
                // The chain is reset before the next pass, so each retry starts from a fresh
                // state.
                chain.resetForRetry();
            }
        }
    }


    @Override
    public long interceptFetch(InterceptorChain chain) throws IOException {
        try {
            // Fetch is never retried here; a failure is recorded so the retry state can see it,
            // and is then rethrown.
            return chain.processFetch();
        } catch (IOException e) {
            //notify retry state
            chain.getRetryState().catchException(e);
            throw e;
        }
    }
}

/*
 * Abstraction over a GET request that reports its outcome to an IHttpCallback.
 */
package unnamed;

import com.sdk.ad.base.network.IHttpCallback;

/**
 * HTTP client of the ad SDK.
 */
public interface HttpClient {
    void get(String url, IHttpCallback callback);
}

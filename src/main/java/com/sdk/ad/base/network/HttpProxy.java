/*
 * Routes HTTP calls through static methods. GETs go to a client set through setProxy when one
 * exists, or else to the default HttpClientImpl. JSON POSTs always use the default client, cast to
 * HttpClientImpl to reach its post method.
 */
package com.sdk.ad.base.network;

import unnamed.HttpClient;
import unnamed.HttpClientImpl;

public class HttpProxy {

    public void setProxy(HttpClient httpClient) {
        sImpl = httpClient;
    }

    public static void httpGet(String url, IHttpCallback cb) {
        if (sImpl == null) {
            sDefaultImpl.get(url, cb);
        } else {
            sImpl.get(url, cb);
        }
    }

    public static void httpPostJson(String url, String json, IHttpCallback cb) {
        HttpClientImpl client = (HttpClientImpl)sDefaultImpl;
        client.post(url, json, cb);
    }



    private static HttpClient sImpl;
    public static HttpClient sDefaultImpl = new HttpClientImpl();
}

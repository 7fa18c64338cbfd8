/*
 * Two callbacks: the body text on success, or a code with a message on failure.
 */
package com.sdk.ad.base.network;

/**
 * Answer of an ad SDK HTTP request.
 */
public interface IHttpCallback {
    void onResponse(String response);

    void onError(int code, String msg);
}

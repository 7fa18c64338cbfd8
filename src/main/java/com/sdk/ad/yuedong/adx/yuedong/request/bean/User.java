/*
 * Holds a user id fixed at construction, with no setter.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

public class User {
    private String id;

    public User(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

/*
 * Ad bid request body made of an id, app, device, user and one impression, turned into JSON by
 * Gson through toJson. Builder.build assembles a complete instance: it fills in a missing id and
 * user, takes a fresh Device snapshot, and shapes the impression according to the request type.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

import android.text.TextUtils;

import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.DeviceUtils;

import java.util.UUID;

import unnamed.GsonHolder;

public class Request {
    /**
     * Values accepted by Builder.setRequestType; any other value leaves the impression without a
     * banner, feed or video, carrying only its code ID and bid price.
     */
    public interface RequestType {
        int REQUEST_TYPE_SPLASH = 0;//开屏
        int REQUEST_TYPE_FEED = 1;
        int REQUEST_TYPE_REWARD_VIDEO = 2;
        int REQUEST_TYPE_INTERSTITIAL = 3;
        int REQUEST_TYPE_INTERSTITIAL_FULL_SCREEN = 4;
    }

    /**
     * 当前bidRequest的唯一标识ID
     */
    private String id;

    /**
     * 介质信息
     */
    private App app;

    /**
     * 终端信息
     */
    private Device device;

    /**
     * 用户信息
     */
    private User user;

    /**
     * 广告位信息
     */
    private Imp imp;


    public Request() {
    }

    public App getApp() {
        return app;
    }

    public Device getDevice() {
        return device;
    }

    public String getId() {
        return id;
    }

    public Imp getImp() {
        return imp;
    }

    public User getUser() {
        return user;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImp(Imp imp) {
        this.imp = imp;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String toJson() {
        // Serializes this object's fields by reflection through the shared Gson instance, so the
        // nested App, Device, User and Imp objects appear as nested JSON.
        return GsonHolder.gson.toJson(this, Request.class);
    }

    public static class Builder {
        /**
         * Defaults to 1.0 and is truncated to an int in createImp, so 1.9 becomes 1 and 0.5
         * becomes 0.
         */
        private float price = 1.0f;
        private String codeId;
        private int imgW;
        private int imgH;
        private int requestType;
        private String id;
        private User user;
        private boolean supportDeepLink;

        /**
         * Builds the impression for codeId using imgW and imgH as the accepted size. Splash and
         * full-screen interstitial both get a banner at position 5, plain interstitial gets
         * position 4, feed gets a feed with type {1}, and reward video gets a video tagged with
         * the user ID. Every known type also gets the deep-link flag as 1 or 0.
         */
        private Imp createImp() {

            Imp imp = new Imp(codeId);
            if (requestType == RequestType.REQUEST_TYPE_SPLASH) {
                Banner banner = new Banner(imgW, imgH);
                banner.setPos(5);
                imp.setBanner(banner);
                imp.setSupport_deeplink(supportDeepLink ? 1 : 0);
            } else if (requestType == RequestType.REQUEST_TYPE_FEED) {
                Feed feed = new Feed(imgW, imgH);
                feed.setType(new int[]{1});
                imp.setFeed(feed);
                imp.setSupport_deeplink(supportDeepLink ? 1 : 0);
            } else if (requestType == RequestType.REQUEST_TYPE_REWARD_VIDEO) {
                Video video = new Video(imgW, imgH);
                // Needs user to be non-null, which build guarantees by setting it before calling
                // createImp.
                video.setUserid(user.getId());
                imp.setVideo(video);
                imp.setSupport_deeplink(supportDeepLink ? 1 : 0);
            } else if (requestType == RequestType.REQUEST_TYPE_INTERSTITIAL ||
                    requestType == RequestType.REQUEST_TYPE_INTERSTITIAL_FULL_SCREEN) {
                Banner banner = new Banner(imgW, imgH);
                if (requestType == RequestType.REQUEST_TYPE_INTERSTITIAL_FULL_SCREEN) {
                    banner.setPos(5);
                } else {
                    banner.setPos(4);
                }

                imp.setBanner(banner);
                imp.setSupport_deeplink(supportDeepLink ? 1 : 0);
            }

            imp.setBidPrice((int) price);
            return imp;
        }

        private String createReqId() {
            return UUID.randomUUID().toString();
        }

        /**
         * Every call creates a new Request with a new App and a new Device. With no id, a random
         * UUID is used; with no user, one is created from the device ID and stored in the builder,
         * so later builds reuse it.
         */
        public Request build() {
            Request request = new Request();

            if (TextUtils.isEmpty(id)) {
                request.setId(createReqId());
            } else {
                request.setId(id);
            }

            if (user == null) {
                user = new User(DeviceUtils.getOrCreateDeviceID());
            }

            request.setApp(App.create(ContextUtils.getApplicationContext()));
            // The Device copies sUserAgent at this point, so it carries a real user agent only
            // once initUserAgent has filled it.
            request.setDevice(new Device());
            request.setUser(user);
            // createImp runs after the user is resolved because the reward-video branch reads the
            // user ID.
            request.setImp(createImp());
            return request;
        }

        public Builder setBidPrice(float price) {
            this.price = price;
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setImageAcceptedSize(int w, int h) {
            this.imgW = w;
            this.imgH = h;
            return this;
        }

        public Builder setRequestType(int type) {
            this.requestType = type;
            return this;
        }

        public Builder setSupportDeepLink(boolean deepLink) {
            this.supportDeepLink = deepLink;
            return this;
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }


    }
}

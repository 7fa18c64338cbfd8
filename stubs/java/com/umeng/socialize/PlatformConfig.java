// Stand-in for the Umeng share SDK (com.umeng.socialize.PlatformConfig): keys of the share platforms
// (WeChat, QQ); the called members only. Nothing is kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authorities) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authorities) {
    }
}

/*
 * ret is 0 when never set, and data may be null, so callers check data before reading its link and
 * click id.
 */
package com.sdk.ad.yuedong.adx.yuedong.response.bean;

/**
 * Answer of an apk-type download url: ret 0 with the real download link and the click id.
 */
public class DownloadRes {
    private int ret;
    private Data data;

    public int getRet() {
        return ret;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String dstlink;
        private String clickid;

        public String getDstlink() {
            return dstlink;
        }

        public String getClickid() {
            return clickid;
        }
    }
}

/*
 * Target type for OsAdGson when config json is parsed; rl stays null when the json lacks that key.
 */
package com.comm.ads.config.bean;

import com.comm.ads.core.commbean.OsCommAdBean;

import java.util.List;

/**
 * The ad config: the list (rl) of position configs.
 */
public class OsConfigBean {
    private List<OsCommAdBean> rl;

    public List<OsCommAdBean> getRl() {
        return rl;
    }

    public void setRl(List<OsCommAdBean> rl) {
        this.rl = rl;
    }
}

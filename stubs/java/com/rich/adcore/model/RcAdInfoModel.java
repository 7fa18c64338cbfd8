// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.model;

import android.view.View;

import com.rich.adcore.abs.RcAbsBaseAd;

/**
 * One ad request of the framework: its slot, the adapter serving it, its price and what the
 * adapter keeps between loading and showing.
 */
public class RcAdInfoModel {
    public RcParallelStrategy parallelStrategy = new RcParallelStrategy();
    public RcAbsBaseAd adapter;
    public double ecpm;
    public String chargePrice;
    public Object cacheObject;
    public Object extraCacheObject;
    public Object extraCacheObject2;
    public View view;

}

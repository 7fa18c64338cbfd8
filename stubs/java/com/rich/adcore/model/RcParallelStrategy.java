// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.model;

/**
 * The ad slot of one network the framework asks an adapter for.
 */
public class RcParallelStrategy {
    public String adId;

}

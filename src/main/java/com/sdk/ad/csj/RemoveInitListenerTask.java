/*
 * Runnable that removes one given listener from CsjInitHelper's shared list when run, so success
 * and failure notifications skip it.
 */
package com.sdk.ad.csj;

/**
* 移出初始化监听器.
*/
public final class RemoveInitListenerTask implements Runnable {
  private final CsjInitHelper.InitListener listener;

  public RemoveInitListenerTask(CsjInitHelper.InitListener init) {
    this.listener = init;
  }

  @Override public void run() {
    CsjInitHelper.getInitListeners().remove(listener);
  }

}

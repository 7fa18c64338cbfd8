/*
 * Static helpers that request ads through AdEngineService and handle each result in one of three
 * ways: cache the ecpm and report it, show the ad view in an interstitial dialog, or place it in a
 * caller's container. Each loader builds an OsAdRequestParams from the activity and position and
 * passes an anonymous OsAdListener. That listener handles the core callbacks itself and passes the
 * rest to AdListenerDispatcher. Three static fields hold state across calls: a retry counter, a
 * first-click flag, and the single current interstitial dialog. delayLoadAd defers the container
 * loader by a delay read from per-position config.
 */
package com.sdk.common.ads.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.component.statistic.helper.StatisticHelper;
import com.component.statistic.mmkv.MmkvU;
import com.zalrilor.libary.utils.log.TsLog;
import com.sdk.common.ads.AdEngineService;
import com.sdk.common.ads.InteractionForAnimDialog;

import unnamed.AdListenerDispatcher;
import unnamed.DelayedRunner;

/**
 * @Description: 广告帮助类
 */
public class AdHelper {
    public static final String TAG="AdHelper";
    /**
     * Set false at the start of every loadZyyInterAd and read by that request's click callback.
     * Because it is static, a newer interstitial request resets it for any earlier one still
     * pending.
     */
    private static boolean isClick;
    /**
     * Counts calls to loadAd(Activity, String). It is only ever incremented, so it counts every
     * call for the life of the process, across all positions, not per request.
     */
    private static int requestNum;

    /**
     * Schedules the container-based loadAd. elementContent is passed straight through to it.
     */
    public static void delayLoadAd(Activity activity, ViewGroup viewGroup, String adPosition, String elementContent){

        /** 延迟具体时间(秒) */
        long delayMillis = AdEngineService.getInstance().getConfigModel(adPosition).getDst().intValue();

        // getDst() is in seconds and delayMillis is a long, so the multiplication is done in long
        // arithmetic; for example, a dst of 3 posts the load after 3000 ms.
        DelayedRunner.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdHelper.loadAd(activity, viewGroup, adPosition, elementContent);
            }
        }, delayMillis*1000);
    }

    /**
     * Loads the animation from resId and overrides its timing, so every resource plays for 800 ms
     * with ease-in-out. The animation is loaded even when topImage is null, but it only starts on
     * a non-null view.
     */
    public static void enter(Context context, View topImage, int resId) {
        Animation topAnimation = AnimationUtils.loadAnimation(context, resId);
        topAnimation.setDuration(800);//动画时间
        topAnimation.setInterpolator(new AccelerateDecelerateInterpolator());//设置插值器
        topAnimation.setFillAfter(true);//保持动画执行完毕后的效果
        if (topImage != null) {
            topImage.startAnimation(topAnimation);
        }
    }

    /**
     * The one interstitial dialog on screen, shared by every loadZyyInterAd call and its
     * callbacks. Each successful load replaces it.
     */
    private static InteractionForAnimDialog interactionDialog;

    /**
     * 加载广告，成功后缓存ecpm，失败时最多请求3次
     * @param activity
     * @param adPosition 广告位置ID
     */
    public static void loadAd(Activity activity, String adPosition) {

        // The counter goes up before the cache check, so calls that return early because a value
        // is already cached still count toward the retry limit below.
        requestNum++;

        /** 获取本地存储的内容，如果有则不请求广告 */
        String content = MmkvU.getString(adPosition, "");
        // A non-empty value under this position is written only by onAdSuccess below, so once one
        // load succeeds with a view, later calls for the same position make no request.
        if(!content.isEmpty()){
            return;
        }

        //广告请求参数，用于组装参数
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(adPosition);

        //请求广告
        AdEngineService.getInstance().loadAd(adRequestParams, new OsAdListener() {
            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
                //点击
                TsLog.i(TAG,"onAdClicked");
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                //关闭
                TsLog.i(TAG,"onAdClose");
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
                //曝光
                TsLog.i(TAG,"onAdExposed");
            }

            @Override
            public void onAdError(OsAdCommModel<?> adModel, int i, String s) {
                //失败
                TsLog.i(TAG,"onAdError:errorCode="+i+",errorMsg="+s+"  requestNum="+AdHelper.requestNum);

                // Retries by calling this method again, which increments the counter first. From a
                // fresh start, the first call makes it 1 and an error retries at 2, then at 3. An
                // error at 3 stops, so at most three requests are made. Later calls that start at
                // 3 or above get no retry.
                if(AdHelper.requestNum < 3){
                    AdHelper.loadAd(activity, adPosition);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
                // The ecpm is cached and reported only when the result carries a view. A result
                // without a view leaves the cache empty, so the next call requests again.
                TsLog.i(TAG,"onAdSuccess");
                //成功
                if (adModel != null && adModel.getAdView() != null) {
                    /**
                     * ecpm 数据上报
                     */
                    MmkvU.putString(adPosition, adModel.getEcpm()+"");
                    StatisticHelper.reportGGVALEvent(adModel.getEcpm());
                }
            }

            // Every callback from here to the end of this listener does no work here. Each one
            // hands this listener and its arguments to an AdListenerDispatcher method.
            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdLoaded(this, osAdCommModel);
            }

            @Override
            public void onAdAuClose(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdFailed(this, osAdCommModel);
            }

            @Override
            public void onAdComplete(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdClicked(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdClosed(this, osAdCommModel);
            }

            @Override
            public void onAdSkipped(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdExposed(this, osAdCommModel);
            }

            @Override
            public void onAdStatusChanged(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdSkipped(this, osAdCommModel);
            }

            @Override
            public void onAdTaskReceiverClick(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdReward(this, osAdCommModel);
            }

            @Override
            public void onAdTaskReward(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDownloadStart(this, osAdCommModel);
            }

            @Override
            public void onAdTaskTimeNotEnough(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDownloadFinish(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdInstalled(this, osAdCommModel);
            }

            @Override
            public void onBeforeAdShow(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDeepLinkOpened(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdVideoEnd(this, osAdCommModel);
            }

            @Override
            public void onRewardArrived(boolean b, OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdMuted(this, b, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDispatcher.onAdReported(this, osAdCommModel, s, s1, s2);
            }
        });
    }

    /**
     * 加载插屏广告
     * @param activity
     * @param uuid 广告位置ID
     */
    public static void loadZyyInterAd(Activity activity, String uuid) {

        /** 如果当前已经显示了插屏 则先关闭 */
        if(interactionDialog != null){
            // Closes the previous interstitial before a new request, so at most one dialog from
            // this helper is visible while the next ad loads.
            interactionDialog.dismiss();
        }

        /** 重置本次请求的点击标记 */
        isClick = false;


        //广告请求参数，用于组装参数
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(uuid);

        //请求广告
        AdEngineService.getInstance().loadAd(adRequestParams, new OsAdListener() {
            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
                //点击

                /** 首次点击时点击量加1 */
                if(!isClick){
                    isClick = true;
                    // The click count per uuid is kept in MMKV across launches. For example, a
                    // stored 4 becomes 5, which is reported and then saved. Repeat clicks on the
                    // same request skip this block because isClick is already true.
                    int number = MmkvU.getInt(uuid, 0) + 1;
                    StatisticHelper.reportZYYVALClickEvent(number);
                    MmkvU.putInt(uuid, number);
                    TsLog.i(TAG,"onAdClicked number="+number);
                }

                /** 广告点击后关闭插屏 */
                if(interactionDialog != null){
                    interactionDialog.dismiss();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                //关闭
                TsLog.i(TAG,"onAdClose");

                // Uses the field as it is at callback time, so a close from an earlier request's
                // ad dismisses whichever dialog is current.
                if(interactionDialog != null){
                    interactionDialog.dismiss();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
                //曝光
                TsLog.i(TAG,"onAdExposed");
            }

            @Override
            public void onAdError(OsAdCommModel<?> adModel, int i, String s) {
                //失败
                TsLog.i(TAG,"onAdError:errorCode="+i+",errorMsg="+s);
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
                TsLog.i(TAG,"onAdSuccess");
                //成功
                if (adModel != null && adModel.getAdView() != null) {

                    // 校验activity存在
                    if (activity == null || activity.isDestroyed()) {
                        // A null or destroyed activity cannot host a dialog, so the loaded ad is
                        // dropped without being shown.
                        return;
                    }

                    View adView = adModel.getAdView();

                    /**
                     * 插屏广告展示
                     *
                     */
                    try{
                        // A dialog may have appeared after the dismiss at the start of the
                        // request, so it is closed again before it is replaced. Any exception from
                        // dismiss is only printed, so the new dialog is still created.
                        if(interactionDialog != null && interactionDialog.isShowing()){
                            interactionDialog.dismiss();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }


                    // Overwriting the field makes this dialog the one that later click and close
                    // callbacks from any pending listener will dismiss.
                    interactionDialog = new InteractionForAnimDialog(activity, adView);
                    interactionDialog.show();
                }
            }

            // As in the cached loader, the remaining callbacks forward unchanged to
            // AdListenerDispatcher, passing this listener first.
            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdLoaded(this, osAdCommModel);
            }

            @Override
            public void onAdAuClose(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdFailed(this, osAdCommModel);
            }

            @Override
            public void onAdComplete(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdClicked(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdClosed(this, osAdCommModel);
            }

            @Override
            public void onAdSkipped(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdExposed(this, osAdCommModel);
            }

            @Override
            public void onAdStatusChanged(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdSkipped(this, osAdCommModel);
            }

            @Override
            public void onAdTaskReceiverClick(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdReward(this, osAdCommModel);
            }

            @Override
            public void onAdTaskReward(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDownloadStart(this, osAdCommModel);
            }

            @Override
            public void onAdTaskTimeNotEnough(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDownloadFinish(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdInstalled(this, osAdCommModel);
            }

            @Override
            public void onBeforeAdShow(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDeepLinkOpened(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdVideoEnd(this, osAdCommModel);
            }

            @Override
            public void onRewardArrived(boolean b, OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdMuted(this, b, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDispatcher.onAdReported(this, osAdCommModel, s, s1, s2);
            }
        });
    }

    /**
     * 请求广告
     * @param activity
     * @param group 容器
     * @param adPosition 广告位置ID
     * @param elementContent
     */
    public static void loadAd(Activity activity, ViewGroup group, String adPosition, String elementContent) {
        //广告请求参数，用于组装参数
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        // The request set-up is the same as in the other loaders, but the result is shown inside
        // group, with no caching and no retry.
        adRequestParams.setActivity(activity)
                .setAdPosition(adPosition);

        //请求广告
        AdEngineService.getInstance().loadAd(adRequestParams, new OsAdListener() {
            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
                //点击
                TsLog.i(TAG,"onAdClicked");
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                //关闭
                TsLog.i(TAG,"onAdClicked");
                if(group != null){
                    // Clearing the container on close removes the ad view added on success.
                    group.removeAllViews();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
                //曝光
                TsLog.i(TAG,"onAdExposed");
            }

            @Override
            public void onAdError(OsAdCommModel<?> adModel, int i, String s) {
                //失败
                TsLog.i(TAG,"onAdError:errorCode="+i+",errorMsg="+s);
                // On failure, any earlier ad still in the container is also removed, leaving it
                // empty.
                if(group != null){
                    group.removeAllViews();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
                TsLog.i(TAG,"onAdSuccess");
                //成功
                if (adModel != null && adModel.getAdView() != null) {
                    if (group != null) {
                        // Removing all children before adding keeps at most one ad view in the
                        // container. If group is null, the loaded view is not attached anywhere.
                        group.removeAllViews();
                        View adView = adModel.getAdView();
                        group.addView(adView);
                    }
                }
            }

            // These callbacks do no container work and pass straight to AdListenerDispatcher, in
            // the same mapping as the other two listeners.
            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdLoaded(this, osAdCommModel);
            }

            @Override
            public void onAdAuClose(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdFailed(this, osAdCommModel);
            }

            @Override
            public void onAdComplete(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdClicked(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdClosed(this, osAdCommModel);
            }

            @Override
            public void onAdSkipped(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdExposed(this, osAdCommModel);
            }

            @Override
            public void onAdStatusChanged(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdSkipped(this, osAdCommModel);
            }

            @Override
            public void onAdTaskReceiverClick(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdReward(this, osAdCommModel);
            }

            @Override
            public void onAdTaskReward(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDownloadStart(this, osAdCommModel);
            }

            @Override
            public void onAdTaskTimeNotEnough(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDownloadFinish(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdInstalled(this, osAdCommModel);
            }

            @Override
            public void onBeforeAdShow(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdDeepLinkOpened(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdVideoEnd(this, osAdCommModel);
            }

            @Override
            public void onRewardArrived(boolean b, OsAdCommModel osAdCommModel) {
                AdListenerDispatcher.onAdMuted(this, b, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDispatcher.onAdReported(this, osAdCommModel, s, s1, s2);
            }
        });
    }
}

/*
 * Native feed ad filled by a single bid request. loadAd posts a request built from the config and,
 * on a response with code 100 and a bid, creates the AdReporter session and notifies the listener;
 * bindAdViews then wires click views and reports the show, and onClick sorts clicks into close or
 * ad clicks. bid and session are shared by every later step, so bindAdViews, onClick and the data
 * accessors need a successful load first.
 */
package unnamed;

import adsdk.ViewIdBinder;
import adsdk.AdClickHandler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sdk.ad.base.network.IHttpCallback;
import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.yuedong.adx.yuedong.request.bean.Request;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Bid;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.ResBanner;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Response;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class YuedongFeedAd implements NativeAd, View.OnClickListener {
   public AdSourceConfigBase adConfig;
   public NativeAdListener listener;
   public NativeAdInteractiveListener interactiveListener;
   public DislikeInteractionCallback dislikeCallback;

   public Bid bid;
   public AdReporter session;
   public ViewGroup container;
   public List<View> clickViews;
   /**
    * Id of the expressView passed to bindAdViews; a click on a view with this id is handled as a
    * close.
    */
   public int clickViewId;

   public YuedongFeedAd(AdSourceConfigBase adConfig, NativeAdListener listener) {
      this.adConfig = adConfig;
      this.listener = listener;
      clickViews = new ArrayList<>();
   }

   @Override
   public boolean isReady() {
      return bid != null;
   }

   @Override
   public AdExtraInfo getAdExtraInfo() {
      return AdExtraInfoHelper.getAdExtraInfo(this);
   }

   @Override
   public AdSourceConfigBase getAdConfig() {
      return adConfig;
   }

   @Override
   public float getECpm() {
      // A missing bid or non-positive price falls back to the configured eCPM: price 0 gives
      // adConfig.getECpm(), price 12.5 gives 12.5.
      float price = bid != null ? bid.getPrice() : 0;
      return price <= 0 ? adConfig.getECpm() : price;
   }

   @Override
   public void loadAd() {
      // Request type 1 with the code ID, accepted image size and deep-link flag, all taken from
      // adConfig.
      Request adxReqBean = new Request.Builder()
              .setRequestType(1)
              .setCodeId(adConfig.getCodeId())
              .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
              .setSupportDeepLink(adConfig.isSupportDeepLink())
              .build();
      AdxRequestClient.INSTANCE.postRequest(adxReqBean, new IHttpCallback() {
         @Override
         public void onResponse(String result) {
            Response response ;
            try {
               response = GsonHolder.INSTANCE.fromJson(result, Response.class);
               if (response == null) {
                  throw new IllegalStateException("empty response body");
               }
            } catch (Exception e) {
               LogUtils.d("yuedongad", "response error", e);
               response = new Response();
               response.setCode(104);
               response.setMsg("返回json协议错误");
            }
            bid = response.getBid();

            // Success needs both code 100 and a bid; the session is built and reportLoaded called
            // before onNativeAdLoad, so session exists before the listener can bind views.
            if (response.getCode() == 100 && bid != null) {
               session = new AdReporter();
               session.setBid(bid);
               session.setPrice(bid.getPrice());
               // Render type "2" when shake is enabled and "0" otherwise, recorded on the session
               // before reportLoaded.
               if (adConfig.isShakeEnable()) {
                  session.setRenderType("2");
               } else {
                  session.setRenderType("0");
               }
               session.reportLoaded();

               LogUtils.d("yuedongad", "response bid=" + response.getBid());
               listener.onNativeAdLoad(YuedongFeedAd.this);
            } else {
               listener.onError(response.getCode(), response.getMsg());
            }
         }

         // Transport failures are forwarded with their own code and description.
         @Override
         public void onError(int code, String desc) {
            listener.onError(code, desc);
         }
      });
   }

   public final String actionText() {
      // Needs a loaded bid; picks the download label for download-app ads and the browse label
      // otherwise.
      return bid.isDownloadAppAd() ? "下载" : "浏览";
   }

   @Override
   public void bindAdViews(ViewGroup adContainer, FrameLayout videoContainer, List<View> clickViews, View expressView) {
      LogUtils.d("yuedongad", "[FeedAdYDImpl]registerViewForInteraction");
      this.container = adContainer;

      // clickViewList holds the new views plus those stored earlier; the new views are also
      // appended to this.clickViews so onClick can tell them apart from other views. Binding twice
      // registers earlier views again.
      ArrayList<View> clickViewList = new ArrayList<View>();
      if (clickViews != null) {
         clickViewList.addAll(clickViews);
      }
      if (this.clickViews != null) {
         clickViewList.addAll(this.clickViews);
         if (clickViews != null) {
            this.clickViews.addAll(clickViews);
         }
      }
      registerClickViews(clickViewList);

      if (container != null) {
         // onAdShow is posted to the container's UI-thread queue, so it runs after this call
         // returns rather than inside it.
         container.post(new Runnable() {
            @Override
            public void run() {
               if (interactiveListener != null) {
                  interactiveListener.onAdShow();
               }
            }
         });
         View firstClickView = null;
         // An empty clickViews list throws here and the catch leaves firstClickView null. session
         // must be non-null, meaning a successful load.
         try {
            firstClickView = this.clickViews.get(0);
         } catch (Exception e) {}
         session.bindViews(container, firstClickView);
      }

      // The expressView gets this as its listener and its id becomes clickViewId, marking it as
      // the close control.
      if (expressView != null) {
         expressView.setOnClickListener(this);
         clickViewId = expressView.getId();
      }
   }

   @Override
   public void bindAdViewIds(final ViewIdBinder builder,
                             final ViewGroup adContainer, final FrameLayout videoContainer, final List clickViewIds, final View dislikeTextView) {
      NativeAdBinder.bindAdViewIds(this, builder, adContainer, videoContainer, clickViewIds, dislikeTextView);
   }

   public final void registerClickViews(List<View> clickViews) {
      for (View view : clickViews) {
         if (view == null) {
            continue;
         }
         view.setOnClickListener(this);
      }
   }

   @Override
   public NativeAdData getNativeAdData() {
      // Accessors read bid on every call rather than copying it, so they need a loaded bid.
      return new NativeAdData() {

         @Override
         @Nullable
         public String getIconUrl() {
            return "";
         }

         @Override
         @Nullable
         public String getTitle() {
            String title = bid.getFeed().getTitle();
            return title;
         }

         @Override
         @Nullable
         public String getSource() {
            return "";
         }

         @Override
         @Nullable
         public String getDesc() {
            String desc = bid.getFeed().getDesc();
            return desc;
         }

         @Override
         @Nullable
         public String getAppName() {
            return "";
         }

         @Override
         @Nullable
         public String getVersion() {
            return null;
         }

         @Override
         @NotNull
         public String getPrivacyUrl() {
            return "";
         }

         @Override
         @Nullable
         public String getPermissionUrl() {
            return null;
         }

         @Override
         @NotNull
         public List<String> getImageUrls() {
            // A null image list gives an empty list; null banners are skipped, but a null URL from
            // a banner is still added.
            List<ResBanner> imgs = bid.getFeed().getImgs();
            List<String> urls = new ArrayList<>();
            if (imgs != null) {
               for (ResBanner resBaner : imgs) {
                  if (resBaner == null) {
                     continue;
                  }
                  String url = resBaner.getIurl();
                  urls.add(url);
               }
            }
            return urls;
         }

         @Override
         public int getAdHeight() {
            return adConfig.getAdHeight();
         }

         @Override
         public boolean isVideo() {
            return false;
         }

         @Override
         public int getAdWidth() {
            return adConfig.getAdWidth();
         }

         @Override
         @NotNull
         public String getAction() {
            return actionText();
         }

         @Override
         @Nullable
         public String getAuthor() {
            return "";
         }

         @Override
         @Nullable
         public String getFunctionUrl() {
            return "";
         }

         @Override
         @Nullable
         public String getBrand() {
            return "优量汇";
         }

         @Override
         @Nullable
         public String getAdType() {
            return "1";
         }

         @Override
         @Nullable
         public String getExtra() {
            return "";
         }
      };
   }

   @Override
   public View render() {
      // Null before bindAdViews supplies a container, and again after a close click.
      return container;
   }

   @Override
   public void setDislikeCallback(DislikeInteractionCallback callback) {
      this.dislikeCallback = callback;
   }

   @Override
   public void setNativeAdListener(NativeAdInteractiveListener listener) {
      this.interactiveListener = listener;
   }

   @Override
   public void setAdDownloadListener(DownloadCallback3 listener) {
      //no op.
   }

   @Override
   public void setVideoListener(AdVideoListener listener) {
      NativeAdBinder.bindVideoListener(this, listener);
   }

   @Override
   public void destroy() {
   }

   @Override
   public void onClick(View v) {
      LogUtils.d("yuedongad", "[FeedAdYDImpl]onFeedClick");
      // Trace: an expressView without an id sets clickViewId to NO_ID; then a NO_ID view that is
      // in clickViews counts as an ad click, and any other NO_ID view as a close. With a real id,
      // matching the id alone means close.
      if (v.getId() == clickViewId && (clickViewId != View.NO_ID || !clickViews.contains(v))) {
         // Close reports once, empties the container and forgets the click views; nulling
         // container stops later close clicks from reporting again, while dislikeCallback.onCancel
         // still runs each time.
         if (container != null) {
            session.reportClose();
            container.removeAllViews();
            clickViews.clear();
            container = null;
         }
         if (dislikeCallback != null) {
            dislikeCallback.onCancel();
         }
      } else {
         // Views in clickViews report a normal click; any other view reaching here goes through
         // reportOtherClick.
         if (clickViews.contains(v)) {
            session.reportClick();
         } else {
            session.reportOtherClick();
         }

         // The click is handled with the application context, then reportClickResult(0) follows
         // without checking handleClick's outcome, before onAdClick.
         new AdClickHandler(bid, session).handleClick(ContextUtils.getApplicationContext());

         session.reportClickResult(0);

         if (interactiveListener != null) {
            interactiveListener.onAdClick();
         }
      }
   }
}

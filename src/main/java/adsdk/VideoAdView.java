/*
 * Builds a video native ad card in which a poster image covers the media container until playback
 * starts. findViews binds the views, registers a video listener on the NativeAd and shows the
 * poster at once. The listener hides the poster on start, restores it on error, and on completion
 * reveals a promote view whose hand image swings back and forth. The privacy line with its
 * clickable function, permission and privacy segments is built as in the big-image card, and the
 * description falls back to the publisher.
 */
package adsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;
import com.takecaresm.rdkj.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdVideoListener;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.NativeAdData;

public class VideoAdView extends BaseNativeAdView {

    private ImageView posterView;
    private TextView privacyView;

    /**
     * Promote overlay; only the completion callback makes it visible here.
     */
    private View clickView;
    /**
     * Target of the forward and backward hand animators.
     */
    ImageView handView;

    public VideoAdView(Context context, NativeAd ad, AdSourceConfigBase sourceConfig) {
        super(ad, context, sourceConfig);
    }

    /**
     * Gives the base view the media container id, which findViews also binds to mediaContainer.
     */
    @Override
    public int getMediaViewIdId() {
        return R.id.ad_video;
    }

    @Override
    public int getMainImageId() {
        return R.id.img_poster;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_layout_video13;
    }

    @Override
    public void findViews() {
        mediaContainer = (FrameLayout) findViewById(R.id.ad_video);
        posterView = (ImageView) findViewById(R.id.img_poster);
        privacyView = (TextView) findViewById(R.id.privacy);
        clickView = (View) findViewById(R.id.promote_click);
        handView = (ImageView) findViewById(R.id.promote_hand);

        secondaryTextView = (TextView) findViewById(R.id.ad_des);

        // The listener reads posterView, clickView and handView, so it is registered after they
        // are bound.
        this.nativeAd.setVideoListener(new AdVideoListener() {
            @Override
            public void onVideoCompleted() {
                if(VideoAdView.this.clickView != null) {
                    try {
                        // The hand animation swings back and forth five times
                        final int[] repeatCount = new int[]{0};
                        // The view is shown before the animators are built, so an exception while
                        // building them leaves it visible with no motion, and the exception is
                        // swallowed.
                        VideoAdView.this.clickView.setVisibility(VISIBLE);
                        final Animator forward = createForwardAnimator(handView);
                        final Animator backward = createBackwardAnimator(handView);
                        // Forward and backward start each other from their end listeners, which
                        // forms one loop over two reused AnimatorSets.
                        forward.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                backward.start();
                            }
                        });
                        backward.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The count lives in a one-element array because the anonymous
                                // listener can capture only effectively final locals. Forward
                                // restarts while fewer than five round trips are done, so the loop
                                // runs 5 x 500ms = 2.5s.
                                repeatCount[0]++;
                                if(repeatCount[0] < 5) {
                                    forward.start();
                                }
                            }
                        });
                        forward.start();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onVideoStart() {
                // Playback has begun, so the poster no longer needs to cover the media.
                if (VideoAdView.this.posterView != null) {
                    VideoAdView.this.posterView.setVisibility(GONE);
                }
            }

            @Override
            public void onVideoError() {
                // On error the poster comes back and is reloaded from the ad's image URL.
                if (VideoAdView.this.posterView != null) {
                    VideoAdView.this.posterView.setVisibility(VISIBLE);
                    ImageLoader.getInstance().displayImage(VideoAdView.this.posterView, VideoAdView.this.nativeAd.getNativeAdData().getImageUrl());
                }
            }
        });
        if(posterView != null) {
            posterView.setVisibility(VISIBLE);
            ImageLoader.getInstance().displayImage(posterView, nativeAd.getNativeAdData().getImageUrl());
        }

        // All three URLs must be non-empty because each clickable segment maps to one of them;
        // otherwise the line is hidden.
        boolean infoLinkEnable = nativeAd.getNativeAdData() != null && nativeAd.getNativeAdData().hasAppInfo() &&
                (!TextUtils.isEmpty(nativeAd.getNativeAdData().getPrivacyUrl()) &&
                        !TextUtils.isEmpty(nativeAd.getNativeAdData().getFunctionUrl()) &&
                        !TextUtils.isEmpty(nativeAd.getNativeAdData().getPermissionUrl()));

        if (infoLinkEnable) {
            privacyView.setVisibility(View.VISIBLE);
            NativeAdData nativeAdData = this.nativeAdData;
            String privacyString = nativeAdData.getPublisher();
            StringBuilder privacyStringBuder = new StringBuilder();
            // The bar before the version is an ASCII bar and does not match the pattern; only the
            // three trailing fullwidth-bar segments become links, unless the publisher, app name
            // or version contains a fullwidth bar.
            privacyStringBuder.append(privacyString == null ? "" : privacyString)
                    .append(" ")
                    .append(nativeAdData.getAppName())
                    .append("|版本")
                    .append(nativeAdData.getVersion())
                    .append("｜功能｜权限｜隐私");
            privacyString = privacyStringBuder.toString();

            final SpannableString spannableString = new SpannableString(privacyString);
            int startPos = 0;
            int count = 0;
            // Flag 2 is Pattern.CASE_INSENSITIVE; the pattern takes fullwidth bars plus any CJK
            // ideographs that follow them.
            Pattern pattern = Pattern.compile("[｜]+[\\u4e00-\\u9fa5]{0,}", 2);
            // count numbers the matches from 0 in order, and each span covers its whole match, bar
            // included; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            for (Matcher matcher = pattern.matcher(privacyString); matcher.find(startPos); count++) {
                startPos = matcher.end();
                String recentString = matcher.group();
                PrivacyLinkSpan span = new PrivacyLinkSpan(count, getContext());
                spannableString.setSpan(span, startPos - recentString.length(), startPos, 33);
            }

            privacyView.setMovementMethod(LinkMovementMethod.getInstance());
            privacyView.setText(spannableString);
        } else {
            privacyView.setVisibility(View.GONE);
        }

        bindTitle();
    }

    /**
     * Index 0 opens the function URL, 1 the permission URL and anything higher the privacy URL;
     * this span starts the activity with the given context and adds no flags.
     */
    private class PrivacyLinkSpan extends ClickableSpan {

        private int linkIndex = 0;
        private Context context;

        public PrivacyLinkSpan(int linkIndex, Context context) {
            this.linkIndex = linkIndex;
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = null;
            if (this.linkIndex == 0) {
                uri = Uri.parse(VideoAdView.this.nativeAdData.getFunctionUrl());
            } else if (this.linkIndex == 1) {
                uri = Uri.parse(VideoAdView.this.nativeAdData.getPermissionUrl());
            } else {
                uri = Uri.parse(VideoAdView.this.nativeAdData.getPrivacyUrl());
            }
            if (uri != null) {
                intent.setData(uri);
                context.startActivity(intent);
            }
            return;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(context, R.color.text_gray_color));
        }
    }

    /**
     * Over 250ms, turns the hand 10 degrees counterclockwise and moves it 9.5dp up and 9.5dp left,
     * with all three properties running together.
     */
    private Animator createForwardAnimator(View view) {
        ObjectAnimator clockAnimator = ObjectAnimator.ofFloat(
                view, "rotation", 0, -10f);

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(
                view, "translationX", 0, -DensityUtils.dp2px(9.5f));

        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(
                view, "translationY", 0, -DensityUtils.dp2px(9.5f));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(clockAnimator, translationXAnimator, translationYAnimator);

        return animatorSet;
    }

    /**
     * Exact reverse of the forward animator, returning rotation and translation to 0 over 250ms,
     * so each round trip ends where it began.
     */
    private Animator createBackwardAnimator(View view) {
        ObjectAnimator clockAnimator = ObjectAnimator.ofFloat(
                view, "rotation",-10f, 0);

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(
                view, "translationX", -DensityUtils.dp2px(9.5f), 0);

        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(
                view, "translationY", -DensityUtils.dp2px(9.5f), 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(clockAnimator, translationXAnimator, translationYAnimator);

        return animatorSet;
    }

    /**
     * Shows the description, or the publisher when the description is null or empty.
     */
    private void bindTitle() {
        String title = this.nativeAdData.getDescription();
        if (TextUtils.isEmpty(title)) {
            title = this.nativeAdData.getPublisher();
        }
        secondaryTextView.setText(title);
    }
}

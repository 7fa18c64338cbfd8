/*
 * Builds a large-image native ad card. findViews binds the image, the privacy line and the
 * description, loads the first image URL and resizes the logo for one logo resource. When the
 * source config enables it, a ShakeView turns a detected shake into a synthetic click on the card.
 * When the ad has app info with privacy, function and permission URLs, a privacy line is built
 * whose three trailing segments become clickable spans opening those URLs. getImageWidth gives the
 * base view the screen width less a 30dp margin.
 */
package adsdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.view.template.shake.ShakeView;
import com.takecaresm.rdkj.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DensityUtils;
import unnamed.DisplayUtils2;
import unnamed.GdtClickParams;
import unnamed.ImageLoader;
import unnamed.NativeAdData;
import unnamed.ViewTouchUtil;

public class BigImageAdView extends BaseNativeAdView {

    private ImageView adImage;

    private TextView privacyView;


    private ShakeView shakeView;

    public BigImageAdView(Context context, NativeAd ad, AdSourceConfigBase sourceConfig) {
        super(ad, context, sourceConfig);
    }

    @Override
    public int getMainImageId() {
        return R.id.ad_image;
    }

    @Override
    public boolean hasPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.card13_big_img_layout;
    }

    @Override
    public void findViews() {
        adImage = (ImageView) findViewById(R.id.ad_image);
        privacyView = (TextView) findViewById(R.id.privacy);
        secondaryTextView = (TextView) findViewById(R.id.ad_des);

        if (this.sourceConfig != null && this.sourceConfig.isShakeEnable()) {
            setupShakeView();
        }

        adImage.getLayoutParams();
        // Portrait images are shown whole instead of cropped
        if (this.nativeAdData.getImageWidth() < this.nativeAdData.getImageHeight()) {
            adImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        // Only the first image of the list is shown; an empty list leaves the image view without
        // content.
        if (this.nativeAdData.getImageList().size() > 0) {
            String image = (String) this.nativeAdData.getImageList().get(0);
            ImageLoader.getInstance().displayImage(adImage, image);
        }
        String adLogoResNmae = getAdLogoResNmae();
        // For the gdt_ad_logo resource the source text is hidden and the logo becomes 16dp high,
        // with its natural width and no left margin; the cast requires the logo to sit in a
        // RelativeLayout.
        if (!TextUtils.isEmpty(adLogoResNmae) && sourceView != null && TextUtils.equals(adLogoResNmae, "gdt_ad_logo")) {
            sourceView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams logoViewLLp = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            logoViewLLp.height = DensityUtils.dp2px(16f);
            logoViewLLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            logoViewLLp.leftMargin = 0;
            logoView.setLayoutParams(logoViewLLp);
        }

        // All three URLs must be non-empty because each clickable segment maps to one of them; if
        // any is missing, the whole line is hidden.
        boolean infoLinkEnable = this.nativeAdData != null && this.nativeAdData.hasAppInfo() &&
                (!TextUtils.isEmpty(this.nativeAdData.getPrivacyUrl()) &&
                        !TextUtils.isEmpty(this.nativeAdData.getFunctionUrl()) &&
                        !TextUtils.isEmpty(this.nativeAdData.getPermissionUrl()));

        if (infoLinkEnable) {
            privacyView.setVisibility(View.VISIBLE);
            NativeAdData nativeAdData = this.nativeAdData;
            String privacyString = nativeAdData.getPublisher();
            StringBuilder privacyStringBuder = new StringBuilder();
            // A null publisher becomes an empty string, but a null app name or version is appended
            // as the text null. The bar before the version label is an ASCII bar, while the three
            // trailing separators are fullwidth bars; only fullwidth bars match the pattern below,
            // so the version part stays plain text.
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
            // Matches one or more fullwidth bars followed by any run of CJK ideographs, which may
            // be empty; flag 2 is Pattern.CASE_INSENSITIVE, which does not change these
            // characters.
            Pattern pattern = Pattern.compile("[｜]+[\\u4e00-\\u9fa5]{0,}", 2);
            // Matches are numbered by count in order: 0 opens the function URL, 1 the permission
            // URL, and 2 or higher the privacy URL. With no fullwidth bar in the publisher, app
            // name or version, exactly the three trailing segments match; a bar in those values
            // shifts the numbering.
            for (Matcher matcher = pattern.matcher(privacyString); matcher.find(startPos); count++) {
                startPos = matcher.end();
                String recentString = matcher.group();
                PrivacyLinkSpan span = new PrivacyLinkSpan(count, getContext());
                // The span runs from the match start (end minus length) to its end, so it includes
                // the bar; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(span, startPos - recentString.length(), startPos, 33);
            }

            // LinkMovementMethod is what passes taps on the text to the ClickableSpan objects.
            privacyView.setMovementMethod(LinkMovementMethod.getInstance());
            privacyView.setText(spannableString);
        } else {
            privacyView.setVisibility(View.GONE);
        }

        bindTitle();
    }

    /**
     * Shows the shake view and takes its speed from the config; when a shake is triggered, the
     * listener builds the card's visible rectangle in parent coordinates and performs a click
     * gesture inside it.
     */
    private void setupShakeView() {
        shakeView = (ShakeView) findViewById(R.id.template_shake);
        shakeView.setVisibility(VISIBLE);
        shakeView.setShakeSpeed(sourceConfig.getShakeSpeed());
        shakeView.setOnShakeListener(new ShakeView.OnShakeListener() {

            @Override
            public void onShake(GdtClickParams params, boolean shaketriggered) {
                if (shaketriggered) {
                    Rect rect = new Rect();
                    // getLocalVisibleRect supplies only the visible width and height, which are
                    // then shifted by the card's left and top. Example: left 0, top 200 and a
                    // visible area of 1080x600 give (0,200)-(1080,800).
                    BigImageAdView.this.getLocalVisibleRect(rect);
                    rect.set(BigImageAdView.this.getLeft(), BigImageAdView.this.getTop(),
                            rect.width() + BigImageAdView.this.getLeft(),
                            rect.height() + BigImageAdView.this.getTop());
                    ViewTouchUtil.performClickGesture(BigImageAdView.this, rect);
                }
            }

            @Override
            public boolean onTouch(MotionEvent event) {
                return true;
            }

        }, true);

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

    @Override
    public int getImageWidth() {
        // Landscape uses the screen height as the base and portrait uses the width, each less
        // 30dp, and the cast truncates. Example: a width of 1080px at density 3 gives 1080 - 90 =
        // 990.
        int screenWidth = 0;
        if (DisplayUtils2.getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = (int) (DisplayUtils2.getScreenHeight() - 30.0 * DisplayUtils2.getDensity());
        } else {
            screenWidth = (int) (DisplayUtils2.getScreenWidth() - 30.0 * DisplayUtils2.getDensity());
        }

        return screenWidth;
    }

    /**
     * Opens one of the ad's info URLs by index in a new task when its segment is tapped, and draws
     * the segment in gray with no underline.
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
                uri = Uri.parse(BigImageAdView.this.nativeAdData.getFunctionUrl());
            } else if (this.linkIndex == 1) {
                uri = Uri.parse(BigImageAdView.this.nativeAdData.getPermissionUrl());
            } else {
                uri = Uri.parse(BigImageAdView.this.nativeAdData.getPrivacyUrl());
            }
            if (uri != null) {
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
}

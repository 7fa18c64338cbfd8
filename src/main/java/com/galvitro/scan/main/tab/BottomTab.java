/*
 * A bottom-navigation tab view that inflates a layout holding a static icon, a Lottie view, a
 * title and a red dot. The setters only store an icon drawable or URL and asset names; nothing is
 * shown until setChecked reads those fields, so they must be called before the first setChecked.
 * setChecked(true) pauses the default animation, shows the Lottie view, styles the title with the
 * checked colour in bold and starts the selected asset. setChecked(false) restores the icon,
 * resets the title, cancels the selected animation and then calls refreshDefaultLottie. Both
 * LottieHelpers drive one shared Lottie view, so each branch stops one animation before starting
 * the other.
 */
package com.galvitro.scan.main.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.zalrilor.libary.utils.log.TsLog;
import com.sdk.common.helper.LottieAssetHelper;
import com.sdk.common.helper.LottieHelper;
import com.takecaresm.rdkj.R;

public class BottomTab extends BaseTabItem {

    /**
     * All four views are looked up by id in the constructor after the layout is inflated.
     */
    public final ImageView iconImage;
    public final LottieAnimationView lottieView;
    public final TextView titleText;
    public final ImageView redDot;

    /**
     * Null or empty asset names send the tab down the static-icon path in setChecked and
     * refreshDefaultLottie.
     */
    public Drawable defaultDrawable;
    public String defaultAssetName;
    public String selectedAssetName;
    public String defaultImageUrl;

    /**
     * Both helpers wrap the same lottieView, so starting one replaces whatever the other is
     * showing.
     */
    public LottieHelper checkedLottieHelper = null;
    public LottieHelper defaultLottieHelper = null;

    /**
     * ARGB ints with alpha 0xff, fully opaque; they are applied to the title on each setChecked
     * call.
     */
    public int defaultTextColor = 0xff666666;
    public int checkedTextColor = 0xff2EB7F3;

    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BottomTab(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // attachToRoot is true, so the inflated children belong to this view and the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true);
        iconImage = findViewById(R.id.icon_tab_img);
        lottieView = findViewById(R.id.icon_tab_lottie);
        titleText = findViewById(R.id.tv_title);
        redDot = findViewById(R.id.icon_red_dot);
        checkedLottieHelper = new LottieHelper(lottieView);
        defaultLottieHelper = new LottieHelper(lottieView);
        // The dot stays hidden until showRedDot is called.
        redDot.setVisibility(View.GONE);
    }

    @Override
    public void showRedDot() {
        if (redDot == null) {
            return;
        }
        redDot.setVisibility(VISIBLE);
    }

    @Override
    public void hideRedDot() {
        if (redDot == null) {
            return;
        }
        // A dot that is already hidden or invisible is left unchanged.
        if (redDot.getVisibility() == VISIBLE) {
            redDot.setVisibility(GONE);
        }
    }

    @Override
    public void setMessageNumber(int i) {

    }

    /**
     * The drawable is only stored; it is applied when setChecked(false) runs. An empty title keeps
     * the text the layout already has.
     */
    public void setIconAndTitle(@DrawableRes int icon, String selectedAssetName, String title) {
        this.defaultDrawable = ContextCompat.getDrawable(getContext(), icon);
        this.selectedAssetName = selectedAssetName;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    /**
     * Unlike the other setters, this one writes the title even when it is empty.
     */
    public void setIconLottieAndTitle(@DrawableRes int icon, String selectedAssetName, String defaultAssetName, String title) {
        this.defaultDrawable = ContextCompat.getDrawable(getContext(), icon);
        this.selectedAssetName = selectedAssetName;
        this.defaultAssetName = defaultAssetName;
        titleText.setText(title);
    }

    /**
     * A non-empty URL makes setChecked(false) load the icon with Glide instead of using
     * defaultDrawable.
     */
    public void setImageUrlsAndTitle(String defaultUrl, String selectedAssetName, String title) {
        this.defaultImageUrl = defaultUrl;
        this.selectedAssetName = selectedAssetName;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    public void setLottiePadding() {
        // Padding in pixels: left 1, top 0, right 1, bottom 4.
        lottieView.setPadding(1, 0, 1, 4);
    }

    /** Shows the static icon, or plays the looping default animation when one is set. */
    public final void refreshDefaultLottie() {
        if (TextUtils.isEmpty(defaultAssetName)) {
            iconImage.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.GONE);
        } else {
            iconImage.setVisibility(View.GONE);
            // The animation name and its image folder are both derived from the same asset key.
            String defaultAssetsName = LottieAssetHelper.getAssetsNameForBottom(defaultAssetName);
            String assetsFolder = LottieAssetHelper.getAssetsFolderForBottom(defaultAssetName);
            lottieView.setImageAssetsFolder(assetsFolder);
            if (defaultLottieHelper != null) {
                defaultLottieHelper.cancelAnimation();
                defaultLottieHelper.startRepeat(getContext(), null, defaultAssetsName, true);
            }
        }
    }

    @Override
    public void setTitle(String s) {

    }

    @Override
    public String getTitle() {
        // This reads the displayed text because setTitle does nothing.
        return titleText.getText().toString();
    }

    public final void pauseDefaultLottie() {
        // Without a default asset no default animation was started, so there is nothing to pause.
        if (TextUtils.isEmpty(defaultAssetName)) {
            return;
        }
        if (defaultLottieHelper != null) {
            defaultLottieHelper.pauseAnimation();
        }
    }

    @Override
    public void setHasMessage(boolean b) {

    }

    @Override
    public void setChecked(boolean isSelect) {

        if (isSelect) {
            pauseDefaultLottie();
            // With no selected asset, the icon stays visible in its selected state; otherwise it
            // is hidden so the animation takes its place.
            if (TextUtils.isEmpty(selectedAssetName)) {
                iconImage.setSelected(true);
            } else {
                iconImage.setVisibility(View.GONE);
            }
            lottieView.setVisibility(View.VISIBLE);
            titleText.setTextColor(checkedTextColor);
            titleText.setTypeface(Typeface.DEFAULT_BOLD);
            String selectedAssetsName = LottieAssetHelper.getAssetsNameForBottom(selectedAssetName);
            String assetsFolder = LottieAssetHelper.getAssetsFolderForBottom(selectedAssetName);
            lottieView.setImageAssetsFolder(assetsFolder);
            if (checkedLottieHelper != null) {
                // isCancel is cleared here and set to true in the unselected branch before
                // cancelling.
                checkedLottieHelper.isCancel = false;
                checkedLottieHelper.cancelAnimation();
                checkedLottieHelper.startRepeat(getContext(), null, selectedAssetsName, false);
            }
        } else {
            if (TextUtils.isEmpty(defaultAssetName)) {
                iconImage.setSelected(false);
            }
            // An empty URL falls back to the drawable stored by setIconAndTitle or
            // setIconLottieAndTitle.
            if (TextUtils.isEmpty(defaultImageUrl)) {
                iconImage.setImageDrawable(defaultDrawable);
            } else {
                Glide.with(getContext())
                        .load(defaultImageUrl)
                        .into(iconImage);
            }
            titleText.setTextColor(defaultTextColor);
            titleText.setTypeface(Typeface.DEFAULT);
            // The selected animation is reset and cancelled before refreshDefaultLottie starts the
            // default one on the shared view.
            if (checkedLottieHelper != null) {
                checkedLottieHelper.resetAnimation();
                TsLog.e("取消动画", checkedLottieHelper + "cancelAnimation");
                checkedLottieHelper.isCancel = true;
                checkedLottieHelper.cancelAnimation();
            }
            refreshDefaultLottie();
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    /**
     * The new colour only shows after the next setChecked call.
     */
    public void setTextCheckedColor(@ColorInt int textCheckedColor) {
        checkedTextColor = textCheckedColor;
    }

    public void setTextDefaultColor(@ColorInt int textDefaultColor) {
        defaultTextColor = textDefaultColor;
    }

}

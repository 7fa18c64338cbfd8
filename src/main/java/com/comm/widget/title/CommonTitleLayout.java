/*
 * A reusable title bar that inflates its layout into itself, hides both title texts until one is
 * set, and offers chainable setters and getters for the back controls, titles, right-side images
 * and texts, and an ad container. The constructor calls init, so the binding exists before any
 * setter runs. Clicks on the two left controls are routed by the shared finishOnBack flag: when it
 * is true they finish the hosting Activity, and when it is false they call leftFinishListener
 * instead. setStyle switches the bar from the image back button to the text back control.
 */
package com.comm.widget.title;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.widget.databinding.TsCommonTitlebarLayoutBinding;
import com.takecaresm.rdkj.R;

import java.lang.reflect.Field;

import comm.common_res.utils.ContextUtilKt;

public class CommonTitleLayout extends LinearLayout {

    /**
     * The click handlers cast this context to Activity, so the view must be created with an
     * Activity context for those casts to succeed.
     */
    public final Context context;

    /**
     * Chooses between finishing the Activity and calling leftFinishListener on left-side clicks;
     * setSpecialLeftFinish clears it.
     */
    public boolean finishOnBack = true;

    public TsCommonTitlebarLayoutBinding binding;

    public CommonTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public final void init(@Nullable AttributeSet attrs) {
        // The inflated layout is attached to this view (attachToRoot is true) and bound, and every
        // other method reads its views through this binding.
        binding = TsCommonTitlebarLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.ts_common_titlebar_layout, this, true));
        setRootBackgroundColor(R.color.widget_white);

        binding.imgBack.setOnClickListener(this::handleBackClick);

        binding.homeWeatherNewBack.setOnClickListener(this::handleLeftClick);

        binding.tvMiddleTitle.setVisibility(GONE);
        binding.tvTitle.setVisibility(GONE);

        // The first entry of the styleable array is read as a boolean that defaults to false, so a
        // layout that omits it gets the status-bar spacer sizing below.
        boolean isPrimaryStyle = false;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.test.sample.R.styleable.commonTitleLa);
        isPrimaryStyle = typedArray.getBoolean(0, false);
        typedArray.recycle();

        if (!isPrimaryStyle) {
            //顶部占位高度设为状态栏高度
            LayoutParams layoutParams = (LayoutParams) binding.topMiddle.getLayoutParams();
            // If the status bar height cannot be read this is 0, which collapses the spacer.
            layoutParams.height = getStatusBarHeight(context);
            binding.topMiddle.setLayoutParams(layoutParams);
        }
    }

    /**
     * With finishOnBack set, this notifies backListener first (if any) and then finishes the
     * Activity. Otherwise only leftFinishListener runs and the Activity stays open.
     */
    private void handleBackClick(View v) {
        if (finishOnBack) {
            if (backListener != null) {
                backListener.onBack();
            }
            Activity activity = (Activity) context;
            activity.finish();
        } else {
            if (leftFinishListener != null) {
                leftFinishListener.onLeftClick();
            }
        }
    }

    /**
     * Uses the same routing as handleBackClick but for the text back control shown by setStyle,
     * and it never calls backListener.
     */
    private void handleLeftClick(View v) {
        if (finishOnBack) {
            Activity activity = (Activity) context;
            activity.finish();
        } else {
            if (leftFinishListener != null) {
                leftFinishListener.onLeftClick();
            }
        }
    }

    /**
     * Resolves the color resource and applies it to both the middle and left titles, whether or
     * not they are visible.
     */
    public CommonTitleLayout setTitleColor(int colorResId) {
        binding.tvMiddleTitle.setTextColor(getResources().getColor(colorResId));
        binding.tvTitle.setTextColor(getResources().getColor(colorResId));
        return this;
    }

    public CommonTitleLayout setMiddleTitleAlpha(int alpha) {
        // A negative alpha leaves the color unchanged. Otherwise the middle title gets a fixed
        // green RGB with the given alpha channel.
        if (alpha < 0) return this;
        binding.tvMiddleTitle.setTextColor(Color.argb(alpha, 0, 255, 0));
        return this;
    }

    public CommonTitleLayout setImgTxtRightImage(int image) {
        binding.imgTxtRight.setVisibility(VISIBLE);
        binding.imgTxtRight.setImageResource(image);
        return this;
    }

    public BackListener backListener;

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Reads the platform's internal status_bar_height dimension by reflection: the static field
     * gives a resource id, which is resolved to pixels through the given context. Any exception
     * (class or field missing, access denied) is caught and 0 is returned.
     */
    public final int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            @SuppressLint("PrivateApi") Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            @SuppressLint("DiscouragedPrivateApi") Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public CommonTitleLayout hideContent() {
        binding.contentRl.setVisibility(GONE);
        return this;
    }

    public CommonTitleLayout hideTopMiddle() {
        setTopMiddleHidden(true);
        return this;
    }

    public interface BackListener {
        void onBack();
    }

    public interface LeftFinishListener {
        void onLeftClick();
    }

    public String getTitleName() {
        // Prefers the middle title; if its text is empty, this returns the left title's text even
        // when that is empty too.
        String name = String.valueOf(binding.tvMiddleTitle.getText());
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            name = String.valueOf(binding.tvTitle.getText());
            return name;
        }
    }

    public ImageView getBackImageView() {
        return binding.imgBack;
    }

    public RelativeLayout getRightLayout() {
        return binding.rightRl;
    }

    public TextView getRightTv() {
        return binding.tvRight;
    }
    public TextView getTvRight1Layout() {
        return binding.tvRight1;
    }

    public FrameLayout getRightAdContainer() {
        return binding.flAdsLayout;
    }

    public View getRightImage1View() {
        return binding.ivRight1;
    }
    
    public ImageView getImgTxtRight() {
        return binding.imgTxtRight;
    }

    /**
     * Overrides View.getRootView to return the bar's inflated root layout rather than the top of
     * the window's view hierarchy.
     */
    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    public CommonTitleLayout setLineVisible(boolean status) {
        if (status) {
            binding.lineView.setVisibility(VISIBLE);
        } else {
            binding.lineView.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 是否显示提醒红点
     *
     */
    public CommonTitleLayout setRemindRedVisible(boolean visible) {
        binding.ivRemindRed.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleLayout setTopMiddleHidden(boolean hidden) {
        binding.topMiddle.setVisibility(hidden ? GONE : VISIBLE);
        return this;
    }

    public CommonTitleLayout setFinishOnBack(boolean finishOnBack) {
        this.finishOnBack = finishOnBack;
        return this;
    }

    public CommonTitleLayout setRootBackgroundColor(int colorId) {
        binding.rootLayout.setBackgroundColor(getResources().getColor(colorId));
        return this;
    }

    public CommonTitleLayout setBackImageColor(int colorId) {
        binding.imgBack.setColorFilter(getResources().getColor(colorId));
        return this;
    }

    /**
     * Setting a title makes its view visible; the other title keeps its current visibility.
     */
    public CommonTitleLayout setTitle(String title) {
        binding.tvTitle.setVisibility(VISIBLE);
        binding.tvTitle.setText(title);
        return this;
    }

    public CommonTitleLayout setMiddleTitle(String title) {
        binding.tvMiddleTitle.setVisibility(VISIBLE);
        binding.tvMiddleTitle.setText(title);
        return this;
    }

    public CommonTitleLayout setMiddleTitleSize(float titleSize) {
        binding.tvMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
        return this;
    }

    public View getNewLeftLayout() {
        return binding.homeWeatherNewBack;
    }

    public CommonTitleLayout setBlackStyle() {
        return setStyle(TitleStyle.BLACK_STYLE);
    }

    /**
     * Turns off finishing so both left controls call this listener instead. A later
     * setFinishOnBack(true) brings finishing back and keeps the listener for the back-button path
     * only.
     */
    public void setSpecialLeftFinish(LeftFinishListener listener) {
        finishOnBack = false;
        this.leftFinishListener = listener;
    }

    public LeftFinishListener leftFinishListener;

    /**
     * Hides the image back button and the left title and shows the text back control, then sets
     * its text color and left drawable for the chosen style. WHITE uses plain white and BLACK uses
     * the theme's first-level text color.
     */
    public CommonTitleLayout setStyle(TitleStyle titleStyle) {
        binding.imgBack.setVisibility(GONE);
        binding.tvTitle.setVisibility(GONE);
        binding.homeWeatherNewBack.setVisibility(VISIBLE);
        switch (titleStyle) {
            case WHITE_STYLE:
                binding.homeWeatherNewBack.setTextColor(Color.WHITE);
                binding.homeWeatherNewBack.setCompoundDrawablesWithIntrinsicBounds(ContextUtilKt.drawable(getContext(), R.mipmap.common_icon_back_white), null, null, null);
                break;
            case BLACK_STYLE:
                binding.homeWeatherNewBack.setTextColor(ContextUtilKt.color(getContext(), R.color.app_theme_text_first_level));
                binding.homeWeatherNewBack.setCompoundDrawablesWithIntrinsicBounds(ContextUtilKt.drawable(getContext(), R.mipmap.common_icon_back), null, null, null);
                break;
        }
        return this;
    }

    public CommonTitleLayout setRightImage(int drawableRes) {
        binding.ivRight.setImageResource(drawableRes);
        return this;
    }

    /**
     * Unlike setRightImage, this also makes the image visible.
     */
    public CommonTitleLayout setRight1Image(int drawableRes) {
        binding.ivRight1.setVisibility(View.VISIBLE);
        binding.ivRight1.setImageResource(drawableRes);
        return this;
    }

    public CommonTitleLayout setRightText(String text) {
        binding.tvRight.setText(text);
        return this;
    }

    public CommonTitleLayout setRight1Text(String text) {
        binding.tvRight1.setText(text);
        return this;
    }

    public CommonTitleLayout setRightTextColor(int colorRes) {
        binding.tvRight.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    public CommonTitleLayout setRightTextSize(int textSize) {
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        return this;
    }

    public enum TitleStyle {
        WHITE_STYLE, BLACK_STYLE
    }

}

/*
 * A dark-themed pull-to-refresh header for SmartRefresh that inflates its own layout and reads
 * ClassicsHeader style attributes for sizes, drawables, colors and one text per refresh state. As
 * the user drags, the refresh layout calls onStateChanged, which swaps the title text, turns the
 * arrow and starts an animated ellipsis driven by dotHandler. onFinish stops the ellipsis and
 * shows the finished or failed text. The last update time is shown in a second line and, unless
 * the context is a FragmentActivity that already holds fragments, is saved in shared preferences
 * under a key made per context class.
 */
package com.scwang.smartrefresh.layout.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.takecaresm.rdkj.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import unnamed.SharedPrefs;

/**
 * Fields such as mArrowView, mTitleText, mProgressView, mFinishDuration, mSpinnerStyle and
 * mRefreshKernel are not declared here and come from ClassicsAbstract.
 */
public class DarkClassicsHeader extends ClassicsAbstract<DarkClassicsHeader> implements RefreshHeader {

    /**
     * Fallback texts read only in the constructor: each is used when its style attribute is
     * absent, and a null value falls through to the string resource, so they must be set before a
     * header is built to have any effect on it.
     */
    public static String defaultUpdateText;
    public static String defaultFailedText;
    public static String defaultSecondaryText;
    public static String defaultRefreshingText;
    public static String defaultLoadingText;
    public static String defaultReleaseText;
    public static String defaultPullingText;
    public static String defaultFinishText;

    /**
     * Same id the constructor uses to look up mLastUpdateText.
     */
    public final static int lastUpdateTextId = R.id.srl_classics_update;
    /**
     * The constructor appends the context class name, so each activity class keeps its own saved
     * time, e.g. LAST_UPDATE_TIME followed by the activity's full class name.
     */
    public String mLastUpdateTimeKey = "LAST_UPDATE_TIME";
    public DateFormat mDateFormat;
    /**
     * Stays null when the constructor returns early for a FragmentActivity with fragments, in
     * which case setLastUpdateTime shows the time but saves nothing.
     */
    public SharedPreferences mShared;
    /**
     * Null after setLastUpdateText, which makes setDateFormat and onFinish leave the custom text
     * alone.
     */
    public Date mLastTime;
    public boolean mEnableLastTime = true;

    public String mPullingText;
    public String mLoadingText;
    public String mReleaseText;
    public String mFinishText;
    public String mFailedText;
    public String mSecondaryText;
    public String mRefreshingText;
    public String mUpdateText;
    /**
     * From the dotsKeepVisible attribute, default true; when false the ellipsis is hidden on
     * entering ReleaseToRefresh.
     */
    public final boolean keepDotsVisible;

    public TextView mLastUpdateText;
    public TextView dotTextView;
    /**
     * Each message calls updateDots and re-posts itself 300 ms later, so once started the chain
     * keeps running until removeCallbacksAndMessages clears it; isDotsRunning only decides whether
     * a tick changes the text.
     */
    public final Handler dotHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 动态添加点
            updateDots();

            // 继续执行定时任务
            dotHandler.sendEmptyMessageDelayed(1, 300);
        }
    };

    public boolean isDotsRunning = false;
    /**
     * Holds from one to three dots while the animation runs.
     */
    public String currentDots = ""; // 当前点号的状态

    public DarkClassicsHeader(Context context) {
        this(context, null);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before the findViewById calls, and every attribute must be read before
     * ta.recycle().
     */
    public DarkClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.srl_dark_header, this);

        // 复用AttributeSet样式属性
        @SuppressLint("CustomViewStyleable") TypedArray ta = context.obtainStyledAttributes(attrs, com.test.sample.R.styleable.ClassicsHeader);

        // 样式属性
        mArrowView = findViewById(R.id.srl_classics_arrow);
        mTitleText = findViewById(R.id.srl_classics_title);
        mLastUpdateText = findViewById(R.id.srl_classics_update);
        mProgressView = findViewById(R.id.srl_classics_progress);
        dotTextView = findViewById(R.id.srl_classics_dot);

        // The casts require the arrow and progress views to sit directly in a RelativeLayout in
        // srl_dark_header.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();

        // 该布局参数未设置到任何视图
        LinearLayout.LayoutParams lpLastUpdateText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpLastUpdateText.topMargin = ta.getDimensionPixelSize(com.test.sample.R.styleable.ClassicsHeader_srlTextTimeMarginTop, SmartUtil.dp2px(0));

        // Both right margins come from the arrow-size attribute, defaulting to 20 dp.
        lpProgress.rightMargin = lpArrow.rightMargin = ta.getDimensionPixelSize(com.test.sample.R.styleable.ClassicsHeader_srlDrawableArrowSize, SmartUtil.dp2px(20));

        // The size attributes are applied in sequence, so srlDrawableSize, read last, overrides
        // the arrow- and progress-specific sizes, and an absent attribute keeps the current width
        // or height; an exception keeps whatever was set before it and is only printed.
        try {
            lpArrow.width = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.height);

            lpProgress.width = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);

            lpArrow.width = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);

            lpProgress.width = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(com.test.sample.R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attributes that are not set keep the values inherited from the base class.
        mFinishDuration = ta.getInt(com.test.sample.R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        mEnableLastTime = ta.getBoolean(com.test.sample.R.styleable.ClassicsHeader_srlEnableLastTime, mEnableLastTime);
        // The attribute is used as an index into SpinnerStyle.values, so it must be a valid
        // ordinal or this throws.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(com.test.sample.R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];


        // An attribute drawable wins; otherwise a drawable already set by the layout is kept, and
        // only an empty view gets the fallback image.
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(com.test.sample.R.styleable.ClassicsHeader_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowView.setImageResource(R.mipmap.weather_sun);
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(com.test.sample.R.styleable.ClassicsHeader_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressView.setImageResource(R.mipmap.weather_sun);
        }
        // Size in pixels, defaulting to 12 dp; a failure is logged and the layout's size stays.
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextSizeTime)) {
            try {
                mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(com.test.sample.R.styleable.ClassicsHeader_srlTextSizeTime, SmartUtil.dp2px(12)));
            } catch (Exception e) {
                Log.w("dkk", "classics header mLastUpdateText setTextSize error");
            }
        }

        // Colors apply only when given; setAccentColor here also tints the update line.
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(com.test.sample.R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(com.test.sample.R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        keepDotsVisible = ta.getBoolean(com.test.sample.R.styleable.ClassicsHeader_dotsKeepVisible, true);

        // Each state text is resolved the same way: style attribute first, then the static default
        // if it is non-null, then the string resource.
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextPulling)) {
            mPullingText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            if (defaultPullingText != null) {
                mPullingText = defaultPullingText;
            } else {
                mPullingText = context.getString(R.string.srl_header_pulling);
            }
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextLoading)) {
            mLoadingText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            if (defaultLoadingText != null) {
                mLoadingText = defaultLoadingText;
            } else {
                mLoadingText = context.getString(R.string.srl_header_loading);
            }
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextRelease)) {
            mReleaseText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            if (defaultReleaseText != null) {
                mReleaseText = defaultReleaseText;
            } else {
                mReleaseText = context.getString(R.string.srl_header_release);
            }
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextFinish)) {
            mFinishText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            if (defaultFinishText != null) {
                mFinishText = defaultFinishText;
            } else {
                mFinishText = context.getString(R.string.srl_header_finish);
            }
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextFailed)) {
            mFailedText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            if (defaultFailedText != null) {
                mFailedText = defaultFailedText;
            } else {
                mFailedText = context.getString(R.string.srl_header_failed);
            }
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextSecondary)) {
            mSecondaryText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextSecondary);
        } else {
            if (defaultSecondaryText != null) {
                mSecondaryText = defaultSecondaryText;
            } else {
                mSecondaryText = context.getString(R.string.srl_header_secondary);
            }
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextRefreshing)) {
            mRefreshingText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            if (defaultRefreshingText != null) {
                mRefreshingText = defaultRefreshingText;
            } else {
                mRefreshingText = context.getString(R.string.srl_header_refreshing_new);
            }
        }
        if (ta.hasValue(com.test.sample.R.styleable.ClassicsHeader_srlTextUpdate)) {
            mUpdateText = ta.getString(com.test.sample.R.styleable.ClassicsHeader_srlTextUpdate);
        } else {
            if (defaultUpdateText != null) {
                mUpdateText = defaultUpdateText;
            } else {
                mUpdateText = context.getString(R.string.srl_header_update);
            }
        }

        // Hour-and-minute pattern with a fixed text suffix; both the update line and the finish
        // title use it.
        mDateFormat = new SimpleDateFormat(" HH:mm分发布", Locale.getDefault());

        ta.recycle();

        // Progress animations run at constant speed.
        mProgressView.animate().setInterpolator(new LinearInterpolator());
        // In the layout editor the arrow is hidden and the progress view shown; at runtime it is
        // the reverse.
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
        try {
            // A FragmentActivity that already has fragments just shows the current time and
            // returns before preferences are set up. Any error here is printed and falls through
            // to the preference path below.
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = ((FragmentActivity) context);
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm != null) {
                    List<Fragment> fs = fm.getFragments();
                    if (fs != null && fs.size() > 0) {
                        setLastUpdateTime(new Date());
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // With the class name appended, the key is per activity class; when nothing is stored yet,
        // the current time is shown.
        mLastUpdateTimeKey += context.getClass().getName();
        mShared = SharedPrefs.getPreferences(context, "ClassicsHeader", Context.MODE_PRIVATE);
        setLastUpdateTime(new Date(mShared.getLong(mLastUpdateTimeKey, System.currentTimeMillis())));
    }

    @NonNull
    @Override
    public DarkClassicsHeader setAccentColor(@ColorInt int accentColor) {
        // Keeps the accent's RGB but forces alpha to 0xcc, e.g. 0xff336699 becomes 0xcc336699.
        mLastUpdateText.setTextColor(0xcc000000 | (accentColor & 0x00ffffff));
        return super.setAccentColor(accentColor);
    }

    //<editor-fold desc="RefreshHeader">
    @SuppressWarnings("unused")
    public DarkClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        // mRefreshKernel is null until the header is attached to a refresh layout, so no remeasure
        // is requested before then.
        if (mRefreshKernel != null) {
            mRefreshKernel.requestRemeasureHeightFor(this);//重新测量
        }
        return this;
    }

    public DarkClassicsHeader setLastUpdateText(CharSequence text) {
        // Clearing mLastTime marks the text as custom so a later date format or finish won't
        // overwrite it.
        mLastTime = null;
        mLastUpdateText.setText(text);
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public DarkClassicsHeader setLastUpdateTime(Date time) {
        // apply() writes the preference asynchronously; the stored value is the time in
        // milliseconds.
        mLastTime = time;
        mLastUpdateText.setText(mDateFormat.format(time));
        if (mShared != null && !isInEditMode()) {
            mShared.edit().putLong(mLastUpdateTimeKey, time.getTime()).apply();
        }
        return this;
    }

    @SuppressWarnings("unused")
    public DarkClassicsHeader setLastUpdateTextSize(float size) {
        // The float overload of setTextSize uses sp units.
        mLastUpdateText.setTextSize(size);
        if (mRefreshKernel != null) {
            mRefreshKernel.requestRemeasureHeightFor(this);//重新测量
        }
        return this;
    }

    /**
     * Casts to MarginLayoutParams, so the update text must have margin-capable layout params.
     */
    @SuppressWarnings("unused")
    public DarkClassicsHeader setLastUpdateTopMargin(float dp) {
        ((ViewGroup.MarginLayoutParams) mLastUpdateText.getLayoutParams()).topMargin = SmartUtil.dp2px(dp);
        return this;
    }

    @SuppressWarnings("unused")
    public DarkClassicsHeader setDateFormat(DateFormat format) {
        // Reformats only when a time is tracked; after setLastUpdateText the custom text stays.
        mDateFormat = format;
        if (mLastTime != null) {
            mLastUpdateText.setText(mDateFormat.format(mLastTime));
        }
        return this;
    }

    /**
     * Each tick appends a dot and wraps after three, e.g. "" → "." → ".." → "..." → "." again, a
     * full cycle every 900 ms at the 300 ms step.
     */
    public final void updateDots() {
        if (!isDotsRunning) return; // 如果状态不是刷新，停止
        // 动态修改 TextView 的文本
        currentDots += ".";
        if (currentDots.length() > 3) {
            currentDots = ".";
        }
        dotTextView.setText(currentDots);
    }
    public final void stopDots() {
        // Removing every message is what ends the self-re-posting chain; currentDots keeps its
        // value.
        isDotsRunning = false;
        dotTextView.setText("...");
        dotTextView.setVisibility(View.GONE);
        dotHandler.removeCallbacksAndMessages(null); // 清空 Handler 所有任务
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing before posting leaves one message chain after a reattach during refresh.
        if (isDotsRunning) {
            dotHandler.removeCallbacksAndMessages(null);
            dotHandler.obtainMessage().sendToTarget();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // isDotsRunning stays set while detached, which lets onAttachedToWindow resume the
        // animation.
        dotHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The dots stop first so a pending tick can't overwrite them. On success the title gets
        // the finish text plus the current time and an icon that is cleared 500 ms later, and the
        // saved time is updated only when one is tracked. The value returned is the base class's.
        stopDots();
        if (success) {
            mTitleText.setText(mFinishText + mDateFormat.format(new Date()));
            mTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.xt_chenggong, 0, 0, 0);
            if (mLastTime != null) {
                setLastUpdateTime(new Date());
            }
            if(mTitleText!=null){
                mTitleText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }, 500);
            }
        } else {
            mTitleText.setText(mFailedText);
        }
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView arrowView = mArrowView;
        // None and PullDownToRefresh show the static ellipsis with the pulling text and hide the
        // arrow.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                //显示控件
                dotTextView.setVisibility(VISIBLE);
                mTitleText.setText(mPullingText);
                //显示省略号
                dotTextView.setText("...");
                arrowView.setVisibility(GONE);
                arrowView.animate().rotation(0);
                break;
            // The flag is set before posting, so the first tick already adds a dot.
            case Refreshing:
            case RefreshReleased:
                // 显示动态点
                isDotsRunning = true;
                dotHandler.obtainMessage().sendToTarget();
                mTitleText.setText(mRefreshingText);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(mReleaseText);
                // The arrow turns 180 degrees while release would trigger a refresh, and back to 0
                // in the other states.
                arrowView.animate().rotation(180);
                //隐藏控件
                if (!keepDotsVisible){
                    dotTextView.setVisibility(GONE);
                }
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(mSecondaryText);
                arrowView.animate().rotation(0);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                mTitleText.setText(mLoadingText);
                break;
            default:
                break;
        }
    }

    /**
     * Takes a color resource id, not a color value, and applies it to both the title and the dots.
     */
    public void setTitleColor(int colorId) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        dotTextView.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }
    //</editor-fold>
}

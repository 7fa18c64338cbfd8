/*
 * Full-screen dialog that hosts an ad view built elsewhere. On creation it detaches the view from
 * any current parent and makes it the only child of the ad slot. It then runs a fade-in entry on
 * the slot through AdHelper. Tapping outside never dismisses it.
 */
package com.sdk.common.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.sdk.common.ads.helper.AdHelper;
import com.sdk.common.databinding.CommDialogHomeInteractionBinding;
import com.takecaresm.rdkj.R;

/**
 * Interstitial ad dialog: shows the ad view in its ad slot, entering with an animation.
 */
public class InteractionForAnimDialog extends Dialog {
    private final View mAdView;
    private CommDialogHomeInteractionBinding mBinding;

    public InteractionForAnimDialog(@NonNull Activity activity, View adView) {
        super(activity, R.style.DialogTheme);
        mAdView = adView;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CommDialogHomeInteractionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (mAdView != null) {
            // A View can have only one parent, and adding one that is still attached elsewhere
            // throws, so it is removed from its old parent first.
            if (mAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            }
            mBinding.flAdsLayout.removeAllViews();
            mBinding.flAdsLayout.addView(mAdView);
        }
        AdHelper.enter(getContext(), mBinding.flAdsLayout, android.R.anim.fade_in);
    }
}

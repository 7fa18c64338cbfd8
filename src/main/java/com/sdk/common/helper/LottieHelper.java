/*
 * Wraps one LottieAnimationView, and optionally an ImageView, to load, play and control
 * animations. Compositions load asynchronously, either from an asset path or from a JSON file on
 * storage. Each load callback installs the composition, rewinds to the start, plays it and makes
 * the view visible. The other methods pause, resume, cancel, rewind or change visibility, and they
 * do nothing when the view is null. The public isCancel flag is read by startRepeat's callback, so
 * setting it before a load finishes stops that load from starting playback.
 */
package com.sdk.common.helper;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.zalrilor.libary.utils.log.TsLog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieHelper {


    /**
     * The view that nearly every method drives; when it is null, most calls return without effect.
     */
    private LottieAnimationView mLottieView = null;

    /**
     * Optional view that only setImageViewVis touches; it stays null when the one-argument
     * constructor is used.
     */
    private ImageView imageView = null;


    public LottieHelper(LottieAnimationView lottieView) {
        this.mLottieView = lottieView;
    }

    public LottieHelper(LottieAnimationView lottieView, ImageView imageView) {
        this.mLottieView = lottieView;
        this.imageView = imageView;
    }

    /**
     * Loads the composition from the asset path asynchronously and plays it when the callback
     * delivers it. The repeat count is not touched, so whatever the view already has applies.
     */
    public void start(Context context, @Nullable int[] maskColor, String path) {
        if (mLottieView == null) return;
        try {
            LottieComposition.Factory.fromAssetFileName(context, path, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    // The callback's composition is nullable; a null one leaves the view as it
                    // was.
                    if (composition == null || mLottieView == null) return;
                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        // Rewinding to progress 0 makes a reused view start the new composition
                        // from its first frame.
                        mLottieView.setProgress(0);
                        mLottieView.playAnimation();
                        // Visibility is set after playback starts, so a view hidden by
                        // cancelAnimation shows again.
                        mLottieView.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Read only by startRepeat's callback; setting it to true before a pending load completes
     * keeps that load from playing.
     */
    public boolean isCancel = false;

    /**
     * Follows the same load-and-play path as start, but sets the repeat count before playing. For
     * example, isRepeat true uses LottieDrawable.INFINITE, which loops until paused or cancelled,
     * while false sets 0 repeats, which plays one pass.
     */
    public void startRepeat(Context context, @Nullable int[] maskColor, String path, boolean isRepeat) {
        if (mLottieView == null) return;
        try {
            LottieComposition.Factory.fromAssetFileName(context, path, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    TsLog.e("开始动画", this + "startAnimation");
                    if (composition == null || mLottieView == null || isCancel) return;
                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        mLottieView.setProgress(0);
                        if (isRepeat) {
                            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
                        } else {

                            mLottieView.setRepeatCount(0);
                        }
                        mLottieView.playAnimation();
                        mLottieView.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e1) {
            e1.printStackTrace();
        }
    }


    /**
     * 设置动画
     */
    public void showSdcardLottieEffects(String filePath, final String imgBasePath) {
        // Reads the whole JSON file and parses it, then installs an image delegate that resolves
        // each image asset against imgBasePath, and only then starts loading the composition.
        try {
            BufferedReader br = new BufferedReader(new FileReader(filePath));
            StringBuffer sb = new StringBuffer();
            String line = "";
            // Lines are joined without separators; JSON treats line breaks as whitespace, so the
            // parsed content is unchanged.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            // A malformed file fails here with JSONException, before any delegate is installed or
            // any load starts.
            JSONObject effects = new JSONObject(sb.toString());
            // Image layers then get their bitmaps from files under imgBasePath instead of from an
            // assets folder.
            mLottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    FileInputStream fils = null;
                    Bitmap imageBitmap = null;
                    try {
                        // The asset file name is appended directly, so imgBasePath must end with a
                        // separator. For example, "/sdcard/fx/" plus "img_0.png" gives
                        // "/sdcard/fx/img_0.png".
                        fils = new FileInputStream(imgBasePath + (asset.getFileName()));
                        imageBitmap = BitmapFactory.decodeStream(fils);
                        // A file that cannot be decoded, or a missing file below, yields a 1x1
                        // ALPHA_8 placeholder, so the delegate returns a blank bitmap rather than
                        // null.
                        if (imageBitmap == null) {
                            imageBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        imageBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    } finally {
                        // Failures to close are ignored because the bitmap has already been
                        // decoded by then.
                        try {
                            if (fils != null) {
                                fils.close();
                            }
                        } catch (IOException e) {

                        }
                    }
                    return imageBitmap;
                }
            });

            // String.valueOf re-serializes the parsed object, so the composition is built from the
            // JSON as JSONObject prints it.
            LottieComposition.Factory.fromJsonString(String.valueOf(effects), new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null || mLottieView == null) return;
                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        mLottieView.setProgress(0);
                        mLottieView.playAnimation();
                        mLottieView.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds a new animator listener on every call and forwards only the end event; start, repeat
     * and cancel are ignored. Calling it twice makes each end fire the callback twice. A null
     * lottielisten is accepted and skipped on end.
     */
    public void addAnimatorListener(LottieListener lottielisten) {
        if (mLottieView == null) return;
        mLottieView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (lottielisten != null) {
                    lottielisten.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }


    public boolean isAnimating() {
        // Reports false when there is no view.
        return mLottieView != null && mLottieView.isAnimating();
    }

    public void resetAnimation() {

        if (mLottieView != null)
            mLottieView.setProgress(0);
    }


    public void clearColorFilter() {

        if (mLottieView != null)
            mLottieView.clearColorFilter();
    }


    /**
     * Resumes from the current progress, and only when the view is not already playing.
     */
    public void resumeAnimation() {

        if (mLottieView != null && !mLottieView.isAnimating()) {
            mLottieView.resumeAnimation();
            mLottieView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Acts only while the view is playing; a paused or finished view is neither cancelled nor
     * hidden.
     */
    public void cancelAnimation() {
        if (isAnimating()) {
            mLottieView.cancelAnimation();
            mLottieView.setVisibility(View.INVISIBLE);
        }
    }

    public void playAnimation() {
        if (mLottieView != null && !mLottieView.isAnimating()) {
            mLottieView.playAnimation();
            mLottieView.setVisibility(View.VISIBLE);
        }
    }

    public void setLottieVis(int visible) {

        if (mLottieView != null)
            mLottieView.setVisibility(visible);
    }

    public void setImageViewVis(int visible) {

        if (imageView != null)
            imageView.setVisibility(visible);
    }


    public void setImageAssetsFolder(String filePath) {

        if (mLottieView != null)
            mLottieView.setImageAssetsFolder(filePath);
    }

    /**
     * Pausing keeps the current frame and visibility, so resumeAnimation can continue from that
     * frame.
     */
    public void pauseAnimation() {
        if (isAnimating()) {
            mLottieView.pauseAnimation();
        }
    }

    public LottieAnimationView getLottie() {
        if (mLottieView != null) {
            return mLottieView;
        }
        return null;
    }


    public void clearAnimation() {
        if (mLottieView != null) mLottieView.clearAnimation();
    }
}

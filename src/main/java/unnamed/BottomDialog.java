/*
 * A dialog that slides up from the bottom of the screen, wrapping the caller's layout in a base
 * layout chosen by the blurred flag. The constructor inflates the base, adds the content to its
 * container and sizes the window to the display width. show() then sets the slide animation, full
 * width, wrap-content height, bottom gravity and both cancel flags. The cancel flags should be set
 * before show(), because it applies them to the window; the root click handler reads them again at
 * click time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.takecaresm.rdkj.R;

/**
 * @describe 底部弹起Dialog
 */
public class BottomDialog extends Dialog{

    /**
     * 底部dialog的默认高度
     */
    private final int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;


    private final Context context;
    private final View baseView;
    /**
     * Null when contentLayout is not positive; the content getters and setters then return null or
     * do nothing.
     */
    private View content;

    private FrameLayout backgroundLayout;
    private FrameLayout rootLayout;

    private boolean cancelOnTouchOutside = true;
    private boolean cancelable = true;

    public BottomDialog(@NonNull Context context, int contentView) {
        this(context,contentView,false);
    }

    /**
     * blurred only chooses between the two base layouts; the content handling is the same for
     * both.
     */
    public BottomDialog(@NonNull Context context, int contentView, boolean blurred) {
        super(context, R.style.ad_BottomDialogTheme);
        this.context = context;
        if(blurred){
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom, null);
        }else{
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom_noblur, null);
        }
        initViews(contentView);
    }

    /**
     * Dismisses only when both flags are true, so withCancelable(false) also blocks taps on the
     * root.
     */
    private void onRootClick(View view) {
        if (cancelable && cancelOnTouchOutside) {
            dismiss();
        }
    }

    /**
     * Dismisses without checking cancelable; show() attaches it only when touch-outside cancel is
     * on.
     */
    private void onBackgroundClick(View view) {
        dismiss();
    }

    public void configureWindow(Window window) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View getBaseView() {
        return baseView;
    }

    /**
     * Searches only inside the content view, not the surrounding base layout.
     */
    public View getContentViewById(int id) {
        if (content == null) {
            return null;
        } else {
            return content.findViewById(id);
        }
    }

    private void initViews(int contentLayout) {
        // Without a base view or a window the dialog is dismissed and left with no content.
        if (baseView == null || getWindow() == null) {
            dismiss();
            return;
        }
        backgroundLayout = baseView.findViewById(R.id.image_background);
        FrameLayout container = baseView.findViewById(R.id.base_dialog_bottom_container);

        if (contentLayout > 0) {
            content = LayoutInflater.from(getContext()).inflate(contentLayout, null);
            // Consuming every touch on the content keeps taps inside it from reaching the root's
            // dismiss listener.
            content.setOnTouchListener((v, event) -> true);
            container.addView(content);
        }
        rootLayout = baseView.findViewById(R.id.root_view);
        setContentView(baseView);
        Window window = getWindow();
        if (null != window) {
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            // Display width here; show() later widens the layout params to MATCH_PARENT.
            window.setLayout(defaultDisplay.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (rootLayout != null) {
            rootLayout.setOnClickListener(this::onRootClick);
        }
    }

    public BottomDialog withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }


    public void setContentHeight(int height) {
        if (content != null) {
            // The content got layout params from container.addView, so lp is present here.
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = height;
            content.setLayoutParams(lp);
        }
    }

    public void setImageOfView(int id, int res) {
        if (content == null) {
            return;
        }
        // A missing id (null) or a view that is not an ImageView throws here and is silently
        // ignored.
        try {
            ImageView imageView = content.findViewById(id);
            imageView.setImageResource(res);
        } catch (Exception ignore) {

        }
    }

    public void setTextOfView(int id, String text) {
        if (content == null) {
            return;
        }
        // A missing id or a view that is not a TextView is ignored the same way.
        try {
            TextView btn = content.findViewById(id);
            btn.setText(text);
        } catch (Exception ignore) {

        }
    }

    public void setTouchOutsideCancel(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        window.setWindowAnimations(R.style.ad_picker_view_slide_anim);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The listener is attached each time show() runs and only while touch-outside cancel is
        // on.
        if (cancelOnTouchOutside && backgroundLayout != null) {
            backgroundLayout.setOnClickListener(this::onBackgroundClick);
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setCancelable(cancelable);
        super.show();
    }

    /**
     * Callback for click a button
     */
    public interface OnButtonClickListener {
        void buttonClick(View v);
    }

}

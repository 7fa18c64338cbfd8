/*
 * Copies the view's current text into a SpannableString and puts a ClickableSpan over every
 * occurrence of the two bracketed titles. It then sets the result back on the view, together with
 * LinkMovementMethod, so that taps reach the spans. Each span forwards to onProtocalClick or
 * onPolicyClick on the listener. With a null listener the links are still coloured but do nothing
 * when tapped.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.service.regularization.listener.OsTextClickListener;

/**
 * Makes 《用户协议》 and 《隐私政策》 in a text view clickable; each occurrence reports its click.
 */
public final class PolicyLinkHelper {

    public static final String PROTOCOL_TEXT = "《用户协议》";
    public static final String POLICY_TEXT = "《隐私政策》";
    /**
     * Colour painted on every link span by updateDrawState.
     */
    public static final int LINK_COLOR = 0xff2EB7F3;

    private PolicyLinkHelper() {
    }

    public static void setClickableLinks(Activity activity, TextView textView, final OsTextClickListener listener) {
        // Any null input leaves the view untouched.
        if (activity == null || textView == null || textView.getText() == null) {
            return;
        }
        // toString keeps only the characters, so any spans or styling already on the text are
        // dropped and replaced by the new spannable.
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        addLinks(spannable, text, PROTOCOL_TEXT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProtocalClick();
                }
            }
        });
        addLinks(spannable, text, POLICY_TEXT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPolicyClick();
                }
            }
        });
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, and the
        // links would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the background that would otherwise flash over a link while it is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private static void addLinks(SpannableString spannable, String text, String link, final View.OnClickListener onClick) {
        // For example, in 请阅读《用户协议》和《用户协议》 the title is six characters long, so it is found at 3
        // (span 3..9) and at 10 (span 10..16), and the search from 16 returns -1. Text without the
        // title gets no span.
        int start = text.indexOf(link);
        while (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onClick.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    // Draws the link colour and removes the underline that ClickableSpan adds by
                    // default.
                    paint.setColor(LINK_COLOR);
                    paint.setUnderlineText(false);
                }
            }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the current match, so each occurrence gets
            // exactly one span and the loop ends when indexOf returns -1.
            start = text.indexOf(link, start + link.length());
        }
    }
}

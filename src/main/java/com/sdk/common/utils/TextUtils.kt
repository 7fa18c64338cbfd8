/*
 * Colors each regex match in a TextView's current text. It copies the text as a plain String into
 * a SpannableStringBuilder, which drops any existing spans, adds a color span over each match
 * range, and sets the builder back as the text.
 */
package com.sdk.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.takecaresm.rdkj.R
import java.util.regex.Pattern

/**
 * 正则颜色高亮替换
 */
fun TextView.setHighlight(highLightText: String,@ColorRes highLightColor:Int=R.color.app_theme_tips_color){
    try {
        val spannableBuilder = SpannableStringBuilder(this.text.toString())
        // The argument is a regex, so characters such as '.' or '(' act as syntax. An invalid
        // pattern throws, is caught below and leaves the text unchanged.
        val pattern = Pattern.compile(highLightText)
        val matcher = pattern.matcher(spannableBuilder)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context,highLightColor)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.text = spannableBuilder
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Copies indicator styling from XML attributes into an IndicatorOptions. When no attributes are
 * given, the options are left unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.sample.R;
import com.zhpan.indicator.option.IndicatorOptions;
import com.zhpan.indicator.utils.IndicatorUtils;

public class IndicatorAttrsReader {
  public static void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs,
      IndicatorOptions options) {
    // With null attrs nothing is read and nothing is set, so the options keep whatever values they
    // already had.
    if (attrs != null) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
      int indicatorStyle =
          typedArray.getInt(6, 0);
      int normalColor =
          typedArray.getColor(4, Color.parseColor("#8C18171C"));
      int checkedColor =
          typedArray.getColor(3, Color.parseColor("#6C6D72"));
      int orientation =
          typedArray.getInt(0, 0);
      int slideMode =
          typedArray.getInt(2, 0);
      // Values are read by index into the styleable array, each with a fallback default; the
      // radius default is 8 dp converted to pixels.
      float radius =
          typedArray.getDimension(5,
              IndicatorUtils.dp2px(8.0F));
      options.setNormalSliderColor(normalColor);
      options.setCheckedColor(checkedColor);
      options.setSlideMode(slideMode);
      options.setIndicatorStyle(indicatorStyle);
      options.setOrientation(orientation);
      // The diameter is used as both slider widths. For example, a radius of 8 px gives a normal
      // and a checked width of 16 px each.
      options.setSliderWidth(radius * 2, radius * 2);
      // TypedArray requires recycle once reading is done, so it is called only after every value
      // has been copied out.
      typedArray.recycle();
    }
  }
}

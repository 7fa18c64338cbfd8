/*
 * Declares one nullable-returning method taking a LottieDrawable and two further arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface o8 {
  @Nullable
  m8 a(LottieDrawable drawable, oi composition, i3 layer);
}

/*
 * Holds an immutable rectangle description: a name, animatable position and size, an animatable
 * corner radius and a hidden flag. createLayer turns it into a RoundedRectangleContent, passing
 * the drawable, the layer and this object, and the getters expose the stored values.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape implements LayerFactory {
  private final String name;
  private final AnimatableValue<PointF, PointF> position;
  private final AnimatableValue<PointF, PointF> size;
  private final AnimatableFloatValue cornerRadius;
  private final boolean hidden;

  public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size,
      AnimatableFloatValue cornerRadius, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  @Override public Content createLayer(
      LottieDrawable drawable, oi source, BaseLayer layer) {
    // A new content object is made on every call, and this shape is handed to it.
    return new RoundedRectangleContent(drawable, layer, this);
  }

  public AnimatableFloatValue getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  /**
   * The position of the rectangle.
   */
  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  /**
   * The size of the rectangle.
   */
  public AnimatableValue<PointF, PointF> getSize() {
    return size;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Only position and size appear in the text; the name, corner radius and hidden flag are left
   * out.
   */
  @Override public String toString() {
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }
}

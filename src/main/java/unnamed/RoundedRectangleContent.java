/*
 * Builds and caches an Android Path for an animated rectangle with rounded corners. The
 * constructor registers the position, size and roundness animations with the layer and passes
 * itself to each through a(); its own a() marks the cached path stale and asks the drawable to
 * redraw. b() gathers simultaneous trim paths and a corner radius from the contents listed before
 * it, and getPath rebuilds the path lazily from current animation values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class RoundedRectangleContent implements g3.b, eh,
    pp {

  public final String name;
  public final boolean hidden;
  public final LottieDrawable drawable;
  public final g3<?, PointF> positionAnimation;
  public final g3<?, PointF> sizeAnimation;
  public final g3<?, Float> roundnessValue;
  @Nullable public g3<Float, Float> cornerRadiusAnimation = null;

  /**
   * False means path must be rebuilt on the next getPath; invalidate clears it and getPath sets
   * it.
   */
  public boolean pathValid;
  public final Path path = new Path();
  public final RectF rect = new RectF();
  public final b8 pathModifiers = new b8();

  public RoundedRectangleContent(LottieDrawable drawable, i3 layer, vu rectShape) {
    this.name = rectShape.c();
    this.hidden = rectShape.f();
    this.drawable = drawable;
    positionAnimation = rectShape.d().a();
    sizeAnimation = rectShape.e().a();
    roundnessValue = rectShape.b().a();

    layer.i(positionAnimation);
    layer.i(sizeAnimation);
    layer.i(roundnessValue);

    positionAnimation.a(this);
    sizeAnimation.a(this);
    roundnessValue.a(this);
  }

  @Override public void a() {
    invalidate();
  }

  /**
   * Only contents before this one are scanned; trim paths of other types are ignored, and when
   * several aw contents appear the last one's radius animation wins.
   */
  @Override public void b(List<m8> contentsBefore, List<m8> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      m8 content = contentsBefore.get(i);

      if (content instanceof b00
          && ((b00) content).getType() == my.a_2.SIMULTANEOUSLY) {
        b00 trimPath = (b00) content;
        pathModifiers.a(trimPath);
        trimPath.e(this);
      }else if (content instanceof aw) {
        aw roundedCornersShape = (aw) content;
        cornerRadiusAnimation = roundedCornersShape.g();
      }

    }
  }

  public final void invalidate() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  /**
   * Routes a value callback to the size, position or roundness animation according to which gk
   * constant property matches; any other property is ignored.
   */
  @Override public <T> void f(T property, @Nullable pk<T> callback) {
    if (property == gk.l) {
      sizeAnimation.n((pk<PointF>) callback);
    } else if (property == gk.n) {
      positionAnimation.n((pk<PointF>) callback);
    } else if (property == gk.m) {
      roundnessValue.n((pk<Float>) callback);
    }
  }

  @Override
  public void g(
      ch keyPath, int depth, List<ch> accumulator, ch currentPartialKeyPath) {
    ql.m(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // A hidden shape caches an empty path, so it is not reset again until invalidated.
    if (hidden) {
      pathValid = true;
      return path;
    }

    PointF size = sizeAnimation.h();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    float radius = roundnessValue == null ? 0f : ((od) roundnessValue).p();
    // Zero roundness falls back to the radius from a preceding rounded-corner content.
    if (radius == 0f && cornerRadiusAnimation != null) {
      radius = Math.min(cornerRadiusAnimation.h(), Math.min(halfWidth, halfHeight));
    }
    // Clamping to half the shorter side keeps opposite arcs from overlapping: size 100x40 with
    // radius 30 gives halfWidth 50, halfHeight 20, so radius becomes 20.
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }
    PointF position = positionAnimation.h();

    // The outline runs clockwise on screen (y grows downward), starting on the right edge just
    // below the top-right corner, with one quarter arc per corner when radius is positive.
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      rect.set(
          position.x + halfWidth - 2 * radius,
          position.y + halfHeight - 2 * radius,
          position.x + halfWidth,
          position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(
          position.x - halfWidth,
          position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius,
          position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(
          position.x - halfWidth,
          position.y - halfHeight,
          position.x - halfWidth + 2 * radius,
          position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(
          position.x + halfWidth - 2 * radius,
          position.y - halfHeight,
          position.x + halfWidth,
          position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 270, 90, false);
    }
    path.close();

    // pathModifiers, which received the trim paths in b(), gets the closed path before it is
    // cached.
    pathModifiers.b(path);
    pathValid = true;
    return path;
  }
}

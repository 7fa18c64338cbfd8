// Stand-in for SmartCropper's crop view (me.pqpo.smartcropperlib.view.CropImageView): shows the
// picture with a four-corner selection that the user drags; crop() cuts the selected quadrilateral
// out and straightens it into a rectangle. The library's native edge detection can't load here, so
// setImageToCrop starts with the whole picture selected.
package me.pqpo.smartcropperlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {

    private static final float TOUCH_RADIUS_DP = 24f;

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    /** left-top, right-top, right-bottom, left-bottom, in bitmap pixels */
    private Point[] cropPoints;
    private boolean showGuideLine = true;
    private int draggingIndex = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(0xFF00FFFF);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(density);
        guidePaint.setColor(0x88FFFFFF);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(0xFF00FFFF);
        maskPaint.setColor(Color.argb(0x66, 0, 0, 0));
    }

    public void setShowGuideLine(boolean showGuideLine) {
        this.showGuideLine = showGuideLine;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        linePaint.setColor(lineColor);
        // Points take the line colour too here, unlike the library's view, which colours them
        // separately through setPointColor.
        pointPaint.setColor(lineColor);
        invalidate();
    }

    public void setImageToCrop(Bitmap bitmap) {
        setImageBitmap(bitmap);
        setFullImgCrop();
    }

    public void setFullImgCrop() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            cropPoints = null;
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        }
        invalidate();
    }

    /**
     * The selected area straightened into a rectangle, or null without a picture.
     */
    public Bitmap crop() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || cropPoints == null) {
            return null;
        }
        Point lt = cropPoints[0], rt = cropPoints[1], rb = cropPoints[2], lb = cropPoints[3];
        int width = (int) Math.max(distance(lt, rt), distance(lb, rb));
        int height = (int) Math.max(distance(lt, lb), distance(rt, rb));
        if (width <= 0 || height <= 0) {
            return null;
        }
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return result;
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /** bitmap pixels -> view coordinates */
    private Matrix displayMatrix() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    private float[] viewPoints() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = cropPoints[i].x;
            pts[2 * i + 1] = cropPoints[i].y;
        }
        displayMatrix().mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null || getBitmap() == null) {
            return;
        }
        float[] p = viewPoints();
        Path quad = new Path();
        quad.moveTo(p[0], p[1]);
        quad.lineTo(p[2], p[3]);
        quad.lineTo(p[4], p[5]);
        quad.lineTo(p[6], p[7]);
        quad.close();

        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addPath(quad);
        canvas.drawPath(mask, maskPaint);

        if (showGuideLine) {
            for (int i = 1; i <= 2; i++) {
                float t = i / 3f;
                canvas.drawLine(lerp(p[0], p[6], t), lerp(p[1], p[7], t), lerp(p[2], p[4], t), lerp(p[3], p[5], t), guidePaint);
                canvas.drawLine(lerp(p[0], p[2], t), lerp(p[1], p[3], t), lerp(p[6], p[4], t), lerp(p[7], p[5], t), guidePaint);
            }
        }
        canvas.drawPath(quad, linePaint);
        float radius = 6 * density;
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(p[2 * i], p[2 * i + 1], radius, pointPaint);
        }
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap bitmap = getBitmap();
        if (cropPoints == null || bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] p = viewPoints();
                float best = TOUCH_RADIUS_DP * density;
                draggingIndex = -1;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(event.getX() - p[2 * i], event.getY() - p[2 * i + 1]);
                    if (d <= best) {
                        best = d;
                        draggingIndex = i;
                    }
                }
                if (draggingIndex >= 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_MOVE:
                if (draggingIndex >= 0) {
                    Matrix inverse = new Matrix();
                    if (displayMatrix().invert(inverse)) {
                        float[] pt = {event.getX(), event.getY()};
                        inverse.mapPoints(pt);
                        // Only the four corners can be dragged here, and any spot inside the
                        // bitmap is accepted; the library's view also offers edge midpoints and a
                        // magnifier, and by default refuses moves that would make the
                        // quadrilateral concave.
                        int x = (int) Math.max(0, Math.min(bitmap.getWidth(), pt[0]));
                        int y = (int) Math.max(0, Math.min(bitmap.getHeight(), pt[1]));
                        cropPoints[draggingIndex].set(x, y);
                        invalidate();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingIndex >= 0) {
                    draggingIndex = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Draws a vertical millimetre ruler down the right edge of the screen on a SurfaceView, with a
 * horizontal indicator line the user drags up and down. A half-visible knob at the left edge
 * carries a rotated centimetre label. init converts sizes to pixels, surfaceCreated draws the
 * first frame on a new thread, and touch events go through onTouchEvent to handleDown, handleMove
 * and handleUp. Those handlers and the setters update the shared linePosition and reading fields,
 * then call drawRuler. drawRuler repaints the ticks and, via drawIndicator, the line, knob and
 * label, and records maxPosition as the lowest y the line may reach.
 */
package com.renbera.self.ruler.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import unnamed.NamedThread;

public class RulerView3 extends SurfaceView implements SurfaceHolder.Callback {


    public SurfaceHolder holder;

    public float padding; //边距

    public float outerRadius; //旋钮的半径
    public float labelTextSize; //读数标签的文字大小
    public float labelX; //读数标签的x坐标
    public float circleRadius;
    public float unusedSize;
    public float unusedMargin;

    public int viewWidth; //屏幕宽度
    public int viewHeight; //屏幕高度
    public float tickSpacing; //刻度间距
    public float tickLength; //长刻度的高度

    /**
     * Set by drawRuler to the y of the last tick drawn, and 0 until the first draw.
     */
    public float maxPosition; //线的位置上界
    public int reading; //当前刻度数值
    public float linePosition; //指示线位置，这里是y坐标
    public float lastTouch; //上一次的触摸位置
    public boolean dragging = false; // 标志是否正在拖动
    public float touchDistance; //触摸距离

    public Paint tickPaint; //绘制刻度线的画笔
    public Paint linePaint; //绘制指示线的画笔
    public Paint textPaint;//绘制文字的画笔
    public float textSize; //刻度尺上的文字的大小

    public float tickScale; //当前刻度线相对于长刻度的比例

    public RulerView3(Context context) {
        super(context);
        init(context);
    }

    public RulerView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);

        outerRadius = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm));
        labelX = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        circleRadius = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm));
        unusedSize = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm));
        unusedMargin = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        labelTextSize = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm));

        // applyDimension converts millimetres with the display's xdpi, even though this ruler runs
        // vertically.
        tickSpacing = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm));
        tickLength = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm));
        textSize = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm));

        // Half the ruler text size is the top and bottom margin and the line's starting y, and
        // twice it is the grab range in handleDown.
        padding = textSize / 2;
        viewWidth = dm.widthPixels;
        viewHeight = dm.heightPixels;

        holder = getHolder();
        holder.addCallback(this);

        tickPaint = new Paint();
        tickPaint.setColor(0xFF3388FF);

        linePaint = new Paint();
        linePaint.setColor(0xFF3388FF);
        linePaint.setStrokeWidth(4);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Tick labels are white so they show on the black background.
        textPaint.setColor(0xFFFFFFFF);

        linePosition = padding;
        reading = 0;
    }

    /**
     * Repaints the full frame on black: ticks run down the right edge from padding to viewHeight -
     * padding, and the indicator is drawn on top.
     */
    public final void drawRuler() {
        Canvas canvas = null;

        try {
            canvas = holder.lockCanvas();
            //画布颜色
            canvas.drawColor(Color.BLACK);

            float offsetY = padding;  // 相对于画布的绘画起始位置
            int index = 0;

            //从上到下绘制刻度尺
            while (viewHeight - padding - offsetY > 0) {
                // Multiples of 10 are full centimetre ticks with a label, other multiples of 5 get
                // three-quarter length, and the rest get half length; index 30 gets the label 3.
                tickScale = 0.5f;
                if (index % 5 == 0) {
                    if ((index & 1) == 0) {
                        tickScale = 1f;
                        String text = String.valueOf(index / 10);
                        Rect textBounds = new Rect();

                        textPaint.getTextBounds(text, 0, text.length(), textBounds);
                        // The canvas is turned 90 degrees about the label origin, the text is
                        // drawn, and the turn is undone, so the label runs along the ruler and
                        // later ticks stay upright. The origin sits left of the longest tick by
                        // half the text size plus the glyph height, and up by half the glyph
                        // width.
                        canvas.rotate(90, viewWidth - tickLength - textSize / 2 - textBounds.height(),
                                offsetY - textBounds.width() / 2);
                        canvas.drawText(text, viewWidth - tickLength - textSize / 2 - textBounds.height(),
                                offsetY - textBounds.width() / 2, textPaint);
                        canvas.rotate(-90, viewWidth - tickLength - textSize / 2 - textBounds.height(),
                                offsetY - textBounds.width() / 2);
                    } else {
                        tickScale = 0.75f;
                    }
                }

                RectF tickRect = new RectF();
                // Ticks grow leftward from the right edge as 2 px tall bars centred on offsetY.
                tickRect.left = viewWidth - tickLength * tickScale;
                tickRect.top = offsetY - 1;
                tickRect.right = viewWidth;
                tickRect.bottom = offsetY + 1;
                canvas.drawRect(tickRect, tickPaint);

                offsetY += tickSpacing;
                index++;
            }

            // offsetY is one step past the last tick, so one spacing is subtracted to get that
            // tick's y.
            maxPosition = offsetY - tickSpacing;  //刻度尺下边的刻度界限

            drawIndicator(canvas);
        } catch (Exception e) {
            // A null canvas makes the first draw call throw; the method returns, and finally skips
            // the unlock.
            if (canvas == null) {
                return;
            }
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * 绘制表头
     */
    public final void drawIndicator(Canvas canvas) {
        // Reading counts millimetres, so reading 37 becomes the label 3.7cm.
        String label = String.valueOf(reading / 10) + "." + String.valueOf(reading % 10) + "cm";

        Paint labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextSize(labelTextSize);
        Rect labelRect = new Rect();
        labelPaint.getTextBounds(label, 0, label.length(), labelRect);

        // 绘制指示线
        canvas.drawLine(0, linePosition, viewWidth, linePosition, linePaint);

        // 绘制旋钮
        Paint knobPaint = new Paint();
        knobPaint.setColor(0xFF3388FF);
        knobPaint.setAntiAlias(true);
        knobPaint.setStyle(Paint.Style.FILL);
        // The knob is centred on the left edge, so only its right half shows, and it moves with
        // the line.
        canvas.drawCircle(0, linePosition, outerRadius, knobPaint);

        // 绘制标签
        canvas.rotate(90, labelX, linePosition - labelRect.height() * 2);
        // The label is drawn at labelX, two glyph heights above the line, rotated 90 degrees about
        // that point, and the rotation is reversed afterwards.
        canvas.drawText(label, labelX, linePosition - labelRect.height() * 2, labelPaint);
        canvas.rotate(-90, labelX, linePosition - labelRect.height() * 2);
    }

    /**
     * Only vertical distance counts: a press within 2 * padding of the line's y starts a drag,
     * wherever it lands across the width.
     */
    public final void handleDown(float x, float y) {
        touchDistance = Math.abs(y - linePosition);

        if (touchDistance <= 2 * padding) {
            lastTouch = y;
            dragging  = true;
        }
    }

    public final void handleUp(float x, float y) {
        dragging  = false;
        lastTouch = -1;

        drawRuler();
    }

    public final void handleMove(float x, float y) {
        if (dragging) {
            // The line follows the change in y since the last event, keeping the offset between
            // the finger and the line.
            linePosition += y - lastTouch;

            if (linePosition < padding) {
                linePosition = padding;
            } else if (linePosition > maxPosition) {
                linePosition = maxPosition;
            }

            // Nearest tick from the top: with padding 30 and 10 px spacing, a line at 87 gives
            // round(5.7) = 6.
            reading = Math.round((linePosition - padding) / tickSpacing);
            lastTouch = y;

            drawRuler();
        }
    }

    //----------------------- SurfaceView --------------------------//

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, so down and up events for extra pointers fall to the default
        // branch.
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleDown(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                handleMove(x, y);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleUp(x, y);
                break;

            default:
                break;
        }

        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first frame is drawn on a separate thread once the surface exists, because
        // lockCanvas needs a created surface.
        Thread dtd = NamedThread.renameThread(new Thread("\u200bcom.function.self.ruler.ui.RulerView3$1") {
            @Override
            public void run() {
                drawRuler();
            }
        }, "\u200bcom.function.self.ruler.ui.RulerView3");

        dtd.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public float getLineY() {
        return linePosition;
    }

    public int getKedu() {
        return reading;
    }

    /**
     * Sets the line's y without clamping it or changing reading, then redraws.
     */
    public void setLineY(float y) {
        linePosition = y;

        drawRuler();
    }

    /**
     * Sets the reading shown in the label without moving the line, then redraws.
     */
    public void setKedu(int kedu) {
        reading = kedu;

        drawRuler();
    }


}

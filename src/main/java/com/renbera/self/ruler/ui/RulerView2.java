/*
 * Draws a horizontal millimetre ruler across the top of the screen on a SurfaceView, with a
 * vertical indicator line the user drags along it and a dial at the screen centre that shows the
 * reading. init converts all sizes to pixels from the display metrics, surfaceCreated draws the
 * first frame on a new thread, and touch events flow through onTouchEvent into handleDown,
 * handleMove and handleUp. Those handlers and the setters change the shared fields linePosition
 * and reading, then call drawRuler. drawRuler repaints the ruler and, through drawIndicator, the
 * line and dial. It also records maxPosition, the right-hand limit that handleMove uses for the
 * line.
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

public class RulerView2 extends SurfaceView implements SurfaceHolder.Callback {


    public SurfaceHolder holder;

    public float padding; //边距

    public float outerRadius; //轮廓圆的半径
    public float innerRadius; //中心圆的半径
    public float strokeWidth; //轮廓圆的画笔宽度
    public float tensTextSize; //显示“十”记数的文字大小
    public float unitsTextSize; //显示“个”记数的文字大小
    public float knobRadius; //旋钮的半径

    public int viewWidth; //屏幕宽度
    public int viewHeight; //屏幕高度
    public float tickSpacing; //刻度间距
    public float tickLength; //长刻度的高度

    /**
     * Set by drawRuler to the x of the last tick drawn, and 0 until the first draw.
     */
    public float maxPosition; //线的位置上界
    /**
     * Counts millimetres from the first tick; drawIndicator splits it into whole centimetres and
     * leftover millimetres.
     */
    public int reading; //当前刻度数值
    public float linePosition; //指示线位置，这里是x坐标
    /**
     * Pointer x from the previous event while dragging; handleUp sets it to -1.
     */
    public float lastTouch; //上一次的触摸位置
    public boolean dragging = false; // 标志是否正在拖动
    public float touchDistance; //触摸距离

    public Paint tickPaint; //绘制刻度线的画笔
    public Paint linePaint; //绘制指示线的画笔
    public Paint textPaint;//绘制文字的画笔
    public float textSize; //刻度尺上的文字的大小

    public float tickScale; //当前刻度线相对于长刻度的比例

    public RulerView2(Context context) {
        super(context);
        init(context);
    }

    public RulerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);

        // Sizes are given in dp and converted to pixels here, so the dial keeps the same apparent
        // size across screen densities.
        outerRadius = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm));
        innerRadius = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm));
        knobRadius = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm));
        strokeWidth = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        tensTextSize = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm));
        unitsTextSize = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm));

        // applyDimension uses the display's xdpi for millimetres, so this is the pixel width of
        // one physical millimetre; at 254 xdpi it is 10 px.
        tickSpacing = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm));
        tickLength = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm));
        textSize = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm));

        // Half the ruler text size is the margin at both ends of the ruler and the starting x of
        // the line, and twice it is the grab range in handleDown.
        padding = textSize / 2;
        // Sizes come from the whole display, not from the view's measured size, so drawing assumes
        // the view spans the display.
        viewWidth = dm.widthPixels;
        viewHeight = dm.heightPixels;

        holder = getHolder();
        // Registering the callback makes surfaceCreated trigger the first draw.
        holder.addCallback(this);

        tickPaint = new Paint();
        tickPaint.setColor(0xFF1EB8F8);

        linePaint = new Paint();
        linePaint.setColor(0xFF1EB8F8);
        linePaint.setStrokeWidth(4);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF1EB8F8);

        // The line starts on the first tick, which matches reading 0.
        linePosition = padding;
        reading = 0;
    }

    /**
     * Repaints the whole frame from scratch on each call: it locks the surface canvas, fills it
     * white, draws the ticks, draws the indicator on top and posts the result.
     */
    public final void drawRuler() {
        Canvas canvas = null;

        try {
            canvas = holder.lockCanvas();
            //画布颜色
            canvas.drawColor(Color.WHITE);

            float offsetX = padding;  // 相对于画布的绘画起始位置
            int index = 0;      // 绘画循环计数器

            //从左向右绘制刻尺
            while (viewWidth - padding - offsetX > 0) {
                tickScale = 0.5f;
                // A multiple of 5 that is even is a multiple of 10, a whole centimetre: index 20
                // gets a full tick and the label 2, index 15 gets a three-quarter tick, and index
                // 7 gets a half tick.
                if (index % 5 == 0) {
                    if ((index & 1) == 0) {
                        tickScale = 1f;
                        String text = String.valueOf(index / 10);
                        Rect textBounds = new Rect();

                        // The label is centred on its tick by moving it left by half its advance
                        // width. Its baseline sits below the longest tick by half the text size
                        // plus the glyph height.
                        float xOffset = textPaint.measureText(text);
                        textPaint.getTextBounds(text, 0, text.length(), textBounds);
                        canvas.drawText(text, offsetX - xOffset / 2,
                                tickLength + textSize / 2 + textBounds.height(), textPaint);
                    } else {
                        tickScale = 0.75f;
                    }
                }

                RectF tickRect = new RectF();
                // Each tick is a 2 px wide bar hanging from the top edge, its length scaled by
                // tickScale.
                tickRect.left = offsetX - 1;
                tickRect.top = 0;
                tickRect.right = offsetX + 1;
                tickRect.bottom = 0 + tickLength * tickScale;
                canvas.drawRect(tickRect, tickPaint);

                offsetX += tickSpacing;
                index++;
            }

            // offsetX has already stepped past the last tick, so one spacing is taken back to get
            // that tick's x.
            maxPosition = offsetX - tickSpacing;  //刻度尺右边的刻度界限

            // Drawn after the ticks so the line and dial sit on top of them.
            drawIndicator(canvas);
        } catch (Exception e) {
            // A null canvas from lockCanvas makes the first draw call throw; the method then
            // returns, and the finally block skips the unlock because there is nothing to post.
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
        // Reading 37 shows 3 in the centre of the dial and 7 on the knob.
        String tensLabel = String.valueOf(reading / 10);
        String unitsLabel = String.valueOf(reading % 10);

        Paint tensPaint = new Paint();
        tensPaint.setAntiAlias(true);
        tensPaint.setColor(0xFF1EB8F8);
        tensPaint.setTextSize(tensTextSize);
        float tensOffset = tensPaint.measureText(tensLabel);
        Rect tensRect = new Rect();
        tensPaint.getTextBounds(tensLabel, 0, tensLabel.length(), tensRect);

        Paint unitsPaint = new Paint();
        unitsPaint.setAntiAlias(true);
        unitsPaint.setColor(0xFF666666);
        unitsPaint.setTextSize(unitsTextSize);
        float unitsOffset = unitsPaint.measureText(unitsLabel);
        Rect unitsRect = new Rect();
        unitsPaint.getTextBounds(unitsLabel, 0, unitsLabel.length(), unitsRect);

        // 绘制指示线
        canvas.drawLine(linePosition, 0, linePosition, viewHeight, linePaint);

        // 绘制中心圆圈
        Paint circlePaint = new Paint();
        circlePaint.setColor(0xFFFFFFFF);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(0xFF999999);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        // The full-height line is drawn before these circles, so their white fills cover it where
        // it crosses the dial. The fills come before the strokes so the rings stay visible: the
        // outer ring is light grey and the inner ring darker grey.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, outerRadius, circlePaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, innerRadius, circlePaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, outerRadius, strokePaint);
        strokePaint.setColor(0xFF666666);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, innerRadius, strokePaint);

        //绘制旋钮
        strokePaint.setColor(0xFF999999);
        // The knob is centred on the right edge of the outer ring and drawn after it, so it covers
        // that part of the ring; it reuses the white fill and the light grey stroke.
        canvas.drawCircle(viewWidth / 2 + outerRadius, viewHeight / 2, knobRadius, circlePaint);
        canvas.drawCircle(viewWidth / 2 + outerRadius, viewHeight / 2, knobRadius, strokePaint);

        // 绘制标签
        canvas.drawText(tensLabel, viewWidth / 2 - tensOffset / 2,
                viewHeight / 2 + tensRect.height() / 2, tensPaint);
        // Each label is centred on its circle by half its advance width across and half its glyph
        // height down.
        canvas.drawText(unitsLabel, viewWidth / 2 + outerRadius - unitsOffset / 2,
                viewHeight / 2 + unitsRect.height() / 2, unitsPaint);
    }

    /**
     * Only horizontal distance counts: with padding 30 and the line at 100, a press at 155
     * (distance 55, within 60) starts a drag, and a press at 170 does not.
     */
    public final void handleDown(float x, float y) {
        touchDistance = Math.abs(x - linePosition);

        if (touchDistance <= 2 * padding) {
            lastTouch = x;
            dragging  = true;
        }
    }

    /**
     * Ends any drag and redraws; the line stays where it was released.
     */
    public final void handleUp(float x, float y) {
        dragging  = false;
        lastTouch = -1;

        drawRuler();
    }

    /**
     * Moves the line by the pointer's change since the previous event, not to the pointer itself,
     * so the offset taken in handleDown is kept.
     */
    public final void handleMove(float x, float y) {
        if (dragging) {
            linePosition += x - lastTouch;

            // Keeps the line between the first tick and the last tick recorded by drawRuler.
            if (linePosition < padding) {
                linePosition = padding;
            } else if (linePosition > maxPosition) {
                linePosition = maxPosition;
            }

            // Nearest tick count from the first tick: padding 30, spacing 10 and a line at 153
            // give round(12.3) = 12.
            reading = Math.round((linePosition - padding) / tickSpacing);
            lastTouch = x;

            drawRuler();
        }
    }

    //----------------------- SurfaceView --------------------------//

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, so down and up events for extra pointers carry index bits
        // and reach the default branch.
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
            // Cancel is handled like a release, so no drag stays active once the gesture is taken
            // away.
            case MotionEvent.ACTION_CANCEL:
                handleUp(x, y);
                break;

            default:
                break;
        }

        // Returning true claims the gesture, which keeps the move and up events coming after the
        // down.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first frame is drawn on a separate thread only after the surface exists, because
        // lockCanvas needs a created surface.
        Thread dtd = NamedThread.renameThread(new Thread("\u200bcom.function.self.ruler.ui.RulerView2$1") {
            @Override
            public void run() {
                drawRuler();
            }
        }, "\u200bcom.function.self.ruler.ui.RulerView2");

        dtd.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public float getLineX() {
        return linePosition;
    }

    public int getKedu() {
        return reading;
    }

    /**
     * Moves the line without clamping it or updating reading, then redraws.
     */
    public void setLineX(float x) {
        linePosition = x;

        drawRuler();
    }

    /**
     * Changes the dial's reading without moving the line, then redraws.
     */
    public void setKedu(int kedu) {
        reading = kedu;

        drawRuler();
    }


}

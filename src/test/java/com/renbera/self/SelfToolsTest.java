/*
 * Drives the ruler, area, height and noise tools through their real activities and views, feeding
 * them made-up input: touch-down events, accelerometer readings and a fixed microphone buffer.
 * Multi-screen flows are chained by next, which takes the intent recorded by the Robolectric
 * shadow, checks its target class and builds that activity from the same intent so extras carry
 * over. The area helper builds a standalone AreaView, taps a polygon closed, picks its first edge
 * and reads the area given back through the view's listener. tap sends only ACTION_DOWN events.
 */
package com.renbera.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.component.function.helper.FunctionHelper;
import com.renbera.self.area.AreaActivity;
import com.renbera.self.area.AreaView;
import com.renbera.self.decibel.DecibelActivity;
import com.renbera.self.hight.AltimetryFirstStepActivity;
import com.renbera.self.hight.AltimetryResultActivity;
import com.renbera.self.hight.AltimetrySecondStepActivity;
import com.renbera.self.hight.AltimetryStatureActivity;
import com.renbera.self.ruler.ui.RulerActivity;
import com.sdk.common.dialog.AreaSelectCenterDialog;
import com.takecaresm.rdkj.R;
import com.zalrilor.libary.utils.TsDoubleClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Ruler, area, height and noise tools. */
@RunWith(RobolectricTestRunner.class)
public class SelfToolsTest {

    @Before
    public void setUp() {
        // Zeroes the static last-click time, so a value left by an earlier test cannot carry into
        // the clicks made here.
        ReflectionHelpers.setStaticField(TsDoubleClickUtils.class, "sLastClickTime", 0L);
    }

    @After
    public void tearDown() {
        // Removes the fake microphone source set by recordedBufferGivesItsLevel, so it does not
        // leak into later tests that use AudioRecord.
        ShadowAudioRecord.clearSource();
    }

    // The tool entry opens the ruler screen with its ruler.
    @Test
    public void rulerOpensFromTheToolEntry() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The function key selects the tool; next then checks that RulerActivity is what was
        // started.
        FunctionHelper.INSTANCE.startFunctionActivity(host, "TOOLS_MEASURE_LENGTH", "测量长度", "1", "tools");
        RulerActivity ruler = next(host, RulerActivity.class);
        assertNotNull(ruler.binding.rulerView);
    }

    // A square drawn on the photo, one side set to 4 m in the dialog, gives 16 m².
    @Test
    public void squareOfKnownSideGivesItsArea() throws Exception {
        // A blank 600 × 600 PNG is enough, since only the taps on the view matter, not the
        // picture's content.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "square.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AreaActivity.class).putExtra("pathUri", png.getPath());
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class, intent).setup().get();
        AreaView view = activity.binding.areaDraw;
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Taps the four corners of a 120 px square around the centre. (x − 59, y − 59) lands
        // beside the first corner and closes the shape. (x, y − 60) is the middle of the top edge,
        // which opens the length dialog.
        tap(view, x - 60, y - 60, x + 60, y - 60, x + 60, y + 60, x - 60, y + 60, x - 59, y - 59, x, y - 60);
        AreaSelectCenterDialog dialog = (AreaSelectCenterDialog) ShadowDialog.getLatestDialog();
        // The top edge of 120 px is given 4 m, so the 4 m × 4 m square gives 16, shown with two
        // decimals.
        dialog.getEdit().setText("4");
        dialog.getVConfirm().performClick();
        assertEquals("面积为：16.00m²", activity.binding.tips.getText().toString());
    }

    // AreaView's sums: Heron with true edge lengths for 3 edges, the polygon sum times ratio² for more.
    @Test
    public void areaOfShapesWithKnownAnswers() {
        // Right triangle with legs of 300 px and 400 px and a hypotenuse of 500 px. The first
        // edge, 300 px, is set to 3 cm, so the sides are 3, 4 and 5 cm. Heron's formula gives s =
        // 6 and √(6·3·2·1) = 6.
        assertEquals("6.00cm²", area(3f, "cm", 100, 100, 400, 100, 100, 500));
        // A 400 × 200 px rectangle whose first edge of 400 px is 4 m, so 0.01 m/px. 40000 px² ×
        // 0.01² = 4.00 × 2.00 = 8.
        assertEquals("8.00m²", area(4f, "m", 100, 100, 500, 100, 500, 300, 100, 300));
        // A trapezoid with parallel sides of 400 px and 200 px, 200 px apart. (400 + 200) / 2 ×
        // 200 = 60000 px², and 60000 × 0.01² = 6.
        assertEquals("6.00m²", area(4f, "m", 100, 100, 500, 100, 400, 300, 200, 300));
        // (300,100) lies on the top side, so the shape is still a 400 px square, but the first
        // edge is now 200 px = 4 m, or 0.02 m/px. 160000 px² × 0.02² = 64.
        assertEquals("64.00m²", area(4f, "m", 100, 100, 300, 100, 500, 100, 500, 500, 100, 500));
    }

    // Stature 170 cm, 30° down to the foot and 45° up to the top of the target.
    @Test
    public void twoKnownAnglesAndStatureGiveTheHeight() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The shadow SensorManager reports no sensors unless they are added, so the activity is
        // given an accelerometer to find.
        shadowOf(sensors).addSensor(accelerometer);
        AltimetryStatureActivity stature = Robolectric.buildActivity(AltimetryStatureActivity.class).setup().get();
        // Enters 170 on the keypad, then confirms.
        stature.binding.one.performClick();
        stature.binding.seven.performClick();
        stature.binding.zero.performClick();
        stature.binding.sure.performClick();
        AltimetryFirstStepActivity first = next(stature, AltimetryFirstStepActivity.class);
        // Puts g·sin 30° ≈ 4.90 m/s² on the y axis, the gravity component for a 30° tilt. Tapping
        // the root on the next line takes that reading.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{0f, (float) (9.80665 * Math.sin(Math.PI / 6)), 0f}).build());
        first.binding.rootView.performClick();
        AltimetrySecondStepActivity second = next(first, AltimetrySecondStepActivity.class);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{0f, (float) (9.80665 * Math.sin(Math.PI / 4)), 0f}).build());
        second.binding.rootView.performClick();
        AltimetryResultActivity result = next(second, AltimetryResultActivity.class);
        // The asserted values are consistent with a 1.6 m eye height: 1.6 × tan 60° ≈ 2.7712, and
        // 1.6 + 2.7712 × tan 45° = 4.3712.
        assertEquals("2.7712 m", result.binding.targetdistance.getText().toString());
        assertEquals("4.3712 m", result.binding.targetheight.getText().toString());
    }

    @Test
    public void statureOutsideTheLimitsIsRefused() {
        AltimetryStatureActivity activity = Robolectric.buildActivity(AltimetryStatureActivity.class).setup().get();
        activity.binding.three.performClick();
        activity.binding.five.performClick();
        activity.binding.zero.performClick();
        activity.binding.sure.performClick();
        // Runs the posted work so the toast exists before it is read. No activity is started for
        // 350.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.inputokheight), ShadowToast.getTextOfLatestToast());
    }

    // A microphone buffer of amplitude 1000 reads 60 dB.
    @Test
    public void recordedBufferGivesItsLevel() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Every read fills the requested range with 1000 and reports it as fully read. 20
                // × log10(1000) = 60, the level asserted below.
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 1000);
                return sizeInShorts;
            }
        });
        DecibelActivity activity = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        // The reading arrives later than setup, so the loop sleeps and drains the main looper
        // while the text still starts with "0". It gives up after 50 × 50 ms, and the assert then
        // fails.
        for (int i = 0; i < 50 && activity.binding.tvDecibel.getText().toString().startsWith("0"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("60 dB", activity.binding.tvDecibel.getText().toString());
        activity.finish();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // start. If nothing was started, the null intent makes this helper throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the polygon, closes it, taps the middle of its first edge and gives that edge the length. */
    private static String area(final float length, final String unit, float... xy) {
        final AreaView view = new AreaView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        // Measures and lays the view out at exactly 600 × 600, the size of its bitmap, so the tap
        // coordinates fall on the image.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        view.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        final String[] result = new String[1];
        // setLineWidth is answered with the test's length and unit. goResult copies getArea into
        // the one-element array, which the anonymous class can write to.
        view.setLineClickListener(new AreaView.LineClickListener() {
            @Override public void setLineWidth() { view.setLineWidth(length, unit); }
            @Override public void canvasPoint() { }
            @Override public void getStep(String str) { }
            @Override public void goResult() { result[0] = view.getArea(); }
        });
        tap(view, xy);
        // (x0 + 1, y0 + 1) lands next to the first point and closes the polygon; the second tap is
        // the midpoint of the first edge. For the triangle above these are (101,101) and
        // (250,100).
        tap(view, xy[0] + 1, xy[1] + 1, (xy[0] + xy[2]) / 2, (xy[1] + xy[3]) / 2);
        return result[0];
    }

    private static void tap(View view, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // Only a down event is sent for each point, with no matching up. Each event is
            // recycled back to the pool after use.
            MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[i], xy[i + 1], 0);
            view.onTouchEvent(down);
            down.recycle();
        }
    }
}

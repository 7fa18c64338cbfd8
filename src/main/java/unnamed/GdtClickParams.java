/*
 * Plain mutable holder for the geometry, timing and device-motion values of one click on an ad
 * view; toString prints every field on a single line with mostly short keys.
 */
package unnamed;

public class GdtClickParams {
    public int requestWidth;
    public int requestHeight;
    public int viewWidth;
    public int viewHeight;
    /**
     * Touch coordinates default to 999 rather than 0, so one never assigned keeps 999, while
     * slideDistance, clickType, index and clickArea start at 0 and the rest at Java defaults.
     */
    public int downX = 999;
    public int downY = 999;
    public int upX = 999;
    public int upY = 999;
    public int downRawX = 999;
    public int downRawY = 999;
    public int upRawX = 999;
    public int upRawY = 999;

    public int slideDistance = 0;
    public int clickType = 0;
    public long timePressStart;
    public long timeUpEnd;
    public long timeShow;
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
    public int index = 0;
    public int clickArea = 0;
    public long timestamp;
    public long downTimestamp;
    public long upTimestamp;
    public String ip;

    @Override
    public String toString() {
        // Several keys are shortened: viewWidth prints as viewW, slideDistance as sld, clickType
        // as type, the accelerations as xAc, yAc and zAc, and the timestamps as ts, downTs and
        // upTs; ip is quoted and prints as 'null' when unset.
        return "GdtClickParams{" +
                "requestWidth=" + requestWidth +
                ", requestHeight=" + requestHeight +
                ", viewW=" + viewWidth +
                ", viewH=" + viewHeight +
                ", downX=" + downX +
                ", downY=" + downY +
                ", upX=" + upX +
                ", upY=" + upY +
                ", downRawX=" + downRawX +
                ", downRawY=" + downRawY +
                ", upRawX=" + upRawX +
                ", upRawY=" + upRawY +
                ", sld=" + slideDistance +
                ", type=" + clickType +
                ", timePressStart=" + timePressStart +
                ", timeUpEnd=" + timeUpEnd +
                ", timeShow=" + timeShow +
                ", xAc=" + accelerationX +
                ", yAc=" + accelerationY +
                ", zAc=" + accelerationZ +
                ", index=" + index +
                ", clickArea=" + clickArea +
                ", ts=" + timestamp +
                ", downTs=" + downTimestamp +
                ", upTs=" + upTimestamp +
                ", ip='" + ip + '\'' +
                '}';
    }
}

/*
 * Snapshot of device, screen, battery, clock and identifier values, collected in the constructor
 * at the moment a Device is created and serialized as part of an ad request. Most fields come from
 * Build, DisplayUtils2, DeviceUtils and the application context, and several timing fields are all
 * derived from a single System.nanoTime reading. The user agent is shared state: initUserAgent
 * fills the static sUserAgent, either from SharedPreferences or from the WebView default, and each
 * Device copies it into ua, so a Device built before that finishes carries DEFAULT_UA.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.DeviceUtils;
import com.sdk.ad.base.util.IdentifierHelper;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.base.util.SharedPreferenceUtil;

import java.util.TimeZone;

import unnamed.DisplayUtils2;
import unnamed.ThreadUtils;

public class Device {
    public String aid;
    /**
     * Percentage from getPowerLevel: 0 to 100 normally, -1 when the reported scale is zero, and 0
     * when no reading was available.
     */
    public int batteryPower;
    public int batteryStatus;
    public String birthtime;
    public String bootmark;
    public String brand;
    public String carrier;
    public String compilingtime;
    /**
     * The constructor leaves this at 0.
     */
    public byte conn;
    public String countrycode;
    public Double density;
    public int devicetype;
    public int dpi;
    public String hwmachine;
    public String hwmodel;
    public String hwname;
    public String imsi;
    public String ip;
    public String language;
    public String make;  //厂商
    public String model; //设备型号
    public String oaid;
    public int orientation;                         //手机屏幕方向 0-PORTRAIT 1-LANDSCAPE
    public int os;              //Android 0
    public int oslevel;            //系统 API 级别
    public String osupdatenanotime;
    public String osupdatetime;
    public String osv;      //操作系统版本 string 13.3.5
    public int ppi;
    public String resolution; //宽*高
    public String screenSize;
    public int sh;
    /**
     * Holds the nanoTime reading expressed in microseconds; see the constructor trace.
     */
    public String startmilltime;
    public String starttime;
    public String startnanotime;
    public int sw;
    public String sysdisksize;
    public String sysmemory;
    /**
     * Raw UTC offset in seconds as a decimal string, for example "28800" for UTC+8 and "-18000"
     * for UTC-5; daylight saving is not included.
     */
    public String timezone;
    /**
     * Starts as DEFAULT_UA and is overwritten with the shared sUserAgent at the end of the
     * constructor.
     */
    public String ua = DEFAULT_UA;
    public String uiver;
    public String updatemark;

    /**
     * Preference key under which the user agent is cached through SharedPreferenceUtil.
     */
    private static final String spKey = "ua";
    private static final String spName = "ydad";
    /**
     * Sentinel that means no real user agent is known yet; getUserAgent treats it the same as
     * empty.
     */
    public static final String DEFAULT_UA = "default-ua";
    /**
     * Process-wide value that initUserAgent writes, possibly from a background thread, and every
     * constructor reads.
     */
    private static String sUserAgent = DEFAULT_UA;

    /**
     * The first block gives every field a base value; the block after it replaces the timing,
     * battery, orientation, identifier, timezone and ua fields with live readings, so the base
     * values of those fields never survive.
     */
    public Device() {
        aid = "";
        oaid = "";
        batteryPower = 0;

        batteryStatus = 0;
        birthtime = "0";
        bootmark = "";
        brand = Build.BRAND;
        carrier = "0";
        compilingtime = String.valueOf(Build.TIME);
        conn = 0;
        countrycode = "CN";
        density = DisplayUtils2.getDensity();
        devicetype = 4;
        dpi = DisplayUtils2.getDpi();
        hwmachine = Build.MODEL;
        hwmodel = Build.MODEL;
        hwname = Build.PRODUCT;
        imsi = "";
        ip = "999";
        language = "zh";
        make = Build.MANUFACTURER;
        model = Build.MODEL;
        orientation = 9;
        os = 0;
        oslevel = Build.VERSION.SDK_INT;
        osupdatenanotime = "0";
        osupdatetime  = "0";
        osv = Build.VERSION.RELEASE;
        ppi = 0;
        // Width and height joined with an asterisk, for example 1080 and 2340 give "1080*2340".
        resolution = DisplayUtils2.getScreenWidth() + "*" + DisplayUtils2.getScreenHeight();
        screenSize = DeviceUtils.getScreenSizeOfDevice();
        sh = DisplayUtils2.getScreenHeight();
        startmilltime =  "0";
        starttime =  "0";
        startnanotime =  "0";
        sw = DisplayUtils2.getScreenWidth();
        // Internal and external totals are added as numbers first and only then turned into a
        // string.
        sysdisksize = "" + (DeviceUtils.getInternalTotalSize() + DeviceUtils.getExternalTotalSize());
        sysmemory = "" + DeviceUtils.getTotalMemory();
        timezone = "";
        uiver = Build.DISPLAY;
        updatemark = "1004697.709999999";

        // One reading feeds every timing field. For example, startNano 5,123,456,789,000 gives
        // startMicro 5,123,456,789 and startMilli 5,123,456, and startnanotime formats startNano
        // divided by one million as "5123456.789000000".
        long startNano = System.nanoTime();
        long startMicro = startNano / 1_000;
        long startMilli = startMicro / 1_000;
        startmilltime = startMicro+"";
        starttime = startMilli+"";
        // String.format uses the default locale, so the decimal mark in this text follows that
        // locale.
        startnanotime = String.format("%.9f", (startNano * 1.0 / 1_000 / 1_000));
        // bootmark is the String hashCode of the formatted text, so it can be negative. birthtime
        // and osupdatenanotime reuse the same text, and osupdatetime reuses starttime.
        bootmark = startnanotime.hashCode()+"";
        birthtime = startnanotime;
        osupdatenanotime = startnanotime;
        osupdatetime = starttime;

        batteryPower = getPowerLevel();
        // Any configuration other than portrait, including an undefined one, maps to 1.
        orientation =  ContextUtils.getApplicationContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        aid = DeviceUtils.getAndroidId(ContextUtils.getApplicationContext());
        oaid = IdentifierHelper.getOaid();
        timezone = TimeZone.getDefault().getRawOffset() / 1000 + "";
        ua = sUserAgent;
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED broadcast by registering a null receiver, which
     * returns the last broadcast without leaving a registration behind. The level is scaled to a
     * percentage, so level 45 with scale 50 gives 90. Returns -1 when the scale is 0, and 0 when
     * no broadcast is available or the lookup throws.
     */
    private int getPowerLevel() {
        int powerLevel = 0 ;
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = ContextUtils.getApplicationContext().registerReceiver(null, ifilter);
            if (batteryStatus != null){
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                if (scale != 0) {
                    powerLevel = (int)(level * 1.0f * 100 / scale);
                } else {
                    powerLevel = -1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return powerLevel;
    }

    /**
     * Returns the in-memory value when it holds a real user agent; otherwise it reads the cached
     * preference, falling back to DEFAULT_UA when the key is absent.
     */
    private static String getUserAgent(Context context) {
        if (!sUserAgent.isEmpty() && !DEFAULT_UA.equals(sUserAgent)) {
            return sUserAgent;
        }
        return SharedPreferenceUtil.getString(
                context, spKey, DEFAULT_UA);
    }

    /**
     * Fills sUserAgent for Devices built later. A cached preference wins and returns early.
     * Otherwise, on API 17 and up, the WebView default user agent is fetched on a background
     * thread and stored when it is non-empty. The code after the try does not wait for that task,
     * so it stores whatever sUserAgent holds at that moment, and the task's own write replaces
     * that value later.
     */
    public static void initUserAgent(final Context context) {
        if (SharedPreferenceUtil.contains(context, spKey)) {
            sUserAgent = getUserAgent(context);
            LogUtils.d("yuedongad", "sUserAgent=" + sUserAgent + "from sp");
            return;
        }
        try {
            // WebSettings.getDefaultUserAgent exists only from API 17, so older systems read the
            // http.agent system property directly.
            if (Build.VERSION.SDK_INT >= 17) {
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        long start = System.currentTimeMillis();
                        sUserAgent = WebSettings.getDefaultUserAgent(context);
                        if (!TextUtils.isEmpty(sUserAgent)) {
                            SharedPreferenceUtil.putString(
                                    context, spKey, sUserAgent);
                        }
                    }
                });
            } else {
                sUserAgent = System.getProperty("http.agent");
            }
        } catch (Exception e) {
        }
        // Falls back to http.agent only when the value is null or empty; DEFAULT_UA is not empty,
        // so it is kept.
        if (TextUtils.isEmpty(sUserAgent)) {
            sUserAgent = System.getProperty("http.agent");
        }
        if (!TextUtils.isEmpty(sUserAgent)) {
            SharedPreferenceUtil.putString(
                    context, spKey, sUserAgent);
        }
        LogUtils.d("yuedongad", "sUserAgent=" + sUserAgent);
    }

    public String getAid() {
        return aid;
    }

    public int getBatteryPower() {
        return batteryPower;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public String getBirthtime() {
        return birthtime;
    }

    public String getBootmark() {
        return bootmark;
    }

    public String getBrand() {
        return brand;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCompilingtime() {
        return compilingtime;
    }

    public byte getConn() {
        return conn;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public Double getDensity() {
        return density;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public int getDpi() {
        return dpi;
    }

    public String getHwmachine() {
        return hwmachine;
    }

    public String getHwmodel() {
        return hwmodel;
    }

    public String getHwname() {
        return hwname;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIp() {
        return ip;
    }

    public String getLanguage() {
        return language;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getOaid() {
        return oaid;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getOs() {
        return os;
    }

    public int getOslevel() {
        return oslevel;
    }

    public String getOsupdatenanotime() {
        return osupdatenanotime;
    }

    public String getOsupdatetime() {
        return osupdatetime;
    }

    public String getOsv() {
        return osv;
    }

    public int getPpi() {
        return ppi;
    }

    public String getResolution() {
        return resolution;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public int getSh() {
        return sh;
    }

    public String getStartmilltime() {
        return startmilltime;
    }

    public String getStartnanotime() {
        return startnanotime;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getSw() {
        return sw;
    }

    public String getSysdisksize() {
        return sysdisksize;
    }

    public String getSysmemory() {
        return sysmemory;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUa() {
        return ua;
    }

    public String getUiver() {
        return uiver;
    }

    public String getUpdatemark() {
        return updatemark;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setBatteryPower(int batteryPower) {
        this.batteryPower = batteryPower;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setBirthtime(String birthtime) {
        this.birthtime = birthtime;
    }

    public void setBootmark(String bootmark) {
        this.bootmark = bootmark;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCompilingtime(String compilingtime) {
        this.compilingtime = compilingtime;
    }

    public void setConn(byte conn) {
        this.conn = conn;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setDensity(Double density) {
        this.density = density;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setHwmachine(String hwmachine) {
        this.hwmachine = hwmachine;
    }

    public void setHwmodel(String hwmodel) {
        this.hwmodel = hwmodel;
    }

    public void setHwname(String hwname) {
        this.hwname = hwname;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setOslevel(int oslevel) {
        this.oslevel = oslevel;
    }

    public void setOsupdatenanotime(String osupdatenanotime) {
        this.osupdatenanotime = osupdatenanotime;
    }

    public void setOsupdatetime(String osupdatetime) {
        this.osupdatetime = osupdatetime;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setPpi(int ppi) {
        this.ppi = ppi;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }

    public void setStartmilltime(String startmilltime) {
        this.startmilltime = startmilltime;
    }

    public void setStartnanotime(String startnanotime) {
        this.startnanotime = startnanotime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

    public void setSysdisksize(String sysdisksize) {
        this.sysdisksize = sysdisksize;
    }

    public void setSysmemory(String sysmemory) {
        this.sysmemory = sysmemory;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Changes only this instance; the static sUserAgent that new Devices copy stays as it is.
     */
    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUiver(String uiver) {
        this.uiver = uiver;
    }

    public void setUpdatemark(String updatemark) {
        this.updatemark = updatemark;
    }
}

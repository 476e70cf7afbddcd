package com.meituan.android.quickpass.bus.entity;

/**
 * Settings the host hands to RealTimeBusManager.init. Empty host, cityId and appName are filled with
 * the defaults there; a zero backRes, colour or height keeps the layout's own value.
 */
public class Config {
    public String host;
    public String cityId;
    public String appName;
    public String appId;
    public boolean homePageNeedTitleBar = true;
    public int backRes;
    public int titleBarColor;
    public int titleBarHeight;
    public int titleColor;
}

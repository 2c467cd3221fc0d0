/*
 * Holds one carousel entry of a plan: a media path and a second path, how long the entry lasts,
 * the rectangle it occupies, and an optional theme, material info and template value added after
 * construction. getCompatibleTime decides which of the two durations applies.
 */
package com.galmelix.cmsmobile.data.response.plan;

public class CarouselListBean {
    /**
     * IMAGE and VIDEO are the two values the type field is meant to hold.
     */
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;

    private String path;

    private String prePath;

    /**
     * time is the fallback duration, used only when exactTime is not positive.
     */
    private long time;
    private long exactTime;
    // 0=图片，1=视频
    private int type;

    /**
     * Together with yAxis, width and height, this gives the entry's rectangle, all set by the
     * constructor.
     */
    private int xAxis;

    private int yAxis;

    private int width;

    private int height;


    private String theme;

    private MaterialCenterWorkInfo materialCenterWorkInfo;

    private int playWorkTemplate;

    /**
     * exactTime comes last, after height. theme, materialCenterWorkInfo and playWorkTemplate stay
     * null or 0 until their setters are called.
     */
    public CarouselListBean(int type, String path, String prePath, long time, int xAxis, int yAxis, int width, int height,long exactTime) {
        this.type = type;
        this.path = path;
        this.prePath = prePath;
        this.time = time;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.width = width;
        this.height = height;
        this.exactTime=exactTime;
    }

    /**
     * A positive exactTime wins, otherwise time is returned. For example, exactTime 0 with time
     * 5000 gives 5000, and exactTime 3200 gives 3200. A negative exactTime also falls back to
     * time.
     */
    public long getCompatibleTime() {
        if (exactTime<=0){
            return time;
        }else {
            return exactTime;
        }
    }
    public long getExactTime() {
        return exactTime;
    }

    public int getHeight() {
        return height;
    }

    public MaterialCenterWorkInfo getMaterialCenterWorkInfo() {
        return materialCenterWorkInfo;
    }

    public String getPath() {
        return path;
    }

    public int getPlayWorkTemplate() {
        return playWorkTemplate;
    }

    public String getPrePath() {
        return prePath;
    }

    public String getTheme() {
        return theme;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getxAxis() {
        return xAxis;
    }

    public int getyAxis() {
        return yAxis;
    }

    /**
     * Setting 0 or less here makes getCompatibleTime return time again.
     */
    public void setExactTime(long exactTime) {
        this.exactTime = exactTime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaterialCenterWorkInfo(MaterialCenterWorkInfo materialCenterWorkInfo) {
        this.materialCenterWorkInfo = materialCenterWorkInfo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayWorkTemplate(int playWorkTemplate) {
        this.playWorkTemplate = playWorkTemplate;
    }

    public void setPrePath(String prePath) {
        this.prePath = prePath;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setxAxis(int xAxis) {
        this.xAxis = xAxis;
    }

    public void setyAxis(int yAxis) {
        this.yAxis = yAxis;
    }
}

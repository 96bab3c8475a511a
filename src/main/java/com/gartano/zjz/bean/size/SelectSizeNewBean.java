/*
 * Read-only spec record: the photo's size in pixels and in centimetres, background color, a size
 * limit, a label and info text. It has no setters, so its values come only from whatever fills the
 * fields.
 */
package com.gartano.zjz.bean.size;

/**
 * An ID-photo spec. color is "#RRGGBB" or empty (any background); label 1 common, 2 hot.
 */
public class SelectSizeNewBean {
    private int id;
    private String title;
    private int widthPx;
    private int heightPx;
    /**
     * The centimetre sizes are strings, so callers must parse them before doing any arithmetic.
     */
    private String widthCm;
    private String heightCm;
    private String color;
    private int maxSize;
    private int label;
    private String info;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public String getWidthCm() {
        return widthCm;
    }

    public String getHeightCm() {
        return heightCm;
    }

    public String getColor() {
        return color;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getLabel() {
        return label;
    }

    public String getInfo() {
        return info;
    }
}

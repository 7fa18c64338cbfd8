/*
 * Immutable width and height pair. Values are stored as given, with no check for zero or negative
 * sizes.
 */
package com.zalrilor.libary.imageloader.core;

/**
 * 图片加载的测量大小
 */
public class ImageSize {

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

/*
 * Immutable choice of which corners to round. The constructor takes the four corners clockwise
 * from top left, so (true, true, false, false) rounds only the two top corners.
 */
package com.zalrilor.libary.imageloader.core;

/**
 * 圆角位置：哪几个角需要圆角
 */
public class CornerPosition {

    public final boolean topLeft;
    public final boolean topRight;
    public final boolean bottomRight;
    public final boolean bottomLeft;

    public CornerPosition(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}

/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: the paint of a
 * shape drawn on the canvas (its color). Only the members the app calls.
 */
package com.chillingvan.canvasgl.glcanvas;

import android.graphics.Color;

public class GLPaint {

    private int color = Color.WHITE;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}

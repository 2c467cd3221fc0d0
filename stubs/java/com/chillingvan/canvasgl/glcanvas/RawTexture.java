/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: a GL texture whose
 * content something else renders (e.g. a SurfaceTexture). Create it on the GL thread.
 * Only the members the app calls.
 */
package com.chillingvan.canvasgl.glcanvas;

import android.opengl.GLES20;

import com.chillingvan.canvasgl.CanvasGL;

public class RawTexture {

    private final int id;
    private final int target;
    private int width;
    private int height;
    private boolean flippedVertically;

    public RawTexture(int width, int height, boolean opaque, int target) {
        this.width = width;
        this.height = height;
        this.target = target;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        id = ids[0];
        CanvasGL.bindTextureParams(target, id);
    }

    public int getId() {
        return id;
    }

    public int getTarget() {
        return target;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Whether the content is drawn upside down (true for SurfaceTexture frames). */
    public void setIsFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }
}

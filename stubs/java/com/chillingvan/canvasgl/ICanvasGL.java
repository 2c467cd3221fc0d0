/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: a 2D canvas drawn
 * with OpenGL ES 2.0 in view pixels (origin top left). Only the members the app calls.
 */
package com.chillingvan.canvasgl;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;

import com.chillingvan.canvasgl.glcanvas.GLPaint;
import com.chillingvan.canvasgl.glcanvas.RawTexture;
import com.chillingvan.canvasgl.textureFilter.TextureFilter;

public interface ICanvasGL {

    void setSize(int width, int height);

    void clearBuffer();

    void drawRect(Rect rect, GLPaint paint);

    void drawBitmap(Bitmap bitmap, int left, int top);

    /** The bitmap's pixels changed: upload it again before it is next drawn. */
    void invalidateTextureContent(Bitmap bitmap);

    /** Draws the latest frame of {@code surfaceTexture} (held by {@code texture}) into the box. */
    void drawSurfaceTexture(RawTexture texture, SurfaceTexture surfaceTexture,
                            int left, int top, int right, int bottom, TextureFilter textureFilter);
}

/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: a GLSurfaceView
 * that redraws continuously; each frame is cleared and handed to onGLDraw on the GL thread.
 * Only the members the app calls and overrides.
 */
package com.chillingvan.canvasgl.glview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.chillingvan.canvasgl.CanvasGL;
import com.chillingvan.canvasgl.ICanvasGL;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class GLContinuousView extends GLSurfaceView {

    private CanvasGL canvas;

    public GLContinuousView(Context context) {
        super(context);
        init();
    }

    public GLContinuousView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                canvas = new CanvasGL();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                canvas.setSize(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                canvas.clearBuffer();
                onGLDraw(canvas);
            }
        });
        setRenderMode(RENDERMODE_CONTINUOUSLY);
    }

    /** Draws one frame, on the GL thread. */
    protected abstract void onGLDraw(ICanvasGL canvas);
}

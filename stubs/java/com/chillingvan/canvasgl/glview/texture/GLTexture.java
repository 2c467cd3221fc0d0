/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: a raw texture with
 * the SurfaceTexture that feeds it (e.g. from a MediaPlayer). Create it on the GL thread.
 * Only the members the app calls.
 */
package com.chillingvan.canvasgl.glview.texture;

import android.graphics.SurfaceTexture;

import com.chillingvan.canvasgl.ICanvasGL;
import com.chillingvan.canvasgl.glcanvas.RawTexture;

public class GLTexture {

    private final RawTexture rawTexture;
    private final SurfaceTexture surfaceTexture;

    public GLTexture(RawTexture rawTexture, SurfaceTexture surfaceTexture) {
        this.rawTexture = rawTexture;
        this.surfaceTexture = surfaceTexture;
    }

    public static GLTexture createRaw(int width, int height, boolean opaque, int target, ICanvasGL canvasGL) {
        RawTexture rawTexture = new RawTexture(width, height, opaque, target);
        SurfaceTexture surfaceTexture = new SurfaceTexture(rawTexture.getId());
        surfaceTexture.setDefaultBufferSize(width, height);
        return new GLTexture(rawTexture, surfaceTexture);
    }

    public RawTexture getRawTexture() {
        return rawTexture;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }
}

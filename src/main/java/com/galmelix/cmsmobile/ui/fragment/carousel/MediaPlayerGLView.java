/*
 * A GLSurfaceView that is its own renderer: it creates one external OES texture when the surface
 * first changes size, hands it to OnTextureCreatedListener so a producer can write frames into its
 * SurfaceTexture, and redraws only when a new frame arrives. onFrameAvailable requests a render,
 * and onDrawFrame latches the frame and draws it flipped vertically into drawRect. Order matters:
 * onSurfaceCreated creates canvasGL before onSurfaceChanged uses it, and the listener must be set
 * before the surface changes because it is called without a null check.
 */
package com.galmelix.cmsmobile.ui.fragment.carousel;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.chillingvan.canvasgl.CanvasGL;
import com.chillingvan.canvasgl.ICanvasGL;
import com.chillingvan.canvasgl.glcanvas.RawTexture;
import com.chillingvan.canvasgl.glview.texture.GLTexture;
import com.chillingvan.canvasgl.textureFilter.BasicTextureFilter;
import com.chillingvan.canvasgl.textureFilter.TextureFilter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MediaPlayerGLView extends GLSurfaceView implements
        GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener{
    public TextureFilter textureFilter = new BasicTextureFilter();
    public Rect drawRect = new Rect();
    public float x = 0f;
    public float y = 0f;
    public GLTexture texture;
    public boolean renderStarted = false;
    public CanvasGL canvasGL;
    public OnTextureCreatedListener textureListener;
    public int videoWidth = 1;
    public int videoHeight = 1;
    /**
     * Counts down the frames still to skip after drawRect is reset; while it is above zero nothing
     * is drawn.
     */
    public int refreshCountdown = 0;
    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    public MediaPlayerGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public MediaPlayerGLView(Context context) {
        super(context);
        init();
    }
    private void init(){
        setZOrderOnTop(false);
        setEGLContextClientVersion(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 8-bit RGBA with a 16-bit depth buffer; older APIs get RGB565 with 8-bit alpha.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        } else {
            setEGLConfigChooser(5, 6, 5, 8, 0, 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Keeps the EGL context, and with it the texture, across pause, so onSurfaceChanged
            // can reuse the existing texture.
            setPreserveEGLContextOnPause(true);
        }

        final SurfaceHolder holder = getHolder();

        holder.setFormat(PixelFormat.TRANSLUCENT);

    }
    /**
     * Rebuilds the rect only while it is empty, placing a videoWidth by videoHeight box at (x, y);
     * for example, x=10, y=20 and 640x360 give (10, 20, 650, 380).
     */
    private void calDrawRect(){
        if(drawRect.width()==0){
            drawRect.left = (int)x;
            drawRect.top  = (int)y;
            drawRect.right= drawRect.left+videoWidth;
            drawRect.bottom= drawRect.top+videoHeight;
        }
    }
    /**
     * Each reset delays drawing. On the first frame the countdown is set to 5 and drops to 4, then
     * it drops once per frame, so four frames are skipped and the fifth is drawn. If videoWidth is
     * 0 the rect stays empty and the countdown restarts on every frame.
     */
    private void onGLDraw(ICanvasGL iCanvasGL){
        if(drawRect.width()==0){
            refreshCountdown = 5;
        }
        if(refreshCountdown>0){
            refreshCountdown--;
        }
        calDrawRect();
        if(refreshCountdown==0){
            RawTexture rawTexture = texture.getRawTexture();
            SurfaceTexture surfaceTexture = texture.getSurfaceTexture();
            rawTexture.setIsFlippedVertically(true);
            iCanvasGL.drawSurfaceTexture(rawTexture, surfaceTexture,
                    drawRect.left, drawRect.top, drawRect.right, drawRect.bottom, textureFilter);
        }

    }

    @Override
    public void onDrawFrame(GL10 gl) {
        canvasGL.clearBuffer();
        // Runs on the GL thread and binds the newest producer frame before drawing; texture exists
        // only after onSurfaceChanged has run.
        texture.getSurfaceTexture().updateTexImage();
        onGLDraw(canvasGL);        
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // In RENDERMODE_WHEN_DIRTY this is the only trigger for redraws here, giving about one
        // render per produced frame.
        requestRender();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int i, int i1) {
        canvasGL.setSize(i, i1);
        // The texture and the listener callback are created once; later size changes only resize
        // the raw texture, so the producer keeps the same SurfaceTexture.
        if(texture==null){
            texture = GLTexture.createRaw(i, i1, false, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, canvasGL);
            this.texture.getSurfaceTexture().setOnFrameAvailableListener(this);
            textureListener.onCreated(texture);
        }else{
            texture.getRawTexture().setSize(i, i1);
        }
        // Empties the rect so the next draw rebuilds it and restarts the skip countdown.
        drawRect.set(0, 0, 0, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        canvasGL = new CanvasGL();
    }

    public void setSurfaceTextureCreatedListener(OnTextureCreatedListener listener){
        this.textureListener = listener;        
    }
    
    //纹理创建后的回调
    public interface OnTextureCreatedListener{
        void onCreated(GLTexture texture);
    }

    /**
     * Resets drawRect so the new size is used after the countdown.
     */
    public void setVideoWH(int width, int height){
        videoWidth = width;
        videoHeight= height;
        drawRect.set(0, 0, 0, 0);
    }
    //调用后绘制线程启动
    public void startRender() {
        // GLSurfaceView allows setRenderer only once, and setRenderMode must follow it, so
        // repeated calls return early.
        if(renderStarted)
            return;
        //手动设置每一帧描画
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        renderStarted = true;
    }
}

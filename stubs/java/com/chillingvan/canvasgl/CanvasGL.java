/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: the OpenGL ES 2.0
 * canvas. Create and use it on the GL thread. Only the members the app calls.
 */
package com.chillingvan.canvasgl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import com.chillingvan.canvasgl.glcanvas.GLPaint;
import com.chillingvan.canvasgl.glcanvas.RawTexture;
import com.chillingvan.canvasgl.textureFilter.BasicTextureFilter;
import com.chillingvan.canvasgl.textureFilter.TextureFilter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class CanvasGL implements ICanvasGL {
    private static final String TAG = "CanvasGL";

    private static final String COLOR_VERTEX =
            "uniform mat4 uMVP;\n"
            + "attribute vec2 aPos;\n"
            + "void main() { gl_Position = uMVP * vec4(aPos, 0.0, 1.0); }\n";
    private static final String COLOR_FRAGMENT =
            "precision mediump float;\n"
            + "uniform vec4 uColor;\n"
            + "void main() { gl_FragColor = uColor; }\n";
    private static final String TEXTURE_VERTEX =
            "uniform mat4 uMVP;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "attribute vec2 aPos;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMVP * vec4(aPos, 0.0, 1.0);\n"
            + "  vTexCoord = (uTexMatrix * vec4(aTexCoord, 0.0, 1.0)).xy;\n"
            + "}\n";

    private final float[] projection = new float[16];
    private final float[] texMatrix = new float[16];
    private final FloatBuffer positions = floatBuffer(8);
    private final FloatBuffer texCoords = floatBuffer(8);
    private final Map<String, Integer> programs = new HashMap<>();
    private final Map<Bitmap, Integer> bitmapTextures = new WeakHashMap<>();
    private final Set<Bitmap> staleBitmaps = new HashSet<>();
    private final TextureFilter bitmapFilter = new BasicTextureFilter();

    public CanvasGL() {
        Matrix.setIdentityM(projection, 0);
    }

    @Override
    public void setSize(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // View pixels, y growing downwards.
        Matrix.orthoM(projection, 0, 0, width, height, 0, -1, 1);
    }

    @Override
    public void clearBuffer() {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void drawRect(Rect rect, GLPaint paint) {
        int program = program(COLOR_VERTEX, COLOR_FRAGMENT);
        GLES20.glUseProgram(program);
        int color = paint.getColor();
        GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "uColor"),
                Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, Color.alpha(color) / 255f);
        drawQuad(program, rect.left, rect.top, rect.right, rect.bottom, false);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, int left, int top) {
        Integer texture = bitmapTextures.get(bitmap);
        if (texture == null) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            texture = ids[0];
            bindTextureParams(GLES20.GL_TEXTURE_2D, texture);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmapTextures.put(bitmap, texture);
            staleBitmaps.remove(bitmap);
        } else if (staleBitmaps.remove(bitmap)) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        int program = program(TEXTURE_VERTEX, bitmapFilter.getFragmentShader(false));
        GLES20.glUseProgram(program);
        Matrix.setIdentityM(texMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        drawQuad(program, left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), false);
    }

    @Override
    public void invalidateTextureContent(Bitmap bitmap) {
        if (bitmapTextures.containsKey(bitmap)) {
            staleBitmaps.add(bitmap);
        }
    }

    @Override
    public void drawSurfaceTexture(RawTexture texture, SurfaceTexture surfaceTexture,
                                   int left, int top, int right, int bottom, TextureFilter textureFilter) {
        boolean external = texture.getTarget() == GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        TextureFilter filter = textureFilter != null ? textureFilter : bitmapFilter;
        int program = program(TEXTURE_VERTEX, filter.getFragmentShader(external));
        GLES20.glUseProgram(program);
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(texture.getTarget(), texture.getId());
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        drawQuad(program, left, top, right, bottom, texture.isFlippedVertically());
    }

    /** A quad in view pixels; texture coordinates (0,0) at its top left, or bottom left if flipped. */
    private void drawQuad(int program, float left, float top, float right, float bottom, boolean flipped) {
        positions.clear();
        positions.put(new float[]{left, top, left, bottom, right, top, right, bottom}).position(0);
        float t0 = flipped ? 1f : 0f;
        float t1 = flipped ? 0f : 1f;
        texCoords.clear();
        texCoords.put(new float[]{0f, t0, 0f, t1, 1f, t0, 1f, t1}).position(0);

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVP"), 1, false, projection, 0);
        int aPos = GLES20.glGetAttribLocation(program, "aPos");
        GLES20.glEnableVertexAttribArray(aPos);
        GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 0, positions);
        int aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        if (aTexCoord >= 0) {
            GLES20.glEnableVertexAttribArray(aTexCoord);
            GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(aPos);
        if (aTexCoord >= 0) {
            GLES20.glDisableVertexAttribArray(aTexCoord);
        }
    }

    /** Linear filtering, clamped edges. */
    public static void bindTextureParams(int target, int texture) {
        GLES20.glBindTexture(target, texture);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    private int program(String vertexSource, String fragmentSource) {
        String key = vertexSource + '\u0000' + fragmentSource;
        Integer program = programs.get(key);
        if (program == null) {
            int p = GLES20.glCreateProgram();
            GLES20.glAttachShader(p, shader(GLES20.GL_VERTEX_SHADER, vertexSource));
            GLES20.glAttachShader(p, shader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
            GLES20.glLinkProgram(p);
            int[] status = new int[1];
            GLES20.glGetProgramiv(p, GLES20.GL_LINK_STATUS, status, 0);
            if (status[0] == 0) {
                Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(p));
            }
            program = p;
            programs.put(key, program);
        }
        return program;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    private static FloatBuffer floatBuffer(int size) {
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}

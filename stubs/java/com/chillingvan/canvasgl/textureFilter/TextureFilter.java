/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: the fragment shader
 * a texture is drawn with. It samples "uTexture" at "vTexCoord".
 */
package com.chillingvan.canvasgl.textureFilter;

public interface TextureFilter {

    /** For a GL_TEXTURE_EXTERNAL_OES texture when {@code externalTexture}, else GL_TEXTURE_2D. */
    String getFragmentShader(boolean externalTexture);
}

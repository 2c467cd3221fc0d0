/*
 * Stand-in for CanvasGL (com.chillingvan.canvasgl), which no registry serves: draws a texture as
 * it is.
 */
package com.chillingvan.canvasgl.textureFilter;

public class BasicTextureFilter implements TextureFilter {

    @Override
    public String getFragmentShader(boolean externalTexture) {
        return (externalTexture ? "#extension GL_OES_EGL_image_external : require\n" : "")
                + "precision mediump float;\n"
                + "varying vec2 vTexCoord;\n"
                + "uniform " + (externalTexture ? "samplerExternalOES" : "sampler2D") + " uTexture;\n"
                + "void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }\n";
    }
}

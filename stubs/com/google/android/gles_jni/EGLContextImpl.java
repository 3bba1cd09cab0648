package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for Android's EGL context handle, which EGL10 creates for EGL_NO_CONTEXT: Android's own
 * makes a native GLImpl, which has no library here. This one holds the handle and no GL.
 */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        return null;
    }
}

package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL: Robolectric leaves javax.* alone, and Android's own class needs the
 * native EGLImpl. This EGL reports one config and succeeds at every call; it makes no surface.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    ((int[]) args[4])[0] = 1;
                }
                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}

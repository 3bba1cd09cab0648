package device;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the GPU driver: Robolectric's ShadowGLES20 answers compile and link success only in
 * the int[] forms, and libGDX's AndroidGL20 asks in the IntBuffer forms; glGetString answers an
 * empty string (no extensions) where Robolectric answers null.
 */
@Implements(GLES20.class)
public class ShadowGLES20 extends org.robolectric.shadows.ShadowGLES20 {

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        int[] param = new int[1];
        glGetShaderiv(shader, pname, param, 0);
        params.put(params.position(), param[0]);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        int[] param = new int[1];
        glGetProgramiv(program, pname, param, 0);
        params.put(params.position(), param[0]);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "";
    }
}

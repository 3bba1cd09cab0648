package device;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.talvenia.AndroidLauncher;
import com.talvenia.GftGame;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stand-in for the phone. Under Robolectric nothing creates a GL surface or draws a frame, so this
 * class does it: it launches AndroidLauncher, gives its view an 800x480 surface, draws frames, taps
 * the screen, lets the main looper's clock run and pauses the activity. Its one run starts the app
 * and plays the steps in -Dtaps ("x,y" a tap in window pixels, "wait:MS", "pause"), printing the
 * screen shown after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

    public static final int WIDTH = 800;
    public static final int HEIGHT = 480;
    public static final long FRAME_MILLIS = 16;

    // The surface's GL answers only what AndroidGraphics asks of it: the version string.
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    private ActivityController<AndroidLauncher> controller;
    private AndroidGraphics graphics;

    public Device launch() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        graphics = (AndroidGraphics) controller.get().getGraphics();
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        frame();
        return this;
    }

    public GftGame game() {
        return (GftGame) controller.get().getApplicationListener();
    }

    public String screen() {
        return game().getScreen().getClass().getSimpleName();
    }

    public void frame() {
        graphics.onDrawFrame(gl);
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    /**
     * Lets time pass in frame-sized steps, drawing a frame after each.
     */
    public void passTime(long millis) {
        for (long passed = 0; passed < millis; passed += FRAME_MILLIS) {
            ShadowLooper.idleMainLooper(Math.min(FRAME_MILLIS, millis - passed), TimeUnit.MILLISECONDS);
            frame();
        }
    }

    /**
     * AndroidGraphics pauses the game in one more frame, which GLSurfaceView's own GL thread draws
     * from its event queue; the device waits until that thread has run the queue.
     */
    public void pauseAndResume() throws InterruptedException {
        controller.pause();
        CountDownLatch drawn = new CountDownLatch(1);
        ((GLSurfaceView) graphics.getView()).queueEvent(drawn::countDown);
        drawn.await();
        controller.resume();
        frame();
    }

    /**
     * The sounds the speaker has played: Robolectric keeps them in its SoundPool shadow.
     */
    public int clicks() throws Exception {
        Field soundPool = Gdx.audio.getClass().getDeclaredField("soundPool");
        soundPool.setAccessible(true);
        Object shadow = Shadow.extract(soundPool.get(Gdx.audio));
        Field played = shadow.getClass().getDeclaredField("playedSounds");
        played.setAccessible(true);
        return ((List<?>) played.get(shadow)).size();
    }

    @Test
    public void run() throws InterruptedException {
        launch();
        System.out.println("launch: " + screen());
        for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("wait:")) {
                passTime(Long.parseLong(step.substring(5)));
            } else if (step.equals("pause")) {
                pauseAndResume();
            } else {
                String[] xy = step.split(",");
                tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            }
            System.out.println(step + ": " + screen());
        }
    }
}

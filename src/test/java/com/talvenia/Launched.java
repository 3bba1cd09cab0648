package com.talvenia;

import com.badlogic.gdx.Gdx;
import com.talvenia.elements.Grid;
import com.talvenia.util.SettingsUtil;
import device.Device;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app started from AndroidLauncher on the stand-in device, with taps at the game's own places
 * (x, y up) and a few looks inside.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Launched {

    /** The count-in's clicks fall on the first frame at or past each second, the 63rd. */
    static final long COUNT_IN = 3 * 63 * Device.FRAME_MILLIS;
    /** At this tempo (60000 / 16 ms) a beat is one frame. */
    static final int FRAME_BPM = 3750;

    protected Device device;

    @Before
    public void launch() {
        // Each launch of the real app is a new process, where the settings start at their defaults.
        SettingsUtil.playEnabled = true;
        SettingsUtil.soundEnabled = true;
        SettingsUtil.level = 1;
        SettingsUtil.backForwardEnabled = true;
        SettingsUtil.autoMoveToNext = true;
        SettingsUtil.bpm = 65;
        device = new Device().launch();
    }

    /** Lets n of the device's frames pass; at FRAME_BPM each is a beat. */
    void frames(int n) {
        device.passTime(n * Device.FRAME_MILLIS);
    }

    void tap(float x, float y) {
        device.tap(x, Device.HEIGHT - y);
    }

    void openLevel(int level) {
        tap(404, 174);
        tap(398 + (level - 1) % 5 * 75, 268 - (level - 1) / 5 * 70);
    }

    Grid grid() throws Exception {
        Field grid = device.game().getScreen().getClass().getDeclaredField("grid");
        grid.setAccessible(true);
        return (Grid) grid.get(device.game().getScreen());
    }

    String[] gftLines() {
        return Gdx.files.local(SettingsUtil.file).readString().split("\n");
    }
}

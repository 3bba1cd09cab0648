/*
 * Drives the launched app by tapping fixed game coordinates, then checks the screen shown, the
 * static SettingsUtil values, the grid's position and direction, and the clicks the device
 * counted. Before every test, Launched resets the settings to their defaults and starts a fresh
 * device. Timing checks rely on the device moving in 16 ms frames: at 65 bpm a beat takes 58
 * frames, and at FRAME_BPM it takes one.
 */
package com.talvenia;

import com.talvenia.util.AssetsUtil;
import com.talvenia.util.SettingsUtil;
import java.lang.reflect.Field;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * One test for each job the app offers, from launch to the kept settings.
 */
public class JobsTest extends Launched {

    @Test
    public void launchShowsMainMenuWithSettingsAndAssetsLoaded() throws Exception {
        assertEquals("MainScreen", device.screen());
        // Every public field of AssetsUtil is read as a static field and must be non-null after
        // launch; a failure reports the field's name.
        for (Field asset : AssetsUtil.class.getFields()) {
            assertNotNull(asset.getName(), asset.get(null));
        }
        // These are the same values launch() sets as defaults, so startup must leave them
        // unchanged.
        assertTrue(SettingsUtil.backForwardEnabled);
        assertTrue(SettingsUtil.autoMoveToNext);
        assertEquals(65, SettingsUtil.bpm);
    }

    @Test
    public void trainingOpensLevelSelection() {
        // (404, 174) is the Training place on the main menu, and openLevel taps it as well.
        tap(404, 174);
        assertEquals("LevelScreen", device.screen());
    }

    @Test
    public void helpShowsAndBackReturnsToMainMenu() {
        tap(404, 132);
        assertEquals("HelpScreen", device.screen());
        // (31, 456) is the back place at the top left.
        tap(31, 456);
        assertEquals("MainScreen", device.screen());
    }

    @Test
    public void creditsShowAndBackReturnsToMainMenu() {
        tap(404, 90);
        assertEquals("CreditsScreen", device.screen());
        tap(31, 456);
        assertEquals("MainScreen", device.screen());
    }

    @Test
    public void levelSelectionTogglesAutoMoveOpensLevelsAndGoesBack() {
        tap(404, 174);
        // On the level screen, (400, 30) switches auto-move from its default true to false.
        tap(400, 30);
        assertFalse(SettingsUtil.autoMoveToNext);
        tap(31, 456);
        assertEquals("MainScreen", device.screen());
        // Level 13 sits at (548, 128): column 12 % 5 = 2 gives 398 + 150, and row 12 / 5 = 2 gives
        // 268 - 140.
        openLevel(13);
        assertEquals("TrainingScreen", device.screen());
        assertEquals(13, SettingsUtil.level);
    }

    @Test
    public void trainingCountsInThenStepsOnTheBeat() throws Exception {
        openLevel(1);
        device.passTime(COUNT_IN);
        // The three count-in clicks come before any note, so the position is still -1.
        assertEquals(3, device.clicks());
        assertEquals(-1, grid().currentPosition);
        // 60000 / 65 = 923 ms: the beat lands on the 58th frame.
        frames(57);
        assertEquals(-1, grid().currentPosition);
        frames(1);
        assertEquals(0, grid().currentPosition);
        frames(58);
        assertEquals(1, grid().currentPosition);
        // Every beat clicks as well, so three count-in clicks plus two beats make five.
        assertEquals(5, device.clicks());
    }

    @Test
    public void trainingControlsChangeTheRun() throws Exception {
        openLevel(1);
        device.passTime(COUNT_IN);
        // Two beats of 58 frames each bring the position to 1.
        frames(2 * 58);
        assertEquals(1, grid().currentPosition);
        // (31, 31) toggles play, and while play is off two seconds pass with no step and no click.
        tap(31, 31);
        assertFalse(SettingsUtil.playEnabled);
        device.passTime(2000);
        assertEquals(1, grid().currentPosition);
        assertEquals(5, device.clicks());
        tap(31, 31);
        // Play is on again, and (86, 31) then restarts the run at the first note, moving forward.
        tap(86, 31);
        assertEquals(0, grid().currentPosition);
        assertTrue(grid().forward);
        // Two beats' time, taken by the count-in.
        device.passTime(2000);
        assertEquals(0, grid().currentPosition);
        assertEquals(7, device.clicks());
        // (151, 31) turns back-and-forth off and (216, 31) turns sound off.
        tap(151, 31);
        assertFalse(SettingsUtil.backForwardEnabled);
        tap(216, 31);
        assertFalse(SettingsUtil.soundEnabled);
        // (614, 31) lowers the tempo by one to 64, and two taps at (723, 31) raise it to 66.
        tap(614, 31);
        assertEquals(64, SettingsUtil.bpm);
        tap(723, 31);
        tap(723, 31);
        assertEquals(66, SettingsUtil.bpm);
        // From training, the back place leads to level selection rather than the main menu.
        tap(31, 456);
        assertEquals("LevelScreen", device.screen());
    }

    @Test
    public void loopModeWrapsToTheFirstNote() throws Exception {
        // With back-and-forth off the run loops, with auto-move off it stays on level 1, and at
        // one frame per beat every frame is a step.
        SettingsUtil.backForwardEnabled = false;
        SettingsUtil.autoMoveToNext = false;
        SettingsUtil.bpm = FRAME_BPM;
        openLevel(1);
        device.passTime(COUNT_IN);
        frames(17);
        // Seventeen beats walk from -1 to 16, the last of level 1's 17 notes, and the next beat
        // wraps to 0.
        assertEquals(16, grid().currentPosition);
        frames(1);
        assertEquals(0, grid().currentPosition);
        assertTrue(grid().forward);
        assertEquals(1, SettingsUtil.level);
    }

    @Test
    public void settingsAreWrittenOnPauseAndReadAtNextLaunch() throws Exception {
        tap(404, 174);
        tap(400, 30);
        device.pauseAndResume();
        // The file holds back-and-forth, auto-move and bpm in that order, one value per line.
        assertArrayEquals(new String[]{"true", "false", "65"}, gftLines());
        tap(31, 456);
        openLevel(1);
        tap(151, 31);
        tap(723, 31);
        device.pauseAndResume();
        assertArrayEquals(new String[]{"false", "false", "66"}, gftLines());

        // launch() first resets the statics to their defaults, so these values can only come from
        // the file.
        launch();
        assertFalse(SettingsUtil.backForwardEnabled);
        assertFalse(SettingsUtil.autoMoveToNext);
        assertEquals(66, SettingsUtil.bpm);
    }
}

/*
 * Pins down the training rules the job tests depend on, mostly at FRAME_BPM so that every frame is
 * one beat and positions can be read frame by frame. The cases cover turning at both ends,
 * auto-move through the level list, the tempo's lower limit, muted sound, and a settings path that
 * cannot be read.
 */
package com.talvenia;

import com.badlogic.gdx.Gdx;
import com.talvenia.util.SettingsUtil;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The training rules and settings cases that the jobs rest on.
 */
public class RulesTest extends Launched {

    @Test
    public void backAndForthTurnsAtBothEndsWithoutHoldingAnEnd() throws Exception {
        SettingsUtil.autoMoveToNext = false;
        SettingsUtil.bpm = FRAME_BPM;
        openLevel(1);
        device.passTime(COUNT_IN);
        StringBuilder positions = new StringBuilder();
        // 36 beats cover a full trip up and back plus two more beats, so both turns are seen.
        for (int beat = 0; beat < 36; beat++) {
            frames(1);
            positions.append(grid().currentPosition).append(' ');
        }
        // 16 and 0 each appear only once at a turn, because the direction changes on the end note
        // without repeating it.
        assertEquals("0 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 15 14 13 12 11 10 9 8 7 6 5 4 3 2 1 0 1 2 3 ",
                positions.toString());
    }

    @Test
    public void autoMoveLoadsTheNextLevelWithACountInAndWrapsAfter13() throws Exception {
        SettingsUtil.backForwardEnabled = false;
        SettingsUtil.bpm = FRAME_BPM;
        // With back-and-forth off and auto-move on, reaching the end of level 12 loads 13, and the
        // end of 13 loads 1.
        openLevel(12);
        device.passTime(COUNT_IN);
        frames(56);
        assertEquals(12, SettingsUtil.level);
        frames(1);
        assertEquals(13, SettingsUtil.level);
        // Level 13 has 52 notes and starts at 0, and its own count-in holds it there.
        assertEquals(52, grid().noteSequence.length);
        assertEquals(0, grid().currentPosition);
        device.passTime(COUNT_IN);
        assertEquals(0, grid().currentPosition);
        frames(52);
        assertEquals(1, SettingsUtil.level);
        assertEquals(17, grid().noteSequence.length);
    }

    @Test
    public void backAndForthMovesToTheNextLevelBackAtTheFirstNote() throws Exception {
        // With back-and-forth and auto-move both on, level 2 advances only when the run comes back
        // to the first note, on the 31st beat.
        SettingsUtil.bpm = FRAME_BPM;
        openLevel(2);
        device.passTime(COUNT_IN);
        frames(30);
        assertEquals(2, SettingsUtil.level);
        assertFalse(grid().forward);
        frames(1);
        assertEquals(3, SettingsUtil.level);
        assertTrue(grid().forward);
    }

    @Test
    public void bpmStopsAtOneAndTheBeatFollowsAtOnce() throws Exception {
        SettingsUtil.bpm = 1;
        openLevel(1);
        // At 1 bpm, (614, 31) leaves the tempo at 1.
        tap(614, 31);
        assertEquals(1, SettingsUtil.bpm);
        device.passTime(COUNT_IN);
        // 60000 ms a beat at 1 bpm; at 2 bpm 30000.
        tap(723, 31);
        device.passTime(30000);
        assertEquals(0, grid().currentPosition);
    }

    @Test
    public void soundOffMutesTheClicksButNotTheBeat() throws Exception {
        openLevel(1);
        // Sound is muted before the count-in, so neither the count-in nor the first beat clicks.
        tap(216, 31);
        device.passTime(COUNT_IN);
        frames(58);
        assertEquals(0, device.clicks());
        assertEquals(0, grid().currentPosition);
    }

    @Test
    public void unreadableSettingsKeepTheDefaults() {
        // A directory at the settings path makes the read fail, and launch must get past it and
        // keep the defaults.
        Gdx.files.local(SettingsUtil.file).mkdirs();
        launch();
        assertTrue(SettingsUtil.backForwardEnabled);
        assertTrue(SettingsUtil.autoMoveToNext);
        assertEquals(65, SettingsUtil.bpm);
    }
}

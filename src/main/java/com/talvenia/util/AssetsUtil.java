/*
 * Holds the images, fonts and click sound shared by the screens as static fields. load fills them
 * from internal asset files and needs a graphics context, and a field is null until load has run.
 * Screens read the fields directly, for example TrainingScreen draws one, two and three as its
 * count-in overlay and plays clickSound on each beat. playSound routes playback through the shared
 * soundEnabled flag, so muting affects every caller.
 */
package com.talvenia.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class AssetsUtil {

    // Images
    public static Texture background;
    public static Texture trainingBackground;
    public static Texture mainScreenItems;
    public static Texture creditsScreenItems;
    public static Texture levelScreenItems;
    public static Texture helpScreenItems;
    public static Texture guitarGrid;
    public static Texture bottomBar;
    public static Texture greenPosition;
    public static Texture yellowPosition;
    public static Texture greyPosition;
    public static Texture greenCirclePosition;
    public static Texture yellowCirclePosition;
    public static Texture greyCirclePosition;
    public static Texture playIcon;
    public static Texture pauseIcon;
    public static Texture loopIcon;
    public static Texture restartIcon;
    public static Texture backForwardIcon;
    public static Texture backIcon;
    public static Texture soundEnabledIcon;
    public static Texture soundDisabledIcon;
    public static Texture plusIcon;
    public static Texture minusIcon;
    public static Texture levelCircle;
    public static Texture levelBg;
    /**
     * The count-in digits, drawn by TrainingScreen while its countIn is 1, 2 or 3.
     */
    public static Texture one;
    public static Texture two;
    public static Texture three;

    // Fonts
    public static BitmapFont font;
    public static BitmapFont fontSmall;

    // Sounds
    public static Sound clickSound;

    /**
     * Each Texture built from a path string reads that path as an internal file. Every field is
     * assigned on each call, and a missing file stops loading at that point with an exception.
     */
    public static void load() {
        background = new Texture("background.png");
        trainingBackground = new Texture("training_background.png");

        mainScreenItems = new Texture("main_screen_items.png");
        creditsScreenItems = new Texture("credits_screen_items.png");
        levelScreenItems = new Texture("level_screen_items.png");
        helpScreenItems = new Texture("help_screen_items.png");

        guitarGrid = new Texture("guitar_grid.png");
        bottomBar = new Texture("bottom_bar.png");
        greenPosition = new Texture("green.png");
        yellowPosition = new Texture("yellow.png");
        greyPosition = new Texture("grey.png");

        greenCirclePosition = new Texture("green_circle.png");
        yellowCirclePosition = new Texture("yellow_circle.png");
        greyCirclePosition = new Texture("grey_circle.png");

        playIcon = new Texture("play.png");
        pauseIcon = new Texture("pause.png");
        loopIcon = new Texture("loop.png");

        soundEnabledIcon = new Texture("sound_enabled.png");
        soundDisabledIcon = new Texture("sound_disabled.png");

        minusIcon = new Texture("minus.png");
        plusIcon = new Texture("plus.png");

        restartIcon = new Texture("restart.png");
        backIcon = new Texture("back.png");
        backForwardIcon = new Texture("back_foward.png");

        levelBg = new Texture("level_bg.png");
        levelCircle = new Texture("level_circle.png");

        one = new Texture("1.png");
        two = new Texture("2.png");
        three = new Texture("3.png");

        // Passing false for flip keeps glyphs upright for a y-up camera such as TrainingScreen's
        // guiCam.
        font = new BitmapFont(Gdx.files.internal("arial.fnt"), Gdx.files.internal("arial.png"), false);
        fontSmall = new BitmapFont(Gdx.files.internal("arial_small.fnt"), Gdx.files.internal("arial_small.png"), false);

        // A libGDX Sound is loaded fully into memory, which suits a short click played on every
        // beat.
        clickSound = Gdx.audio.newSound(Gdx.files.internal("click.wav"));
    }

    /**
     * Volume 1 is full volume. When sound is off the call does nothing, so the count-in and beats
     * keep their timing but make no noise.
     */
    public static void playSound(Sound sound) {
        if (SettingsUtil.soundEnabled) {
            sound.play(1);
        }
    }

}

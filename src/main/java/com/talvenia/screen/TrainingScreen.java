/*
 * Runs a metronome-style practice screen: each frame it reads taps on an 800x480 camera, runs a
 * click timer, and draws the grid with a count-in overlay. Taps flip shared flags in SettingsUtil
 * or change its bpm, and applyRules reads those same flags later in the frame. After three
 * count-in clicks one second apart, each beat plays a click and steps grid.currentPosition, which
 * wraps or bounces at the end of grid.noteSequence. Settings are written out when the screen is
 * paused.
 */
package com.talvenia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;
import com.talvenia.GftGame;
import com.talvenia.elements.BottomBar;
import com.talvenia.elements.Grid;
import com.talvenia.util.AssetsUtil;
import com.talvenia.util.SettingsUtil;

class TrainingScreen extends ScreenAdapter {

    private static final long MINUTE_IN_MILLIS = 60000;

    private GftGame game;
    private OrthographicCamera guiCam;

    private Rectangle backBounds;
    private Rectangle playPauseBounds;
    private Rectangle restartBounds;
    private Rectangle backForwardBounds;
    private Rectangle soundBounds;
    private Rectangle minusBounds;
    private Rectangle plusBounds;

    private Vector3 touchPoint;

    private Grid grid;
    private BottomBar bottomBar;

    /**
     * Count-in clicks still to play; while above zero, beats do not move the grid.
     */
    private int countIn;
    /**
     * Time of the last click. Count-in and beat timing both measure from it.
     */
    private long lastUpdateTime;
    /**
     * Milliseconds per beat: at 65 bpm, 60000 / 65 = 923 (integer division).
     */
    private long beatMillis;

    TrainingScreen(GftGame game) {
        this.game = game;
        // Centring the 800x480 camera at (400, 240) puts world coordinates from 0 to 800 across
        // and 0 to 480 up, so the rectangles and draw calls below use the same units.
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(800 / 2, 480 / 2, 0);

        // These rectangles are in y-up camera units: y 7 is the bottom row of buttons, and y 432
        // is the top-left corner.
        backBounds = new Rectangle(7, 432, 48, 48);
        playPauseBounds = new Rectangle(7, 7, 48, 48);
        restartBounds = new Rectangle(62, 7, 48, 48);
        backForwardBounds = new Rectangle(127, 7, 48, 48);
        soundBounds = new Rectangle(192, 7, 48, 48);
        minusBounds = new Rectangle(590, 7, 48, 48);
        plusBounds = new Rectangle(699, 7, 48, 48);

        touchPoint = new Vector3();
        grid = new Grid(game);

        grid.loadTraining();
        bottomBar = new BottomBar(game);

        countIn = 3;
        lastUpdateTime = TimeUtils.millis();
        beatMillis = MINUTE_IN_MILLIS / SettingsUtil.bpm;
    }

    private void update() {
        if (Gdx.input.justTouched()) {
            // unproject turns the y-down screen position into camera coordinates so it can be
            // tested against the bounds. The else-if chain handles at most one button per tap.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (backBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new LevelScreen(game));
            } else if (playPauseBounds.contains(touchPoint.x, touchPoint.y)) {
                SettingsUtil.playEnabled = !SettingsUtil.playEnabled;
            } else if (restartBounds.contains(touchPoint.x, touchPoint.y)) {
                // Restart puts the count-in and playhead back at their start values;
                // lastUpdateTime is left as it is.
                countIn = 3;
                grid.currentPosition = 0;
                grid.forward = true;
            } else if (backForwardBounds.contains(touchPoint.x, touchPoint.y)) {
                SettingsUtil.backForwardEnabled = !SettingsUtil.backForwardEnabled;
            } else if (soundBounds.contains(touchPoint.x, touchPoint.y)) {
                SettingsUtil.soundEnabled = !SettingsUtil.soundEnabled;
            } else if (minusBounds.contains(touchPoint.x, touchPoint.y)) {
                // Keeping bpm at 1 or more means the division below never divides by zero.
                if (SettingsUtil.bpm > 1) {
                    SettingsUtil.bpm--;
                    beatMillis = MINUTE_IN_MILLIS / SettingsUtil.bpm;
                }
            } else if (plusBounds.contains(touchPoint.x, touchPoint.y)) {
                // For example, 65 becomes 66 and beatMillis becomes 60000 / 66 = 909.
                SettingsUtil.bpm++;
                beatMillis = MINUTE_IN_MILLIS / SettingsUtil.bpm;
            }
        }
    }

    private void applyRules() {
        if (SettingsUtil.playEnabled) {
            if (countIn > 0) {
                // During the count-in the spacing is a fixed 1000 ms whatever the bpm. The digit
                // for the current count shows until its click plays and lowers countIn.
                if (TimeUtils.timeSinceMillis(lastUpdateTime) >= 1000) {
                    AssetsUtil.playSound(AssetsUtil.clickSound);

                    countIn--;
                    lastUpdateTime = TimeUtils.millis();
                }
            } else {
                if (TimeUtils.timeSinceMillis(lastUpdateTime) >= beatMillis) {
                    AssetsUtil.playSound(AssetsUtil.clickSound);

                    lastUpdateTime = TimeUtils.millis();

                    if (grid.forward) {
                        grid.currentPosition++;
                    } else {
                        grid.currentPosition--;
                    }

                    // With 4 notes the order is 0,1,2,3; then 4 either wraps to 0, or in
                    // back-and-forth mode becomes 2 and reverses, giving 2,1,0.
                    if (grid.currentPosition == grid.noteSequence.length) {
                        if (!SettingsUtil.backForwardEnabled) {
                            grid.currentPosition = 0;

                            if(SettingsUtil.autoMoveToNext) {
                                countIn = 3;
                                grid.loadNextTraining();
                            }
                        } else {
                            grid.currentPosition -= 2;
                            grid.forward = false;
                        }
                    } else if (!grid.forward && grid.currentPosition == 0) {
                        grid.forward = true;

                        if(SettingsUtil.autoMoveToNext) {
                            countIn = 3;
                            grid.loadNextTraining();
                        }
                    }
                }
            }
        }
    }

    private void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 1, 1, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        game.spriteBatch.setProjectionMatrix(guiCam.combined);
        game.spriteBatch.enableBlending();
        game.spriteBatch.begin();

        game.spriteBatch.draw(AssetsUtil.trainingBackground, 0, 0, 800, 480);
        grid.drawNotes();
        grid.draw();
        bottomBar.draw();
        game.spriteBatch.draw(AssetsUtil.backIcon, 7, 432, 48, 48);

        if (SettingsUtil.playEnabled) {
            // Only values 3, 2 and 1 draw a digit over everything above the bottom bar; at 0
            // nothing extra is drawn.
            switch (countIn) {
                case 3:
                    game.spriteBatch.draw(AssetsUtil.three, 0, 65, 800, 418);
                    break;
                case 2:
                    game.spriteBatch.draw(AssetsUtil.two, 0, 65, 800, 418);
                    break;
                case 1:
                    game.spriteBatch.draw(AssetsUtil.one, 0, 65, 800, 418);
                    break;
            }
        }

        game.spriteBatch.end();
    }

    @Override
    public void render(float delta) {
        // Input runs first, so a pause or tempo change tap applies before this frame's timing and
        // drawing.
        update();
        applyRules();
        draw();
    }

    @Override
    public void pause() {
        SettingsUtil.save();
    }

}

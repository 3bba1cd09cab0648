/*
 * Level picker. It lays out LEVELS buttons in rows of five and handles taps on them. A tapped
 * button stores its 1-based number in SettingsUtil.level and opens a TrainingScreen. Tapping the
 * bottom strip toggles SettingsUtil.autoMoveToNext, and the top-left icon returns to MainScreen.
 * The constructor and draw() walk the same column/line loop, so the hit rectangles and the drawn
 * circles must be changed together.
 */
package com.talvenia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.talvenia.GftGame;
import com.talvenia.util.AssetsUtil;
import com.talvenia.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

class LevelScreen extends ScreenAdapter {

    private GftGame game;
    private OrthographicCamera guiCam;
    private Rectangle backBounds;
    private Rectangle autoMoveToNextBounds;
    private List<Rectangle> levelBounds;
    private Vector3 touchPoint;
    /**
     * Number of buttons; both layout loops and the size of levelBounds depend on it.
     */
    private static int LEVELS = 13;

    LevelScreen(GftGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(800 / 2, 480 / 2, 0);
        backBounds = new Rectangle(7, 432, 48, 48);
        autoMoveToNextBounds = new Rectangle(0, 0, 800, 62);
        levelBounds = new ArrayList<Rectangle>();

        int column = 0;
        int line = 0;
        int x;
        for (int i = 0; i < LEVELS; i++) {
            // column++ uses the old value and then advances; columns 0..4 give x = 370, 445, 520,
            // 595, 670.
            x = column++ * 75 + 370; //57 + 18;
            // Each line is 70 px below the previous one: y=240, 170, 100. Thirteen levels fill
            // lines of 5, 5 and 3.
            levelBounds.add(i, new Rectangle(x, 480 / 2 - line * 70, 57, 57));

            if (column == 5) {
                column = 0;
                line++;
            }
        }
        touchPoint = new Vector3();
    }

    private void update() {
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // Tests run in order. The back icon (y≥432), the strip (y≤62) and the lowest level
            // line (y≥100) do not overlap, so at most one branch matches.
            if (backBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new MainScreen(game));
            } else if (autoMoveToNextBounds.contains(touchPoint.x, touchPoint.y)) {
                // Each tap on the strip flips the flag; the "x" drawn at (347,40) shows when it is
                // on.
                SettingsUtil.autoMoveToNext = !SettingsUtil.autoMoveToNext;
            } else {
                for (int i = 0; i < LEVELS; i++) {
                    if (levelBounds.get(i).contains(touchPoint.x, touchPoint.y)) {
                        // Index 0 becomes level 1. The return stops the loop once a screen has
                        // been set.
                        SettingsUtil.level = i + 1;
                        game.setScreen(new TrainingScreen(game));
                        return;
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
        game.spriteBatch.draw(AssetsUtil.background, 0, 0, 800, 480);
        game.spriteBatch.draw(AssetsUtil.levelScreenItems, 0, 0, 800, 480);
        game.spriteBatch.draw(AssetsUtil.backIcon, 7, 432, 48, 48);

        if (SettingsUtil.autoMoveToNext) {
            game.glyphLayout.setText(AssetsUtil.fontSmall, "x");
            AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, 347, 40);
        }

        int column = 0;
        int line = 0;
        int x;
        for (int i = 0; i < LEVELS; i++) {
            x = column++ * 75 + 370; //57 + 18;
            game.spriteBatch.draw(AssetsUtil.levelCircle, x, 480 / 2 - line * 70, 57, 57);

            game.glyphLayout.setText(AssetsUtil.font, Integer.toString(i + 1));
            // column has already advanced, so for old column c the label centre is (c+1)*75+324 =
            // c*75+399. For level 1 that is 399, the middle of the circle spanning 370..427. The
            // baseline 281 is 41 above the circle's bottom.
            AssetsUtil.font.draw(game.spriteBatch, game.glyphLayout, column * 75 + 324 - game.glyphLayout.width / 2, 281 - line * 70);

            if (column == 5) {
                column = 0;
                line++;
            }
        }

        game.spriteBatch.end();
    }

    @Override
    public void render(float delta) {
        update();
        draw();
    }

    @Override
    public void pause() {
        // Writes settings so the auto-move toggle survives the app going to the background.
        SettingsUtil.save();
    }
}

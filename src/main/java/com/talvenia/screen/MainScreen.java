/*
 * Menu screen shown at startup and whenever a sub-screen goes back. It draws one full-screen menu
 * image over the background. Touches, unprojected into 800×480 camera space, are tested against
 * three stacked 200×39 bands that open LevelScreen, HelpScreen or CreditsScreen. Each navigation
 * builds a new screen object rather than reusing one.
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

public class MainScreen extends ScreenAdapter {

    private GftGame game;
    private OrthographicCamera guiCam;
    private Rectangle trainingBounds;
    private Rectangle helpBounds;
    private Rectangle creditsBounds;
    private Vector3 touchPoint;

    public MainScreen(GftGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(800 / 2, 480 / 2, 0);
        // The bands stack downward 42 px apart (155, 113, 71). Each is 39 high, so a 3 px gap
        // between them opens nothing.
        trainingBounds = new Rectangle(304, 155, 200, 39);
        helpBounds = new Rectangle(304, 113, 200, 39);
        creditsBounds = new Rectangle(304, 71, 200, 39);
        touchPoint = new Vector3();
    }

    private void update() {
        if (Gdx.input.justTouched()) {
            // Touch y runs downward from the window top; unproject maps it to camera units with y
            // upward.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (trainingBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new LevelScreen(game));
            } else if (helpBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new HelpScreen(game));
            } else if (creditsBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new CreditsScreen(game));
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
        game.spriteBatch.draw(AssetsUtil.mainScreenItems, 0, 0, 800, 480);
        game.spriteBatch.end();
    }

    @Override
    public void render(float delta) {
        // update runs before draw, so a tap that switches screens still lets this menu draw once
        // more in that frame.
        update();
        draw();
    }

    @Override
    public void pause() {
        //do nothing
    }
}

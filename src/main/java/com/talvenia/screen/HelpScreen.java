/*
 * Help page that draws the background, the help image and a back icon on a white clear. A new
 * touch is unprojected into 800×480 camera space and tested against the back icon's rectangle. A
 * hit switches to a new MainScreen.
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

class HelpScreen extends ScreenAdapter {

    private GftGame game;
    private OrthographicCamera guiCam;
    private Rectangle backBounds;
    private Vector3 touchPoint;

    HelpScreen(GftGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(800, 480);
        // With the camera centred at half the viewport, world (0,0) is the bottom-left corner, so
        // rectangles use the same numbers as draw calls.
        guiCam.position.set(800 / 2, 480 / 2, 0);
        backBounds = new Rectangle(7, 432, 48, 48);
        touchPoint = new Vector3();
    }

    private void update() {
        if (Gdx.input.justTouched()) {
            // Touch input is in window pixels with y downward; unproject converts it to camera
            // coordinates first.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (backBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new MainScreen(game));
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
        game.spriteBatch.draw(AssetsUtil.helpScreenItems, 0, 0, 800, 480);
        game.spriteBatch.draw(AssetsUtil.backIcon, 7, 432, 48, 48);
        game.spriteBatch.end();
    }

    @Override
    public void render(float delta) {
        // update runs first, so after setScreen this screen still draws once in the same frame.
        update();
        draw();
    }

    @Override
    public void pause() {
        //do nothing
    }
}

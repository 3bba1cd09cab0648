/*
 * Game object that creates one SpriteBatch and one GlyphLayout shared by the screens and bar
 * elements, loads settings and assets, then opens MainScreen. Each screen receives this object and
 * draws through its public fields.
 */
package com.talvenia;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvenia.screen.MainScreen;
import com.talvenia.util.AssetsUtil;
import com.talvenia.util.SettingsUtil;

public class GftGame extends Game {
    public SpriteBatch spriteBatch;
    public GlyphLayout glyphLayout;

    @Override
    public void create() {
        spriteBatch = new SpriteBatch();
        glyphLayout = new GlyphLayout();

        // Settings and assets load before the first screen is built, because screens read these
        // fields when they draw.
        SettingsUtil.load();
        AssetsUtil.load();

        setScreen(new MainScreen(this));
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {
        super.dispose();
        spriteBatch.dispose();
    }
}

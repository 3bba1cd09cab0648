/*
 * Draws the 800×62 toolbar strip at the bottom of the view. Icons for play/pause, direction mode
 * and sound switch on SettingsUtil flags, and the current bpm and level are printed as text. Only
 * draw calls are made here, so it must run between spriteBatch.begin() and end().
 */
package com.talvenia.elements;

import com.talvenia.GftGame;
import com.talvenia.util.AssetsUtil;
import com.talvenia.util.SettingsUtil;

public class BottomBar {
    private final GftGame game;

    public BottomBar(GftGame game) {
        this.game = game;
    }

    public void draw() {
        game.spriteBatch.draw(AssetsUtil.bottomBar, 0, 0, 800, 62);
        game.spriteBatch.draw(SettingsUtil.playEnabled ? AssetsUtil.pauseIcon : AssetsUtil.playIcon, 7, 7, 48, 48);
        game.spriteBatch.draw(AssetsUtil.restartIcon, 62, 7, 48, 48);
        game.spriteBatch.draw(SettingsUtil.backForwardEnabled ? AssetsUtil.backForwardIcon : AssetsUtil.loopIcon, 127, 7, 48, 48);
        game.spriteBatch.draw(SettingsUtil.soundEnabled ? AssetsUtil.soundEnabledIcon : AssetsUtil.soundDisabledIcon, 192, 7, 48, 48);
        game.spriteBatch.draw(AssetsUtil.minusIcon, 590, 7, 48, 48);
        game.spriteBatch.draw(AssetsUtil.plusIcon, 699, 7, 48, 48);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "bpm");
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, 745, 36);
        // The shared glyphLayout is set again before each text draw, and its width centres the bpm
        // on x=670; for example, a 40-wide "120" starts at 650.
        game.glyphLayout.setText(AssetsUtil.font, Integer.toString(SettingsUtil.bpm));
        AssetsUtil.font.draw(game.spriteBatch, game.glyphLayout, 670 - game.glyphLayout.width / 2, 44);
        // The level number is centred on x=400, the middle of the 64-wide levelBg placed at 368.
        game.spriteBatch.draw(AssetsUtil.levelBg, 368, 9, 64, 44);
        game.glyphLayout.setText(AssetsUtil.font, Integer.toString(SettingsUtil.level));
        AssetsUtil.font.draw(game.spriteBatch, game.glyphLayout, 400 - game.glyphLayout.width / 2, 44);
    }
}

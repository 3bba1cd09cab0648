package com.talvenia.elements;

import com.badlogic.gdx.graphics.Texture;
import com.talvenia.GftGame;
import com.talvenia.util.AssetsUtil;

class SimpleNote implements Note {

    private static final float NOTE_WIDTH = 125;
    private static final float NOTE_HEIGHT = 52;

    private final GftGame game;
    private final Grid grid;
    private final String fingerText;
    private final String noteText;
    private final int i;
    private final int backgroundPosX;
    private final int backgroundPosY;
    private final int noteTextPosX;
    private final int noteTextPosY;
    private final int fingerTextPosX;
    private final int fingerTextPosY;

    /**
     * The fields named backgroundPosX and noteTextPosX hold vertical pixel values and the *PosY
     * fields horizontal ones; both draw methods pass them swapped, so keep the two in step.
     */
    SimpleNote(GftGame game, Grid grid, String noteText, String fingerText, int i, int backgroundPosX, int backgroundPosY) {
        this.game = game;
        this.grid = grid;
        this.noteText = noteText;
        this.fingerText = fingerText;
        this.i = i;
        // Example: row 0 gives y=380, row 1 gives y=323.
        this.backgroundPosX = 380 - backgroundPosX * 57; // 57 = NOTE_LINE_HEIGHT + 17 (margin)
        // Example: column 0 gives x=85, column 2 gives x=345.
        this.backgroundPosY = backgroundPosY * 130 + 85;  // 130 = NOTE_WIDTH + 5 (margin)
        // Note text baseline sits 39 above the cell's bottom and 35 right of its left edge.
        this.noteTextPosX = this.backgroundPosX + 39;
        this.noteTextPosY = this.backgroundPosY + 35;
        // Finger text goes 4 pixels lower and 30 further right than the note text.
        this.fingerTextPosX = this.noteTextPosX  - 4;
        this.fingerTextPosY = this.noteTextPosY + 30;
    }

    @Override
    public void drawBackground() {
        Texture noteTexture = AssetsUtil.greyPosition;
        if (i == grid.getPosition(grid.currentPosition)) {
            noteTexture = AssetsUtil.greenPosition;
        } else if (grid.forward && i == grid.getPosition(grid.currentPosition + 1) ||
                !grid.forward && i == grid.getPosition(grid.currentPosition - 1)) {
            noteTexture = AssetsUtil.yellowPosition;
        }

        // x comes from backgroundPosY and y from backgroundPosX.
        game.spriteBatch.draw(noteTexture, backgroundPosY, backgroundPosX, NOTE_WIDTH, NOTE_HEIGHT);
    }

    @Override
    public void drawText() {
        game.glyphLayout.setText(AssetsUtil.font, noteText);
        AssetsUtil.font.draw(game.spriteBatch, game.glyphLayout, noteTextPosY, noteTextPosX);
        game.glyphLayout.setText(AssetsUtil.fontSmall, fingerText);
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, fingerTextPosY, fingerTextPosX);
    }
}

/*
 * A Note shown as a 125×52 box in a grid cell, with a note label and a smaller finger label on it.
 * The box colour follows the same rule as LineCircle: green for the grid's current position,
 * yellow for the next one in the direction of travel, grey otherwise. Both labels reuse the shared
 * glyphLayout and fonts. Running drawBackground for all notes before drawText keeps every label
 * above every box.
 */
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
    private final int position;
    private final int backgroundPosY;
    private final int backgroundPosX;
    private final int noteTextPosY;
    private final int noteTextPosX;
    private final int fingerTextPosY;
    private final int fingerTextPosX;

    SimpleNote(GftGame game, Grid grid, String noteText, String fingerText, int position, int row, int column) {
        this.game = game;
        this.grid = grid;
        this.noteText = noteText;
        this.fingerText = fingerText;
        this.position = position;
        // Starting 7 px lower than LineCircle nearly centres the 52-high box against the 40-high
        // circle of the same row; for row 0 the centres are 406 and 407.
        this.backgroundPosY = 380 - row * 57; // 57 = NOTE_LINE_HEIGHT + 17 (margin)
        // Column 0 starts at x=85, to the right of the circle column, and column 2 starts at 345.
        this.backgroundPosX = column * 130 + 85;  // 130 = NOTE_WIDTH + 5 (margin)
        // Text positions are baselines inside the box. The note label sits at +35,+39, and the
        // finger label is 30 px further right and 4 px lower.
        this.noteTextPosY = this.backgroundPosY + 39;
        this.noteTextPosX = this.backgroundPosX + 35;
        this.fingerTextPosY = this.noteTextPosY  - 4;
        this.fingerTextPosX = this.noteTextPosX + 30;
    }

    @Override
    public void drawBackground() {
        Texture noteTexture = AssetsUtil.greyPosition;
        if (position == grid.getPosition(grid.currentPosition)) {
            noteTexture = AssetsUtil.greenPosition;
        } else if (grid.forward && position == grid.getPosition(grid.currentPosition + 1) ||
                !grid.forward && position == grid.getPosition(grid.currentPosition - 1)) {
            noteTexture = AssetsUtil.yellowPosition;
        }

        game.spriteBatch.draw(noteTexture, backgroundPosX, backgroundPosY, NOTE_WIDTH, NOTE_HEIGHT);
    }

    @Override
    public void drawText() {
        game.glyphLayout.setText(AssetsUtil.font, noteText);
        AssetsUtil.font.draw(game.spriteBatch, game.glyphLayout, noteTextPosX, noteTextPosY);
        game.glyphLayout.setText(AssetsUtil.fontSmall, fingerText);
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, fingerTextPosX, fingerTextPosY);
    }
}

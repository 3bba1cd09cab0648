/*
 * A Note drawn as a 40×40 circle in the left column (x=31) of a grid row. Its texture shows
 * whether its position is the grid's current step (green), the next step in the current direction
 * (yellow), or neither (grey). It draws no text.
 */
package com.talvenia.elements;

import com.badlogic.gdx.graphics.Texture;
import com.talvenia.GftGame;
import com.talvenia.util.AssetsUtil;

class LineCircle implements Note {

    private static final float NOTE_LINE_WIDTH = 40;
    private static final float NOTE_LINE_HEIGHT = 40;

    private final GftGame game;
    private final Grid grid;
    private final int position;
    private final int posX;
    private final int posY;

    LineCircle(GftGame game, Grid grid, int position, int row) {
        this.game = game;
        this.grid = grid;
        this.position = position;
        this.posX = 31;
        // Rows step down 57 px from y=387, so row 0 is at 387 and row 2 at 273.
        this.posY = 387 - row * 57; // 57 = NOTE_LINE_HEIGHT + 17 (margin)
    }

    @Override
    public void drawBackground() {
        Texture noteTexture = AssetsUtil.greyCirclePosition;
        // Green wins, because the next-step test runs only when this is not the current step.
        if (position == grid.getPosition(grid.currentPosition)) {
            noteTexture = AssetsUtil.greenCirclePosition;
        } else if (grid.forward && position == grid.getPosition(grid.currentPosition + 1) ||
                !grid.forward && position == grid.getPosition(grid.currentPosition - 1)) {
            noteTexture = AssetsUtil.yellowCirclePosition;
        }
        game.spriteBatch.draw(noteTexture, posX, posY, NOTE_LINE_WIDTH, NOTE_LINE_HEIGHT);
    }

    @Override
    public void drawText() {
        // do not draw text on line note
    }
}

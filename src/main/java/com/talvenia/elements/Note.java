/*
 * Grid cell contract, with background and text drawn as separate passes.
 */
package com.talvenia.elements;

interface Note {
    void drawBackground();

    void drawText();
}

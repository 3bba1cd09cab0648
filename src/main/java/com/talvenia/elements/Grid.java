/*
 * Holds the note layout of one training level and draws it over a fixed guitar-grid texture.
 * loadTraining reads the static SettingsUtil.level and runs one of thirteen builders. Each builder
 * sets the first column number, replaces noteList with new Note objects that receive this grid,
 * and sets noteSequence, an ordered list of note indices. draw paints the grid, the string letters
 * and five column numbers, and drawNotes paints the notes. getPosition maps a step number to a
 * note index through noteSequence. A level must be loaded before drawNotes or getPosition runs,
 * because both read fields that stay null until then.
 */
package com.talvenia.elements;

import com.talvenia.GftGame;
import com.talvenia.util.AssetsUtil;
import com.talvenia.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Level data is hard-coded in each builder. Six pairs of levels (2 and 8, 3 and 9, 4 and 10, 5 and
 * 11, 6 and 12, 7 and 13) build identical note lists with the same start number and differ only in
 * noteSequence. Level 7 repeats level 2's notes with a different start number.
 */
public class Grid {

    /**
     * Height of the grid texture in batch units. Added to GRID_POS_Y it puts the grid's top edge
     * at 367 + 80 = 447, the base height for the column numbers in draw.
     */
    private static final float GRID_HEIGHT = 367;
    /**
     * Left edge of the grid. The string letters in draw are right-aligned about 10 units left of
     * this x.
     */
    private static final float GRID_POS_X = 70;
    private static final float GRID_POS_Y = 80;
    /**
     * Width of the grid texture, so the grid spans x from 70 to 860.
     */
    private static final float GRID_WIDTH = 790;
    private final GftGame game;
    /**
     * Notes of the loaded level in the order they are drawn. Every builder assigns a new list
     * instead of clearing the old one, so a previous level's notes are dropped all at once. It is
     * null until the first loadTraining with a level from 1 to 13.
     */
    private List<Note> noteList;
    /**
     * Number printed above the first of the five columns. draw prints it and the next four values,
     * so a start of 4 yields the labels 4 through 8.
     */
    private int startNumber;
    /**
     * Starts at -1, the same value getPosition returns for any step outside noteSequence.
     */
    public int currentPosition = -1;
    public boolean forward = true;
    /**
     * Step-by-step order of note indices for the loaded level. Levels 1 to 7 list each index once
     * in ascending order. Levels 8 to 13 list overlapping runs of four, each run starting one
     * index later than the one before.
     */
    public int[] noteSequence;

    /**
     * Only stores the game. noteList and noteSequence stay null until loadTraining or
     * loadNextTraining is called.
     */
    public Grid(GftGame game) {
        this.game = game;
    }

    /**
     * Rebuilds startNumber, noteList and noteSequence from the current SettingsUtil.level. Calling
     * it again for the same level discards the old Note objects and creates new ones.
     */
    public void loadTraining() {
        switch (SettingsUtil.level) {
            case 1:
                loadTrainingOne();
                break;
            case 2:
                loadTrainingTwo();
                break;
            case 3:
                loadTrainingThree();
                break;
            case 4:
                loadTrainingFour();
                break;
            case 5:
                loadTrainingFive();
                break;
            case 6:
                loadTrainingSix();
                break;
            case 7:
                loadTrainingSeven();
                break;
            case 8:
                loadTrainingEight();
                break;
            case 9:
                loadTrainingNine();
                break;
            case 10:
                loadTrainingTen();
                break;
            case 11:
                loadTrainingEleven();
                break;
            case 12:
                loadTrainingTwelve();
                break;
            case 13:
                loadTrainingThirteen();
                break;
            // A level outside 1 to 13 changes nothing. Whatever layout was loaded before stays in
            // place, or the fields stay null if none was loaded.
            default:
                break;
        }
    }

    /**
     * The level wraps from 13 back to 1, so stepping through here cycles all levels.
     */
    public void loadNextTraining() {
        // Changes the shared static setting, so the new level is seen by every reader of
        // SettingsUtil.level, not just this grid.
        SettingsUtil.level++;
        // Only values above 13 wrap. For example, 13 becomes 14 and is reset to 1, while a level
        // of 0 simply becomes 1.
        if (SettingsUtil.level > 13) {
            SettingsUtil.level = 1;
        }
        // Runs after the wrap, so a level that passed 13 loads level 1 instead of falling into the
        // switch's empty default.
        loadTraining();
    }

    /**
     * Level one is the only builder that mixes LineCircle entries into the list. They sit at
     * indices 0, 3, 6, 9, 11 and 14. Each one is followed by the SimpleNotes that share its second
     * integer argument, which runs from 0 to 5.
     */
    private void loadTrainingOne() {

        startNumber = 1;
        noteList = new ArrayList<>();

        // In every add call the first integer argument equals the entry's index in noteList. This
        // keeps the values in noteSequence, which getPosition returns, aligned with positions in
        // the list.
        noteList.add(new LineCircle(game, this, 0, 0));
        noteList.add(new SimpleNote(game, this, "F", "(1)", 1, 0, 0));
        noteList.add(new SimpleNote(game, this, "G", "(3)", 2, 0, 2));

        noteList.add(new LineCircle(game, this, 3, 1));
        noteList.add(new SimpleNote(game, this, "B", "(2)", 4, 1, 1));
        noteList.add(new SimpleNote(game, this, "C", "(3)", 5, 1, 2));

        noteList.add(new LineCircle(game, this, 6, 2));
        noteList.add(new SimpleNote(game, this, "E", "(2)", 7, 2, 1));
        noteList.add(new SimpleNote(game, this, "F", "(3)", 8, 2, 2));

        noteList.add(new LineCircle(game, this, 9, 3));
        noteList.add(new SimpleNote(game, this, "A", "(2)", 10, 3, 1));

        noteList.add(new LineCircle(game, this, 11, 4));
        noteList.add(new SimpleNote(game, this, "C", "(1)", 12, 4, 0));
        noteList.add(new SimpleNote(game, this, "D", "(3)", 13, 4, 2));

        noteList.add(new LineCircle(game, this, 14, 5));
        noteList.add(new SimpleNote(game, this, "F", "(1)", 15, 5, 0));
        noteList.add(new SimpleNote(game, this, "G", "(3)", 16, 5, 2));

        // Seventeen entries that cover indices 0 to 16 once each, in order, matching the seventeen
        // entries added above.
        noteSequence = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    }

    /**
     * Builds sixteen SimpleNotes with indices 0 to 15 and labels the columns from 2. Levels 7, 8
     * and 13 build exactly this note list.
     */
    private void loadTrainingTwo() {

        startNumber = 2;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "G", "(2)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "A", "(4)", 1, 0, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 2, 1, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 4, 1, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 5, 2, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 9, 3, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 12, 4, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 15, 5, 3));

        // Sixteen entries, one per note, so any position past 15 makes getPosition return -1.
        noteSequence = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    }

    /**
     * Seventeen notes with indices 0 to 16 and columns labelled 4 to 8. Level nine builds the same
     * list with the same start number.
     */
    private void loadTrainingThree() {

        startNumber = 4;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "A", "(1)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 1, 0, 3));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 2, 0, 4));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 4, 1, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 5, 1, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 9, 3, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 12, 4, 2));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 15, 5, 3));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 16, 5, 4));

        noteSequence = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    }

    /**
     * Builds the same seventeen-note list as level ten, with columns labelled from 7.
     */
    private void loadTrainingFour() {

        startNumber = 7;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "B", "(1)", 0, 0, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 1, 0, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 2, 0, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 3, 1, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 4, 1, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 5, 1, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 6, 2, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 7, 2, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 8, 2, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 9, 3, 0));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 10, 3, 2));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 11, 3, 3));

        noteList.add(new SimpleNote(game, this, "G", "(2)", 12, 4, 1));
        noteList.add(new SimpleNote(game, this, "A", "(4)", 13, 4, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 14, 5, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 15, 5, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 16, 5, 3));

        noteSequence = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    }

    /**
     * Builds the same notes with the same start number, 9, as level eleven. Here only one note
     * shares the second integer argument 1, while most groups hold three.
     */
    private void loadTrainingFive() {

        startNumber = 9;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "D", "(1)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 1, 0, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 2, 0, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 4, 1, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 5, 2, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 9, 3, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 12, 4, 3));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 15, 5, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 16, 5, 4));

        noteSequence = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    }

    /**
     * Builds the same notes with the same start number, 12, as level twelve.
     */
    private void loadTrainingSix() {

        startNumber = 12;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "E", "(1)", 0, 0, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 1, 0, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 2, 0, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 3, 1, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 4, 1, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 5, 1, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 6, 2, 0));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 7, 2, 2));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 8, 2, 3));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 9, 3, 0));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 10, 3, 2));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 11, 4, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 12, 4, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 13, 4, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 14, 5, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 15, 5, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 16, 5, 3));

        noteSequence = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    }

    /**
     * The note list is identical to level two, but the columns are labelled from 14 instead of 2,
     * so only the printed numbers differ between these two levels.
     */
    private void loadTrainingSeven() {

        startNumber = 14;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "G", "(2)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "A", "(4)", 1, 0, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 2, 1, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 4, 1, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 5, 2, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 9, 3, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 12, 4, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 15, 5, 3));

        // Ends at 15 because this list holds sixteen notes.
        noteSequence = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    }

    /**
     * Same notes and start number as level two; only noteSequence changes.
     */
    private void loadTrainingEight() {

        startNumber = 2;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "G", "(2)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "A", "(4)", 1, 0, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 2, 1, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 4, 1, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 5, 2, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 9, 3, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 12, 4, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 15, 5, 3));

        // Thirteen windows of four, starting at 0 through 12, for 52 entries in all. For example,
        // position 5 is the second entry of the window that starts at 1, so getPosition(5) returns
        // 2. The last window, 12 to 15, stops at the list's highest index.
        noteSequence = new int[]{0, 1, 2, 3, 1, 2, 3, 4, 2, 3, 4, 5, 3, 4, 5, 6, 4, 5, 6, 7, 5, 6, 7, 8, 6, 7, 8, 9, 7, 8, 9, 10, 8, 9, 10, 11, 9, 10, 11, 12, 10, 11, 12, 13, 11, 12, 13, 14, 12, 13, 14, 15};
    }

    /**
     * Same notes and start number as level three, stepped through in overlapping windows.
     */
    private void loadTrainingNine() {

        startNumber = 4;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "A", "(1)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 1, 0, 3));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 2, 0, 4));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 4, 1, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 5, 1, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 9, 3, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 12, 4, 2));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 15, 5, 3));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 16, 5, 4));

        // Fourteen windows of four, starting at 0 through 13, for 56 entries. The final window, 13
        // to 16, ends on the last of the seventeen notes.
        noteSequence = new int[]{0, 1, 2, 3, 1, 2, 3, 4, 2, 3, 4, 5, 3, 4, 5, 6, 4, 5, 6, 7, 5, 6, 7, 8, 6, 7, 8, 9, 7, 8, 9, 10, 8, 9, 10, 11, 9, 10, 11, 12, 10, 11, 12, 13, 11, 12, 13, 14, 12, 13, 14, 15, 13, 14, 15, 16};
    }

    /**
     * Level four's notes and start number 7, stepped through in overlapping windows.
     */
    private void loadTrainingTen() {

        startNumber = 7;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "B", "(1)", 0, 0, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 1, 0, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 2, 0, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 3, 1, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 4, 1, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 5, 1, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 6, 2, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 7, 2, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 8, 2, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 9, 3, 0));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 10, 3, 2));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 11, 3, 3));

        noteList.add(new SimpleNote(game, this, "G", "(2)", 12, 4, 1));
        noteList.add(new SimpleNote(game, this, "A", "(4)", 13, 4, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 14, 5, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 15, 5, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 16, 5, 3));

        // Same 56-entry window pattern as level nine, because this list also holds seventeen
        // notes.
        noteSequence = new int[]{0, 1, 2, 3, 1, 2, 3, 4, 2, 3, 4, 5, 3, 4, 5, 6, 4, 5, 6, 7, 5, 6, 7, 8, 6, 7, 8, 9, 7, 8, 9, 10, 8, 9, 10, 11, 9, 10, 11, 12, 10, 11, 12, 13, 11, 12, 13, 14, 12, 13, 14, 15, 13, 14, 15, 16};
    }

    /**
     * Level five's notes and start number 9, with the windowed sequence.
     */
    private void loadTrainingEleven() {

        startNumber = 9;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "D", "(1)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 1, 0, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 2, 0, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 4, 1, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 5, 2, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 9, 3, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 12, 4, 3));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 15, 5, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 16, 5, 4));

        noteSequence = new int[]{0, 1, 2, 3, 1, 2, 3, 4, 2, 3, 4, 5, 3, 4, 5, 6, 4, 5, 6, 7, 5, 6, 7, 8, 6, 7, 8, 9, 7, 8, 9, 10, 8, 9, 10, 11, 9, 10, 11, 12, 10, 11, 12, 13, 11, 12, 13, 14, 12, 13, 14, 15, 13, 14, 15, 16};
    }

    /**
     * Level six's notes and start number 12, with the windowed sequence.
     */
    private void loadTrainingTwelve() {

        startNumber = 12;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "E", "(1)", 0, 0, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 1, 0, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 2, 0, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 3, 1, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 4, 1, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 5, 1, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 6, 2, 0));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 7, 2, 2));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 8, 2, 3));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 9, 3, 0));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 10, 3, 2));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 11, 4, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 12, 4, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 13, 4, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 14, 5, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 15, 5, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 16, 5, 3));

        noteSequence = new int[]{0, 1, 2, 3, 1, 2, 3, 4, 2, 3, 4, 5, 3, 4, 5, 6, 4, 5, 6, 7, 5, 6, 7, 8, 6, 7, 8, 9, 7, 8, 9, 10, 8, 9, 10, 11, 9, 10, 11, 12, 10, 11, 12, 13, 11, 12, 13, 14, 12, 13, 14, 15, 13, 14, 15, 16};
    }

    /**
     * Level seven's notes and start number 14, with the windowed sequence.
     */
    private void loadTrainingThirteen() {

        startNumber = 14;
        noteList = new ArrayList<>();

        noteList.add(new SimpleNote(game, this, "G", "(2)", 0, 0, 1));
        noteList.add(new SimpleNote(game, this, "A", "(4)", 1, 0, 3));

        noteList.add(new SimpleNote(game, this, "B", "(1)", 2, 1, 0));
        noteList.add(new SimpleNote(game, this, "C", "(2)", 3, 1, 1));
        noteList.add(new SimpleNote(game, this, "D", "(4)", 4, 1, 3));

        noteList.add(new SimpleNote(game, this, "E", "(1)", 5, 2, 0));
        noteList.add(new SimpleNote(game, this, "F", "(2)", 6, 2, 1));
        noteList.add(new SimpleNote(game, this, "G", "(4)", 7, 2, 3));

        noteList.add(new SimpleNote(game, this, "A", "(1)", 8, 3, 0));
        noteList.add(new SimpleNote(game, this, "B", "(3)", 9, 3, 2));
        noteList.add(new SimpleNote(game, this, "C", "(4)", 10, 3, 3));

        noteList.add(new SimpleNote(game, this, "D", "(1)", 11, 4, 1));
        noteList.add(new SimpleNote(game, this, "E", "(3)", 12, 4, 3));
        noteList.add(new SimpleNote(game, this, "F", "(4)", 13, 4, 4));

        noteList.add(new SimpleNote(game, this, "G", "(1)", 14, 5, 1));
        noteList.add(new SimpleNote(game, this, "A", "(3)", 15, 5, 3));

        // 52 entries, as in level eight, because this list holds sixteen notes and the last window
        // must end at index 15.
        noteSequence = new int[]{0, 1, 2, 3, 1, 2, 3, 4, 2, 3, 4, 5, 3, 4, 5, 6, 4, 5, 6, 7, 5, 6, 7, 8, 6, 7, 8, 9, 7, 8, 9, 10, 8, 9, 10, 11, 9, 10, 11, 12, 10, 11, 12, 13, 11, 12, 13, 14, 12, 13, 14, 15};
    }

    /**
     * Paints the static frame of the grid through game.spriteBatch, so it must run between that
     * batch's begin and end calls, and before drawNotes if the notes are to appear on top. From
     * the loaded level it reads only startNumber, which is 0 until a level loads.
     */
    public void draw() {

        // draw grid
        game.spriteBatch.draw(AssetsUtil.guitarGrid, GRID_POS_X, GRID_POS_Y, GRID_WIDTH, GRID_HEIGHT);

        // draw string notes
        game.glyphLayout.setText(AssetsUtil.fontSmall, "E");
        // Each letter is laid out first so that glyphLayout.width is known, then drawn with its
        // right edge 10 units left of the grid. The y values step down by roughly 57, from 416 to
        // 130, one per string row. The single shared glyphLayout is reused for every label, so
        // setText must come before each draw.
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, GRID_POS_X - 10f - game.glyphLayout.width, 416f);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "A");
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, GRID_POS_X - 10f - game.glyphLayout.width, 360f);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "D");
        // Uses 9 instead of 10, which places this letter one unit further right than the others.
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, GRID_POS_X - 9f - game.glyphLayout.width, 302f);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "G");
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, GRID_POS_X - 10f - game.glyphLayout.width, 245f);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "B");
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, GRID_POS_X - 10f - game.glyphLayout.width, 187f);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "E");
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, GRID_POS_X - 10f - game.glyphLayout.width, 130f);

        // draw numbers
        int j = startNumber;

        game.glyphLayout.setText(AssetsUtil.fontSmall, "" + j++);
        // Column centres sit 130 apart, at x 145, 275, 405, 535 and 665, and subtracting half the
        // text width centres each number there. The y is the grid's top edge, 447, plus the text
        // height, which places the number just above the grid.
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, 145f - game.glyphLayout.width / 2f, GRID_HEIGHT + GRID_POS_Y + game.glyphLayout.height);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "" + j++);
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, 275f - game.glyphLayout.width / 2f, GRID_HEIGHT + GRID_POS_Y + game.glyphLayout.height);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "" + j++);
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, 405f - game.glyphLayout.width / 2f, GRID_HEIGHT + GRID_POS_Y + game.glyphLayout.height);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "" + j++);
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, 535f - game.glyphLayout.width / 2f, GRID_HEIGHT + GRID_POS_Y + game.glyphLayout.height);
        game.glyphLayout.setText(AssetsUtil.fontSmall, "" + j++);
        AssetsUtil.fontSmall.draw(game.spriteBatch, game.glyphLayout, 665f - game.glyphLayout.width / 2f, GRID_HEIGHT + GRID_POS_Y + game.glyphLayout.height);
    }

    /**
     * Draws in two passes so that every note's background is painted before any note's text. With
     * a single pass, a later note's background could cover text already drawn by an earlier note.
     * Throws a NullPointerException if no level has been loaded, because noteList is still null.
     */
    public void drawNotes() {
        for (Note note : noteList) {
            note.drawBackground();
        }
        for (Note note : noteList) {
            note.drawText();
        }
    }

    /**
     * Maps a step number to a note index, returning noteSequence[position] when in range and -1
     * otherwise. For level eight, getPosition(6) gives 3, and getPosition(52) gives -1 because the
     * array holds 52 entries. noteSequence must first be set by a load.
     */
    int getPosition(int position) {
        if (position >= 0 && position < noteSequence.length) {
            return noteSequence[position];
        } else {
            return -1;
        }
    }
}

/*
 * Keeps runtime settings as static fields that screens read and change directly. Only
 * backForwardEnabled, autoMoveToNext and bpm are saved to a local file, one per line in that
 * order.
 */
package com.talvenia.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class SettingsUtil {

    public static final String file = ".gft";

    public static boolean playEnabled = true;
    public static boolean soundEnabled = true;
    public static int level = 1;
    public static boolean backForwardEnabled = true;
    public static boolean autoMoveToNext = true;
    public static int bpm = 65;

    public static void load() {
        try {
            FileHandle fileHandle = Gdx.files.local(file);
            // Fields are set in file order, so if a later line is missing or not a number, the
            // earlier fields keep their new values. parseBoolean gives false for any text other
            // than true.
            String[] data = fileHandle.readString().split("\n");
            backForwardEnabled = Boolean.parseBoolean(data[0]);
            autoMoveToNext = Boolean.parseBoolean(data[1]);
            bpm = Integer.parseInt(data[2]);
        } catch (Throwable e) {
            // Missing or unreadable settings keep the defaults
        }
    }

    public static void save() {
        try {
            FileHandle fileHandle = Gdx.files.local(file);
            // The first write replaces the file and the next two append.
            fileHandle.writeString(Boolean.toString(backForwardEnabled) + "\n", false);
            fileHandle.writeString(Boolean.toString(autoMoveToNext) + "\n", true);
            fileHandle.writeString(Integer.toString(bpm) + "\n", true);
        } catch (Throwable e) {
            // Failing to persist settings is ignored
        }
    }

}

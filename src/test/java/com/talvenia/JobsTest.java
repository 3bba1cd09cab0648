package com.talvenia;

import com.talvenia.util.AssetsUtil;
import com.talvenia.util.SettingsUtil;
import java.lang.reflect.Field;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * One test for each job in ../shared/JOBS.md.
 */
public class JobsTest extends Launched {

    @Test
    public void launchShowsMainMenuWithSettingsAndAssetsLoaded() throws Exception {
        assertEquals("MainScreen", device.screen());
        for (Field asset : AssetsUtil.class.getFields()) {
            assertNotNull(asset.getName(), asset.get(null));
        }
        assertTrue(SettingsUtil.backForwardEnabled);
        assertTrue(SettingsUtil.autoMoveToNext);
        assertEquals(65, SettingsUtil.bpm);
    }
}

/*
 * Checks the recent-lines history that QuickPassManager keeps. It holds at most five lines, newest
 * first. Saving another direction of a line already in it moves that line to the front in place of
 * the old entry. Saving null empties it, after which loading gives null.
 */
package com.meituan.android.quickpass.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickPassManagerTest {

    /**
     * Builds a line whose lineNo is n and whose name is n followed by "路"; only the number and
     * direction vary between calls.
     */
    private static BusLineDetail line(int n, int direction) {
        BusLineDetail line = new BusLineDetail();
        line.lineNo = String.valueOf(n);
        line.name = n + "路";
        line.direction = direction;
        return line;
    }

    private static String names() {
        StringBuilder names = new StringBuilder();
        for (BusLineDetail line : QuickPassManager.loadRecentLines()) {
            names.append(line.lineNo);
        }
        return names.toString();
    }

    @Test
    public void historyKeepsTheFiveLatestLinesNewestFirstWithoutRepeats() {
        // The manager gets the application context before any save or load in this test.
        QuickPassManager.setContext(RuntimeEnvironment.getApplication());
        for (int n = 1; n <= 6; n++) {
            QuickPassManager.saveRecentLine(line(n, 0));
        }
        assertEquals("65432", names());
        // the other direction of line 4 counts as line 4: it moves to the front
        QuickPassManager.saveRecentLine(line(4, 1));
        assertEquals("46532", names());
        List<BusLineDetail> lines = QuickPassManager.loadRecentLines();
        assertEquals(1, lines.get(0).direction);

        QuickPassManager.saveRecentLines(null);
        assertNull(QuickPassManager.loadRecentLines());
    }
}

/*
 * Checks FormatDuration by range: format writes "Ns" under a minute, "mm.ss" under an hour and
 * "hh.mm.ss" above that; format2 uses colons; formatMilliseconds reads the dotted forms back.
 */
package com.daldevel.yunxueyouke.uitl;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FormatDurationTest {

    @Test
    public void formatsEachRangeAndReadsItBack() {
        assertEquals("49s", FormatDuration.format(49000));
        assertEquals("03.29", FormatDuration.format(209000));
        // 3749000 ms is 3749 s, which is 1 h, 2 min and 29 s.
        assertEquals("01.02.29", FormatDuration.format(3749000));
        assertEquals("00:05", FormatDuration.format2(5000));
        assertEquals("01:02:29", FormatDuration.format2(3749000));
        assertEquals(209000, FormatDuration.formatMilliseconds("03.29"));
        assertEquals(3749000, FormatDuration.formatMilliseconds("01.02.29"));
        assertEquals(0, FormatDuration.formatMilliseconds("0.00"));
    }

    @Test
    public void readsBackASpanUnderAMinute() {
        assertEquals(42000, FormatDuration.formatMilliseconds(FormatDuration.format(42000)));
    }
}

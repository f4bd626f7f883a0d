/*
 * Checks that removeHtml drops tags but keeps a lone > or < that opens no tag. Also checks that
 * replace swaps every occurrence, even when the new text contains the old, as in a-b-c to a--b--c.
 */
package com.shimba.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void removeHtmlDropsEveryTagAndKeepsTheText() {
        assertEquals("Arsenal win the derby", StringUtil.removeHtml("<p>Arsenal <b>win</b> the <a href=\"x\">derby</a></p>"));
        assertEquals("no tags here", StringUtil.removeHtml("no tags here"));
        assertEquals("3 > 2 and 1 < 2", StringUtil.removeHtml("3 > 2 and 1 < 2"));
    }

    @Test
    public void replaceReplacesEveryOccurrence() {
        assertEquals("/img%20dir/a%20b.png", StringUtil.replace("/img dir/a b.png", " ", "%20"));
        assertEquals("a--b--c", StringUtil.replace("a-b-c", "-", "--"));
        assertEquals("unchanged", StringUtil.replace("unchanged", " ", "%20"));
    }
}

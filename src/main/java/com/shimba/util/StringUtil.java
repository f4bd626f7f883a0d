/*
 * Two string helpers that scan with indexOf and copy the text between matches into a StringBuffer;
 * Love uses replace to strip CDATA markers and decode entities in feed titles.
 */
package com.shimba.util;

public class StringUtil {

    /**
     * Returns the text without its HTML tags.
     */
    public static String removeHtml(String text) {
        StringBuffer sb = new StringBuffer();
        int start = 0;
        int open = text.indexOf('<');
        int close = text.indexOf('>', open);
        while (open != -1 && close != -1) {
            sb.append(text.substring(start, open));
            start = close + 1;
            open = text.indexOf('<', start);
            // A '<' with no later '>' ends the loop and is kept as is, so "a<b>c" gives "ac" but
            // "a<b" stays "a<b".
            close = text.indexOf('>', open);
        }
        return sb.append(text.substring(start)).toString();
    }

    /**
     * Replaces every occurrence of from in the text by to.
     */
    public static String replace(String text, String from, String to) {
        StringBuffer sb = new StringBuffer();
        int start = 0;
        int found = text.indexOf(from);
        while (found != -1) {
            sb.append(text.substring(start, found)).append(to);
            // Scanning resumes after the match, so text just inserted is never rescanned: "&amp;"
            // to "&" in "a&amp;b" gives "a&b".
            start = found + from.length();
            found = text.indexOf(from, start);
        }
        return sb.append(text.substring(start)).toString();
    }
}

/*
 * Keeps each diary note as three strings; NoteActivity finds a note by perfectTime, and DiaryTest
 * looks notes up by either time field.
 */
package fei.ri.xfive.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A diary note: longTime is its creation time in milliseconds, perfectTime the time shown.
 */
public class Tab3Model extends LitePalSupport {
    public String longTime;
    public String perfectTime;
    public String content;

    public String getLongTime() {
        return longTime;
    }

    public String getPerfectTime() {
        return perfectTime;
    }
}

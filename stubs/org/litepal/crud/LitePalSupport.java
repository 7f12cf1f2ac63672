/*
 * Part of the LitePal stand-in (see org/litepal/LitePal.java): the base of a stored model.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row's id; 0 until the model is saved. */
    public long id;

    public long getId() {
        return id;
    }

    public boolean save() {
        return LitePal.save(this);
    }
}

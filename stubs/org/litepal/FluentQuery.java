/*
 * Part of the LitePal stand-in (see LitePal.java): a query built by where and order, run by find.
 */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private String[] conditions = new String[0];
    private String order;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, conditions, order);
    }
}

package org.litepal;

import java.util.List;

/**
 * Stand-in for the LitePal ORM's query built by LitePal.where: a selection with its arguments.
 */
public class FluentQuery {
    private final String selection;
    private final String[] args;

    FluentQuery(String selection, String[] args) {
        this.selection = selection;
        this.args = args;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, selection, args);
    }
}

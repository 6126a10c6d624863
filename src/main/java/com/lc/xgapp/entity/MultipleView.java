package com.lc.xgapp.entity;

/**
 * A choice of a sort popup or a filter grid.
 */
public class MultipleView {
    public int id;
    public String name;
    /**
     * Whether this choice is the selected one; the state is kept on the item itself.
     */
    public boolean isSelect;

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}

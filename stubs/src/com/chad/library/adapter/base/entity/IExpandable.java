// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item whose sub items the adapter inserts
// after it when expanded.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth in the tree; an item's parent is the nearest expandable item above it with a lower level. */
    int getLevel();
}

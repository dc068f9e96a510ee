// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x RefreshLayout type, carried by the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

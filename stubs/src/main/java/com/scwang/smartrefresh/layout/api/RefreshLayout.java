// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x RefreshLayout interface, carried by the served 2.x kernel's one.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

// Stand-in for SmartRefreshLayout 1.x (not served): the layout as its listeners and creators receive it
// (none of them calls anything on it; SmartRefreshLayout is what the app drives).
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods here, unlike the library's RefreshLayout, which has many.
 */
public interface RefreshLayout {
}

// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the handle a header gets in onInitialized.
package com.scwang.smartrefresh.layout.api;

/**
 * The app's headers receive it but call nothing on it.
 */
public interface RefreshKernel {
}

// Stand-in for the Banner 1.4 API (com.youth.banner, not served by any registry): told which image was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

// Stand-in for Umeng socialize (com.umeng.socialize, not served by any registry): share settings; the stand-in keeps them and needs none.
package com.umeng.socialize;

public class UMShareConfig {

    public boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}

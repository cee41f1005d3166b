// Stand-in for Umeng socialize (com.umeng.socialize, not served by any registry): a platform entry as SHARE_MEDIA.toSnsPlatform() gives it.
package com.umeng.socialize.bean;

public class SnsPlatform {

    public SHARE_MEDIA mPlatform;
}

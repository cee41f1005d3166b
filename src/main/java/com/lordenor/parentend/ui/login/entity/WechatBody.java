/*
 * Request body for WeChat binding, with public fields and setters. The one-argument constructor
 * sets only the account and leaves openId, name and icon URL null until the setters fill them. The
 * four-argument constructor fills all four fields at once.
 */
package com.lordenor.parentend.ui.login.entity;

public class WechatBody {

    public String account;

    public String weixinOpenId;

    public String weixinName;

    public String weixinIconurl;

    /**
     * Leaves the three weixin fields null, so they must be set before the body is sent if the
     * request needs them.
     */
    public WechatBody(String account){
        this.account=account;
    }

    public WechatBody(String account, String openId, String name, String iconUrl){
        this.account=account;
        this.weixinOpenId=openId;
        this.weixinName=name;
        this.weixinIconurl=iconUrl;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public void setWeixinIconurl(String weixinIconurl) {
        this.weixinIconurl = weixinIconurl;
    }
}

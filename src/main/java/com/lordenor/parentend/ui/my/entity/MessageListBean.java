/*
 * Holds one message record; its fields are public and each getter returns the matching field, so
 * direct writes show up in the getters.
 */
package com.lordenor.parentend.ui.my.entity;

public class MessageListBean {

    public String content;
    public String createTime;
    public String id;
    /**
     * Both int fields default to 0 when no value is written, which reads the same as an explicit
     * 0.
     */
    public int infoType;
    public String paramJson;
    public String receiver;
    public String status;
    public String title;
    public int type;
    public String getReceiver() {
        return receiver;
    }

    public int getType() {
        return type;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getParamJson() {
        return paramJson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Result type that adds a single MessageDataBean, read and replaced through its getter and setter,
 * on top of BaseResult.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class MessageListEntity extends BaseResult {

    private MessageDataBean data;

    public MessageDataBean getData() {
        return data;
    }

    public void setData(MessageDataBean data) {
        this.data = data;
    }

}

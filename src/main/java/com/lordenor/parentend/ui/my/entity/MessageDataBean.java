/*
 * Wraps a list of MessageListBean; getList returns null if the list was never filled.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class MessageDataBean {
    private List<MessageListBean> list;

    public List<MessageListBean> getList() {
        return list;
    }
}

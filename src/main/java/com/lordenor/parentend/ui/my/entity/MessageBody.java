/*
 * Request body for message queries; when paging is not given, it falls back to page 0 and a page
 * size of Integer.MAX_VALUE.
 */
package com.lordenor.parentend.ui.my.entity;

public class MessageBody {

    public String messageId;
    private String type;
    private int page=0;
    private int pageSize = Integer.MAX_VALUE;
    public MessageBody(String type) {
        this.type = type;
    }

    public MessageBody(String type, int page, int pageSize) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Both parameters are strings: the id comes first, then the type.
     */
    public MessageBody(String messageId, String type) {
        this.messageId = messageId;
        this.type = type;
    }
}

package com.lordenor.parentend.utils.push;

/**
 * EventBus message: code 0 reloads orders, 2 student switched (message = student id),
 * 3 back to the home tab, 4 student switched from the cart (message = student name).
 */
public class MessageEvent {
    private int code;
    private String message;

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Describes one playback entry: its room id, name, length, size and URL, each a private string
 * with a plain getter and setter.
 */
package com.lordenor.parentend.ui.lesson.entity;

public class PlayBackBean {

  private  String roomId;

    private String palybackName;
    /**
     * Length and size are kept as strings, so any arithmetic or sorting on them needs parsing
     * first.
     */
    private String playbackLength;
    private String playbackSize;
    private String playbackUrl;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPalybackName() {
        return palybackName;
    }

    public void setPalybackName(String palybackName) {
        this.palybackName = palybackName;
    }

    public String getPlaybackLength() {
        return playbackLength;
    }

    public void setPlaybackLength(String playbackLength) {
        this.playbackLength = playbackLength;
    }

    public String getPlaybackSize() {
        return playbackSize;
    }

    public void setPlaybackSize(String playbackSize) {
        this.playbackSize = playbackSize;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }
}

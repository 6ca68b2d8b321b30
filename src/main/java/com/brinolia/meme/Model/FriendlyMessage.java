package com.brinolia.meme.Model;

/**
 * One chat message as stored under a post's id in the database: its text and the sender's name.
 * The id is the push key, filled in after reading.
 */
public class FriendlyMessage {
    private String id;
    private String text;
    private String name;

    public FriendlyMessage() {
    }

    public FriendlyMessage(String text, String name) {
        this.text = text;
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }
}

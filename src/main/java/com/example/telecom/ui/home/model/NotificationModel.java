/*
 * An immutable record of one notification. The constructor sets every field once, and there are
 * only getters.
 */
package com.example.telecom.ui.home.model;

/**
 * One notification of the inbox, as the server lists it.
 */
public class NotificationModel {
    private final int id;
    private final int userId;
    private final String title;
    private final String body;
    /**
     * May be null or empty; NotificationAdapter hides the row image in either case.
     */
    private final String imageUrl;
    private final String type;
    /**
     * Unread items are drawn with a bold title.
     */
    private final boolean isRead;
    private final boolean isPinned;
    /**
     * Kept as the server's text; the adapter shows it without parsing.
     */
    private final String sentAt;

    public NotificationModel(int id, int userId, String title, String body, String imageUrl,
                             String type, boolean isRead, boolean isPinned, String sentAt) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.type = type;
        this.isRead = isRead;
        this.isPinned = isPinned;
        this.sentAt = sentAt;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public String getSentAt() {
        return sentAt;
    }
}

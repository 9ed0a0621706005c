/*
 * Gson-mapped, Serializable model of a community review and its author, with fields bound to
 * snake_case JSON keys. Some getters substitute defaults for missing values, while setters store
 * exactly what they receive.
 */
package com.example.telecom.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("review_text")
    private String reviewText;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("media_url")
    private String mediaUrl;
    @SerializedName("status")
    private String status;
    @SerializedName("likes_count")
    private int likesCount;
    @SerializedName("user")
    private UserInfo user;
    @SerializedName("is_liked")
    private boolean isLiked;
    @SerializedName("comments_count")
    private int commentsCount;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The no-arg constructor lets Gson instantiate the model. Keys absent from the JSON leave
     * fields at 0, false or null.
     */
    public ReviewModel() {
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public String getMediaType() {
        // A missing media_type reads as "none" rather than null; an explicit empty string is
        // returned unchanged.
        return mediaType == null ? "none" : mediaType;
    }

    public String getMediaUrl() {
        // Unlike text and type, this can return null.
        return mediaUrl;
    }

    public String getReviewText() {
        // Missing text reads as an empty string.
        return reviewText == null ? "" : reviewText;
    }

    public String getStatus() {
        return status;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gson fills isLiked directly by its is_liked key, not through this setter.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public static class UserInfo implements Serializable {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        /**
         * Accepts either "photo" or "profile" as the JSON key; if both appear, the later one in
         * the input wins.
         */
        @SerializedName(value = "photo", alternate = "profile")
        private String photo;

        public UserInfo() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            // A null name falls back to "Community User" while the field stays null.
            return name == null ? "Community User" : name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}

/*
 * Gson fills both private fields from each element by their SerializedName keys. With no setters,
 * a key missing from the JSON leaves its getter returning null.
 */
package com.evritro;

import com.google.gson.annotations.SerializedName;

/**
 * One element of "appdetails": a video's heading and the content id that the player loads.
 */
public class VideoListPojo {

    @SerializedName("heading")
    private String heading;

    @SerializedName("content")
    private String content;

    public String getHeading() {
        return heading;
    }

    public String getContent() {
        return content;
    }

}

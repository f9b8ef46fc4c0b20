/*
 * Gson target for the appdetails reply: the JSON array under "appdetails" becomes the list, which
 * stays null when that key is absent.
 */
package com.evritro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponce {

    @SerializedName("appdetails")
    private List<VideoListPojo> appdetails;

    public List<VideoListPojo> getAppdetails() {
        return appdetails;
    }

    public void setAppdetails(List<VideoListPojo> appdetails) {
        this.appdetails = appdetails;
    }

}

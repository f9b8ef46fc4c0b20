/*
 * Declares one form-encoded POST to appdetails under ApiClient.BaseUrl; it sends three fields and
 * decodes the reply into VideoListResponce.
 */
package com.evritro;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClientApiInterface {

    /**
     * VideoPage_4 sends this value as the api_key field.
     */
    public static final String apiKey = "YOUR_API_KEY";
    @POST("appdetails")
    @FormUrlEncoded
    Call<VideoListResponce> VIDEO_LIST_RESPONCE_CALL(
            @Field("api_key")String api_key,
            @Field("app_name")String app_name,
            @Field("account_name")String account_name
    );
}

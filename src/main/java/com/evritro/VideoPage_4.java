/*
 * Lists videos fetched from the server. It starts the StartApp SDK, sets up a vertical
 * RecyclerView, then requests the list asynchronously through ApiClient and ClientApiInterface. A
 * VideoListAdapter is attached when a usable reply arrives, while failures and empty bodies only
 * show a toast. The back arrow and back key lead to PromoPage_3, the back button leads to
 * ExitPage_0, and returning to this screen calls AdClass.StartAppFullPage after the SDK is started
 * again.
 */
package com.evritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPage_4 extends Activity {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    /**
     * Stays null until a usable reply arrives, so the list is empty until then.
     */
    RecyclerView.Adapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.video_list_4);
        recyclerView = findViewById(R.id.recycler_view);
        // Item changes never resize the RecyclerView itself, which lets it skip re-measuring.
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PromoPage_3.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        // Each call builds a new Retrofit service; the form fields are the API key, the app name
        // "Hindi Item Songs" and the account "FHV".
        Call<VideoListResponce> call = ApiClient.createService(ClientApiInterface.class).VIDEO_LIST_RESPONCE_CALL(
                ClientApiInterface.apiKey,
                "Hindi Item Songs",
                "FHV"
        );
        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they may touch views directly.
        call.enqueue(new Callback<VideoListResponce>() {
            @Override
            public void onResponse(Call<VideoListResponce> call, Response<VideoListResponce> response) {
                // Error responses come without a body
                if (response.body() == null || response.body().getAppdetails() == null) {
                    Toast.makeText(VideoPage_4.this, "Some Thing Went Wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                adapter = new VideoListAdapter(VideoPage_4.this,response.body().getAppdetails());
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<VideoListResponce> call, Throwable t) {
                Toast.makeText(VideoPage_4.this, "Some Thing Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });




        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdClass().share(VideoPage_4.this);
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdClass().rateMe(VideoPage_4.this);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),ExitPage_0.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        new AdClass().StartAppFullPage(this);
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen before PromoPage_3 is brought forward, reusing an existing
        // instance and clearing whatever sits above it.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),PromoPage_3.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}

/*
 * Feeds a RecyclerView one button per VideoListPojo, labelled with that item's heading. When
 * online, a tap stores the item's content under "videoID" through AdClass and opens YouTubePlayer;
 * offline, a tap only shows a toast. The list is used as given and is never changed here.
 */
package com.evritro;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    Activity activity;
    /**
     * Must be non-null because getItemCount calls size() on it; VideoPage_4 passes the
     * Gson-decoded appdetails list only after checking it.
     */
    List<VideoListPojo> videoListPojos;


    public VideoListAdapter(Activity activity, List<VideoListPojo> videoListPojos){
        this.activity = activity;
        this.videoListPojos = videoListPojos;
    }
    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from recycler_view_item, and the holder looks up its button once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item,null);
        return new VideoListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoListAdapter.ViewHolder holder, final int position) {
        holder.buttonRecyclerViewItem.setText(videoListPojos.get(position).getHeading());
        holder.buttonRecyclerViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(activity).isOnline()) {
                    // The item's content is passed on by storing it under "videoID" before
                    // YouTubePlayer starts.
                    new AdClass().sharedPreferenceAceptingString(activity, "videoID", videoListPojos.get(position).getContent());
                    activity.startActivity(new Intent(activity, YouTubePlayer.class));
                }else {
                    Toast.makeText(activity, "Please, Connect To Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoListPojos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button buttonRecyclerViewItem;

        public ViewHolder(View itemView) {
            super(itemView);
            buttonRecyclerViewItem = itemView.findViewById(R.id.recycler_view_button);
        }
    }
}

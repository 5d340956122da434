/*
 * Lists the online video classes for the class and section passed in by the caller. onCreate reads
 * the "secid" and "clsid" extras and requests ApiUrl.OnlineVideoClass with them as "sec" and "cls"
 * through the shared Volley queue. The parsed entries are copied into the data list behind a
 * YoutubeAdapter. Tapping a row opens EClassFullVideo with that entry's video URL and subject
 * name.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.adapter.YoutubeAdapter;
import com.fenvoro.schoolapplication.models.OnlineVideoClass;
import com.fenvoro.schoolapplication.models.OnlineVideoResponse;
import com.fenvoro.schoolapplication.models.VideoModel;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoClass extends AppCompatActivity {
    ArrayList<VideoModel> datas;
    ArrayList<OnlineVideoClass> data;
    private ListView lv;
    String secid,clsid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_class);
        Bundle extras = getIntent().getExtras();
        // Without extras both ids stay null and are still placed in the request parameters.
        if (extras != null) {
            secid = extras.getString("secid");
            clsid = extras.getString("clsid");
        }
        lv = findViewById(R.id.lv);
        // The list must exist before the request is queued, because onResponse appends to it.
        data =new ArrayList<>();
        getVideoClasses();
    }
    private void getVideoClasses() {

        ApiDataPoster<OnlineVideoResponse> apiDataPoster = new ApiDataPoster<>(ApiUrl.OnlineVideoClass,OnlineVideoResponse.class,
                new Response.Listener<OnlineVideoResponse>() {
                    @Override
                    public void onResponse(OnlineVideoResponse response) {
                        // Success if either the status is "200" or the message is "Success";
                        // either condition alone is enough.
                        if (response.getStatus().equals("200") || response.getMessage().equals("Success")) {
                            OnlineVideoClass[] onlineVideoClass= response.getOnlineVideoClass();

                            for (int i = 0; i < onlineVideoClass.length; i++) {
                                // Copies each entry's date, subject, content, from and to dates
                                // and video URL into a new OnlineVideoClass.
                                data.add(new OnlineVideoClass(onlineVideoClass[i].getPubDate(),onlineVideoClass[i].getSubjectName(),onlineVideoClass[i].getContent(),onlineVideoClass[i].getFromDate(),onlineVideoClass[i].getToDate(),
                                onlineVideoClass[i].getVideoURL()));
                            }
                            YoutubeAdapter youtubeAdapter = new YoutubeAdapter(VideoClass.this,data);
                            lv.setAdapter(youtubeAdapter);
                            // The adapter holds the same data list, so position maps straight to
                            // the tapped entry.
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(VideoClass.this,EClassFullVideo.class);
                                    // The entry's video URL is sent under the key "video_id".
                                    intent.putExtra("video_id",data.get(position).getVideoURL());
                                    intent.putExtra("subject",data.get(position).getSubjectName());
                                    // This activity is not finished here, so back returns to the
                                    // list.
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // On a non-success reply only a generic "error" toast is shown and the
                            // list stays empty.
                            Toast.makeText(VideoClass.this, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or parse failures show the VolleyError's string form.
                Toast.makeText(VideoClass.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
            }

        }, getRequestParams());
        ApplicationApi.getRequestQueue().add(apiDataPoster);
    }
    /**
     * Sends the class id as "cls" and the section id as "sec", read from the fields set in
     * onCreate.
     */
    private HashMap<String, String> getRequestParams() {
        HashMap<String,String>params=new HashMap<>();
        params.put("cls",clsid);
        params.put("sec",secid);
        return params;
    }
}

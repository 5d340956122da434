/*
 * Lists the notices for one class and section. onCreate reads the class and section ids from the
 * intent and posts them to the notice endpoint. On success, each returned notice is copied into
 * the shared list and a new adapter is set on the list view; otherwise a toast reports the
 * failure.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.adapter.NewsNoticeAdapter;
import com.fenvoro.schoolapplication.models.NewsNotice;
import com.fenvoro.schoolapplication.models.NewsNoticeModel;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;

import java.util.ArrayList;
import java.util.HashMap;

public class NoticeBoard extends AppCompatActivity {
    String clsid, secid;
    ListView lv;
    ArrayList<NewsNotice> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_board);
        Bundle e = getIntent().getExtras();
        if (e != null) {
            secid = e.getString("secid");
            clsid = e.getString("clsid");
        }
        // The list is created before the request is queued, because the success callback appends
        // to it.
        data = new ArrayList<>();
        lv = findViewById(R.id.lv);
        getNotices();
    }
    private void getNotices() {
        ApiDataPoster apiDataPoster = new ApiDataPoster(ApiUrl.NewsNotice, NewsNoticeModel.class, new Response.Listener<NewsNoticeModel>() {
            @Override
            public void onResponse(NewsNoticeModel model) {
                // As at login, either a status of "200" or a message of "Success" is enough by
                // itself.
                if (model.getStatus().equals("200") || model.getMessage().equals("Success")) {
                    // The reply must contain a notice array; an empty array shows an empty list.
                    NewsNotice[] newsNotice = model.getNewsNotice();
                    for (int i = 0; i < newsNotice.length; i++) {
                        // Copies six fields of each parsed notice into a new object, keeping the
                        // server's order.
                        data.add(new NewsNotice(newsNotice[i].getDescription(), newsNotice[i].getTrmd(), newsNotice[i].getSection_name(), newsNotice[i].getSubmitDate(), newsNotice[i].getTitle(), newsNotice[i].getClass_name()));
                    }
                    NewsNoticeAdapter adapter = new NewsNoticeAdapter(NoticeBoard.this,data);
                    lv.setAdapter(adapter);
                }else{
                    Toast.makeText(NoticeBoard.this, "error", Toast.LENGTH_SHORT).show();

                }}
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(NoticeBoard.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
            }
        }, getRequestParams());

        ApplicationApi.getRequestQueue().add(apiDataPoster);
    }


    private HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        // Missing extras leave these ids null, and the nulls go into the map unchanged.
        params.put("class_id",clsid);
        params.put("section_id",secid);
        // The category id is the same fixed value for every request from this screen.
        params.put("cat_id", "2");
        return params;

    }

}

/*
 * Shows the children linked to the logged-in contact number and lets the user pick one. On create
 * it reads the stored number from shared preferences, shows a spinner and sends the number to
 * ApiUrl.std_list through the shared Volley queue. A successful response fills the data list
 * behind the ListView adapter. Tapping a row opens Dashboard with that student's identifiers and
 * leaves the chosen image string in the static pics field. The logout button wipes the same
 * preference file and returns to LoginActivity.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.adapter.TotalChildAdapter;
import com.fenvoro.schoolapplication.models.StudentList;
import com.fenvoro.schoolapplication.models.TotalChilds;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;

import java.util.ArrayList;
import java.util.HashMap;

public class TotalChild extends AppCompatActivity {
    ListView totalchildview;
    ImageView logout;
    String mobno;
    /**
     * Public static so the selected image string stays reachable after this activity finishes; the
     * intent itself only carries "1" under "pics".
     */
    public static String pics;
    /**
     * The adapter is given this same list, so a row position in the click handler indexes the
     * matching StudentList here.
     */
    ArrayList<StudentList> data;
    ProgressDialog progress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_child);
        totalchildview = findViewById(R.id.tchild);
        logout =  findViewById(R.id.logout);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences(LoginActivity.MYPREFRENCES, Context.MODE_PRIVATE);
                // clear() removes every key in the preference file, including the stored user
                // name; commit() writes synchronously, so the file is empty before LoginActivity
                // starts.
                prefs.edit().clear().commit();
                Intent intent = new Intent(TotalChild.this, LoginActivity.class);
                startActivity(intent);
                // Finishing keeps the back button from returning to the child list after logout.
                finish();
            }
        });
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(LoginActivity.MYPREFRENCES, Context.MODE_PRIVATE);
        // Contact number saved under LoginActivity.user_names; if the key is absent the default is
        // used and the request is still sent.
        mobno = prefs.getString(LoginActivity.user_names, "");
        data = new ArrayList<StudentList>();

        progress = new ProgressDialog(this);
        progress.setTitle("Fetching.....");
        progress.setMessage("Please Wait!!");
        // Cancelable lets back close the spinner, but the queued request carries on and its
        // callback still runs.
        progress.setCancelable(true);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();
        // The result arrives later through the listeners below, so the list stays empty until
        // onResponse runs.
        getChildren(mobno);

    }

    /**
     * Builds a request to ApiUrl.std_list with ContactNo as its only parameter, parses the reply
     * into TotalChilds and adds it to the shared queue.
     */
    private void getChildren(String contactNo) {
        ApiDataPoster<TotalChilds> apiDataPoster = new ApiDataPoster<>(ApiUrl.std_list,TotalChilds.class,
                new Response.Listener<TotalChilds>() {
                    @Override
                    public void onResponse(TotalChilds response) {
                        // Either condition alone is enough: a reply with status "500" but message
                        // "Success" still takes this branch.
                        if (response.getStatus().equals("200") || response.getMessage().equals("Success")) {
                            StudentList[] tchild= response.getStudentList();

                            for (int i = 0; i < tchild.length; i++) {
                                // Copies each returned entry field by field into a new
                                // StudentList, in the constructor's argument order.
                                data.add(new StudentList(tchild[i].getLName(),tchild[i].getExpr1(),tchild[i].getStdImage(),tchild[i].getFName(),tchild[i].getStudentId(),tchild[i].getName(),tchild[i].getRegNo(),tchild[i].getCurSectionId(),tchild[i].getCurClassId()));
                            }
                            // The adapter is built after the loop, so it sees the fully filled
                            // list.
                            TotalChildAdapter totalChildAdapter = new TotalChildAdapter(TotalChild.this,data);
                            totalchildview.setAdapter(totalChildAdapter);
                            progress.dismiss();
                            // Row clicks are wired only after a successful load, so failed loads
                            // leave the list without a click listener.
                            totalchildview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(TotalChild.this, Dashboard.class);
                                    intent.putExtra("StudentId", data.get(position).getStudentId());
                                    intent.putExtra("RegNo", data.get(position).getRegNo());
                                    intent.putExtra("FName", data.get(position).getFName());
                                    intent.putExtra("LName", data.get(position).getLName());
                                    intent.putExtra("Name", data.get(position).getName());
                                    intent.putExtra("Expr1", data.get(position).getExpr1());
                                    // Always "1"; the image string travels through the static pics
                                    // field instead.
                                    intent.putExtra("pics","1");
                                    // A null or empty image falls back to the fixed encoded image
                                    // below.
                                    if (data.get(position).getStdImage()!=null && !data.get(position).getStdImage().equals("")){
                                        pics = data.get(position).getStdImage();
                                    }
                                    else {
                                        pics = "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAIAAAAlC+aJAAAAT0lEQVR42u3PQQkAAAgEsItqERNY2gi+hcEKLNXzWgQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQELgtQI4FLHT72UgAAAABJRU5ErkJggg==";
                                    }
                                    intent.putExtra("clsid",data.get(position).getCurClassId());
                                    intent.putExtra("secid",data.get(position).getCurSectionId());
                                    startActivity(intent);
                                    // Finishing drops this screen from the back stack once a child
                                    // is chosen.
                                    finish();
                                }
                            });
                        } else {
                            // On a non-success reply the spinner is hidden and a generic "error"
                            // toast is shown.
                            progress.hide();
                            Toast.makeText(TotalChild.this, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or parse failures show the VolleyError's string form.
                progress.dismiss();
                Toast.makeText(TotalChild.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
            }

        }, getRequestParams(contactNo));
        ApplicationApi.getRequestQueue().add(apiDataPoster);

    }
    private HashMap<String, String> getRequestParams(String contactNo) {
        HashMap<String,String>params=new HashMap<>();
        params.put("ContactNo",contactNo);
        return params;
    }
    }

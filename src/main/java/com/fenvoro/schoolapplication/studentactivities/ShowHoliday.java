/*
 * Lists holidays and events fetched from the server in a ListView. onCreate sets up the list and
 * calls getHolidays once. The response copies each entry into data and attaches a new
 * HolidayAdapter, while a rejected body or a Volley error shows a toast.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.adapter.HolidayAdapter;
import com.fenvoro.schoolapplication.models.HolidayModel;
import com.fenvoro.schoolapplication.models.HolidayandEvents;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;

import java.util.ArrayList;
import java.util.HashMap;

public class ShowHoliday extends AppCompatActivity {
    ListView lv;
    ArrayList<HolidayandEvents> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_holiday);
        data=new ArrayList<>();
        lv= findViewById(R.id.lv);
getHolidays();
    }
    private void getHolidays(){

        ApiDataPoster apiDataPoster=new ApiDataPoster<HolidayModel>(ApiUrl.holiday,
                HolidayModel.class, new Response.Listener<HolidayModel>() {
            @Override
            public void onResponse(HolidayModel response) {
                // Either a "200" status or a "Success" message is enough to accept the body.
                if (response.getStatus().equals("200")||response.getMessage().equals("Success")){

                    HolidayandEvents[] holidayandEvents=response.getHolidayandEvents();
                    // Copies sysid, value3, dates and value of each entry. data is not cleared
                    // here, so it would grow if getHolidays ran again.
                    for (int i=0;i<holidayandEvents.length;i++){
                        data.add(new HolidayandEvents(holidayandEvents[i].getSysid(),
                                holidayandEvents[i].getValue3(),
                                holidayandEvents[i].getDates(),
                                holidayandEvents[i].getValue()

                        ));
                    }
                    // The adapter is created only after data is filled, so the list stays empty
                    // until a successful response.
                    HolidayAdapter holidayAdapter=new HolidayAdapter(ShowHoliday.this,data);
                    lv.setAdapter(holidayAdapter);

                }
                else
                {
                    Toast.makeText(ShowHoliday.this, "error", Toast.LENGTH_SHORT).show();
                }




            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                Toast.makeText(ShowHoliday.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
            }
        },getRequestParams());
        ApplicationApi.getRequestQueue().add(apiDataPoster);}



    /**
     * An empty map: the request carries no parameters.
     */
    private HashMap<String, String> getRequestParams() {
        HashMap<String, String> parms = new HashMap<>();


        return parms;
    }
}

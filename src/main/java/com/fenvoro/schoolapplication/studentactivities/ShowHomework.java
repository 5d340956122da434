/*
 * Shows homework for a class and section on a calendar, plus a list of the entries for one chosen
 * day. onCreate reads clsid and secid from the intent, sets cdate to today as "dd-MM-yyyy" and
 * requests all homework. The response stores every entry in homeworkList, marks each entry's date
 * on the calendar and lists today's entries. Picking a date rebuilds cdate in the same format and
 * filters homeworkList into filteredHomework again. Matching is plain text equality, so server
 * dates must use the same zero-padded dd-MM-yyyy form.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.adapter.HomeworkAdapter;
import com.fenvoro.schoolapplication.models.GetHomeworkModel;
import com.fenvoro.schoolapplication.models.HomeworkModels;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;
import com.fenvoro.schoolapplication.utils.EventDecorator1;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class ShowHomework extends AppCompatActivity {

    String compid,names,clss,photo,rolls,sess,secid,clsid;
    ListView lv;
    String months="4",years= "2018";
    String dates,month,year;
    TextView pcls,stdname;
    ImageView ppics;
    String cdate;
   /**
    * Every entry from the server, kept so that date taps can filter without a new request.
    */
   ArrayList<GetHomeworkModel> homeworkList;
    /**
     * Entries whose date equals cdate. The list is cleared on each selection and handed to a fresh
     * HomeworkAdapter.
     */
    ArrayList<GetHomeworkModel> filteredHomework;
    private MaterialCalendarView mcv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_homework);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {


            // Without extras, both ids stay null and go into the request as null values.
            secid = extras.getString("secid");
            clsid = extras.getString("clsid");
        }

        homeworkList = new ArrayList<>();
        filteredHomework=new ArrayList<>();
        lv= findViewById(R.id.hws);
        mcv= findViewById(R.id.hw);


        Date c = Calendar.getInstance().getTime();

        // The same pattern the server dates are compared against, for example "05-04-2018".
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
         cdate = df.format(c);


        // If a date is tapped before this response arrives, homeworkList is still empty and the
        // list shows nothing.
        getHomework(clsid,secid);


        mcv.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Detaches the old adapter before the list it shows is cleared.
                lv.setAdapter(null);
                filteredHomework.clear();
                // read year, month and day out of the text between the braces of the CalendarDay
String inputDay=String.valueOf(date);
int inp2=inputDay.indexOf("{");
String seg2=inputDay.substring(inp2+1);
int inp3=seg2.indexOf("}");
String seg3=seg2.substring(0,inp3);
                String[] splisted=seg3.split("\\-");


                // For example, "2018-3-5" gives year "2018", month "3" (zero-based) and day "5".
                year= splisted[0];
                 month= splisted[1];
                 dates= splisted[2];
               int k = Integer.valueOf(month);
             int j = Integer.valueOf(dates);
             // k 3 becomes "04"; padding stops once k+1 reaches 10.
             if(k<9)
              {
                  month="0"+String.valueOf(k+1);
            }
             else
          {
               month=String.valueOf(k+1);
            }
             // Day 5 becomes "05"; day 12 stays "12".
             if(j<10)
                {
                     dates="0"+String.valueOf(j);
                }
             else
               {
                    dates=String.valueOf(j);
              }

                // Continuing the example, cdate is "05-04-2018".
                cdate=dates+"-"+month+"-"+year;
                // Compares each trimmed server date with cdate, so an entry whose date differs
                // only in padding never matches.
                for(int i=0;i<homeworkList.size();i++){
                    if (homeworkList.get(i).getHomeWorkDate().trim().equals( cdate)){


                        filteredHomework.add(new GetHomeworkModel(
                                homeworkList.get(i).getHomeWorkContent(),
                                homeworkList.get(i).getHomeWorkTitle(),
                                homeworkList.get(i).getHomeWorkDate(),
                                homeworkList.get(i).getSubjectName(),
                                homeworkList.get(i).getHomeWorkSection(),
                                homeworkList.get(i).getHomeWorkClass(),
                                homeworkList.get(i).getHomeWorkImage(),
                                homeworkList.get(i).getHomeWorkTime()

                        ));


                    }

                }
                HomeworkAdapter hw_adapter=new HomeworkAdapter(ShowHomework.this,filteredHomework);
                lv.setAdapter(hw_adapter);

            }
        });




    }


    private void getHomework(String clsid,String secid){

        ApiDataPoster apiDataPoster=new ApiDataPoster<HomeworkModels>(ApiUrl.hw,
                HomeworkModels.class, new Response.Listener<HomeworkModels>() {
            @Override
            public void onResponse(HomeworkModels response) {
                // Either a "200" status or a "Success" message accepts the body; otherwise a toast
                // appears.
                if (response.getStatus().equals("200")||response.getMessage().equals("Success")){

                    GetHomeworkModel[] homeworkModels=response.getGetHomeworkModel();
                    for (int i=0;i<homeworkModels.length;i++){
                        homeworkList.add(new GetHomeworkModel(
                                homeworkModels[i].getHomeWorkContent(),
                                homeworkModels[i].getHomeWorkTitle(),
                                homeworkModels[i].getHomeWorkDate(),
                                homeworkModels[i].getSubjectName(),
                                homeworkModels[i].getHomeWorkSection(),
                                homeworkModels[i].getHomeWorkClass(),
                                homeworkModels[i].getHomeWorkImage(),
                                homeworkModels[i].getHomeWorkTime()

                        ));
                    }

                    // A server date such as "05-04-2018" splits as day, month, year, and the
                    // one-based month is lowered for CalendarDay.from(2018, 3, 5).
                    for(int i=0;i<homeworkList.size();i++){
                        { Collection<CalendarDay> dates = new HashSet<CalendarDay>();
                            String lga = homeworkList.get(i).getHomeWorkDate();
                            String[] lg = lga.split("-");
                             years = lg[2].trim();
                             months = lg[1].trim();
                            String dates2=lg[0].trim();
                            dates.add(CalendarDay.from(Integer.parseInt(years), Integer.parseInt(months)-1, Integer.parseInt(dates2)));
                            // Adds one EventDecorator1 with the hw drawable per entry, so a date
                            // with several entries gets several decorators.
                            mcv.addDecorator(new EventDecorator1(ShowHomework.this, R.drawable.hw,dates));
                            // Preselects the entries for cdate, which here is still today's date
                            // unless a day was tapped earlier.
                            if (homeworkList.get(i).getHomeWorkDate().trim().equals(cdate)){


                                filteredHomework.add(new GetHomeworkModel(
                                        homeworkList.get(i).getHomeWorkContent(),
                                        homeworkList.get(i).getHomeWorkTitle(),
                                        homeworkList.get(i).getHomeWorkDate(),
                                 homeworkList.get(i).getSubjectName(),
                                        homeworkList.get(i).getHomeWorkSection(),
                                          homeworkList.get(i).getHomeWorkClass(),
                                            homeworkList.get(i).getHomeWorkImage(),
                                              homeworkList.get(i).getHomeWorkTime()

                                ));
                            }
                        }



                    }
                    // Shows that day's entries, which may be an empty list.
                    HomeworkAdapter hw_adapter=new HomeworkAdapter(ShowHomework.this,filteredHomework);
                    lv.setAdapter(hw_adapter);




                }
                else
                {
                    Toast.makeText(ShowHomework.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }




            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                Toast.makeText(ShowHomework.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
            }
        },getRequestParams(clsid,secid));
        ApplicationApi.getRequestQueue().add(apiDataPoster);

    }

    /**
     * The class and section ids go out as "cls" and "sec".
     */
    private HashMap<String, String> getRequestParams(String clsid,String secid) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("cls",clsid);
        parms.put("sec",secid);
        return parms;
    }
}

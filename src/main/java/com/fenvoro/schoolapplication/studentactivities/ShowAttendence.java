/*
 * Shows one student's attendance on a month calendar. Sundays get red text, and each attendance
 * record the server returns for the student id from the intent is marked on its date with a
 * drawable chosen by its status. onCreate builds the calendar, fills the year and month fields
 * from today's date, wires the listeners and sends the first request. Each month change clears the
 * record list and asks again. getAttendence queues an ApiDataPoster on the shared Volley queue,
 * and its response callback appends to data, adds decorators and updates the counters, all on
 * fields shared with the listeners.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.AttendencecModels;
import com.fenvoro.schoolapplication.models.StudentAttendenceModel;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;
import com.fenvoro.schoolapplication.utils.EventDecorator1;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class ShowAttendence extends AppCompatActivity {
    private MaterialCalendarView mcv;
    /**
     * Records from the latest response. The response loop reads entries back by the same index it
     * appends at, so this list must be empty before a fetch's results are appended.
     */
    ArrayList<AttendencecModels> data;
    String studentId,photo,names,clss,rolls,sess;
    /**
     * Defaults that onCreate overwrites with today's year and zero-based month before any request
     * is sent. The response handler later overwrites them again with each record's year and
     * one-based month text.
     */
    String months="4",years= "2018";
    int mth,yr;
    /**
     * Reset at the start of every getAttendence call and incremented for each record with status
     * "1", "2" or "3". A record with any other status counts toward none of them.
     */
    int absentCount=0,presentCount=0,totalCount=0,leaveCount=0;
    int extraCount1=0,extraCount2=0,extraCount3=0,extraCount4=0;
    String dates,month,year,mths;
    /**
     * Selected date as month/day/year text such as "04/5/2018": the month is zero-padded but the
     * day is not.
     */
    String cdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_attendence);
        Bundle extras = getIntent().getExtras();
        if(extras!=null)
        {
            // Without extras, studentId stays null, and that null is what goes into the StudentId
            // request parameter.
            studentId = extras.getString("studentid");
        }
        data=new ArrayList<>();
        mcv= findViewById(R.id.hw);
        mcv.setSelectedDate(CalendarDay.today());
        // Marks Sundays in red: shouldDecorate is asked for each day and decorate adds the colour
        // span to the days that pass.
        mcv.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                final Calendar calendar = day.getCalendar();
                final int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
                return weekDay == Calendar.SUNDAY;

            }

            @Override
            public void decorate(DayViewFacade view) {

                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(ShowAttendence.this, R.color.red)));
            }
        });
        mcv.setSelectionColor(Color.parseColor("#00BCD4"));

        // read year, month and day out of the text between the braces of the CalendarDay
        String inputDay = String.valueOf(CalendarDay.today());
        int inp2 = inputDay.indexOf("{");
        String seg2 = inputDay.substring(inp2+1);

        int inp3 = seg2.indexOf("}");
        String seg3 = seg2.substring(0, inp3);
        String[] splisted=seg3.split("\\-");
        // For text such as "CalendarDay{2018-3-5}", seg3 is "2018-3-5", so years is "2018" and
        // months is "3". The month is zero-based here, which is why mth becomes 4.
        years= splisted[0];
        months= splisted[1];
        mth= Integer.parseInt(months);
        mth= mth+1;
        mcv.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                getAttendence(studentId);
            }

        });

        mcv.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                String inputDay = String.valueOf(date);
                int inp2 = inputDay.indexOf("{");
                String seg2 = inputDay.substring(inp2+1);

                int inp3 = seg2.indexOf("}");
                String seg3 = seg2.substring(0, inp3);
                String[] splisted=seg3.split("\\-");


                year= splisted[0];
                // k is the zero-based month. Padding is needed only while k+1 is below 10, so k 8
                // gives "09" and k 9 gives "10".
                int k= Integer.parseInt(splisted[1]);
                if(k<9)
                {
                    month="0"+String.valueOf(k+1);
                }
                else
                {
                    month=String.valueOf(k+1);
                }

                // The day is kept as printed, without padding, so k 2 and day 5 in 2018 give cdate
                // "03/5/2018".
                dates= splisted[2];
                cdate=month+"/"+dates+"/"+year;
            }
        });
        // First load, for the month shown when the screen opens.
        getAttendence(studentId);

        // On each month change, re-reads year and zero-based month from the new month and clears
        // data so the response loop's indexes line up again. Then it requests the records anew.
        mcv.setOnMonthChangedListener(new OnMonthChangedListener() {

            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                String inputDay = String.valueOf(date);
                int inp2 = inputDay.indexOf("{");
                String seg2 = inputDay.substring(inp2+1);

                int inp3 = seg2.indexOf("}");
                String seg3 = seg2.substring(0, inp3);
                String[] splisted=seg3.split("\\-");
                 years= splisted[0];
                months= splisted[1];
                mth= Integer.parseInt(months);
                mth= mth+1;
                data.clear();
                getAttendence(studentId);
            }
        });

    }

    /**
     * Only StudentId is sent; the visible month and year are not part of the request.
     */
    private HashMap<String, String> getRequestParams(String studentId) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("StudentId",studentId);

        return parms;
    }
    /**
     * Resets the tallies at once, then queues the request. Results arrive later in onResponse, so
     * counts read before it fires stay zero.
     */
    private void getAttendence(final String id){

        presentCount=0;
        totalCount=0;
        leaveCount=0;
        absentCount=0;
        ApiDataPoster apiDataPoster=new ApiDataPoster<StudentAttendenceModel>(ApiUrl.std_attendence,
                StudentAttendenceModel.class, new Response.Listener<StudentAttendenceModel>() {
            @Override
            public void onResponse(StudentAttendenceModel response) {

                // Accepts the body when either the status is "200" or the message is "OK";
                // otherwise only a toast is shown.
                if (response.getStatus().equals("200")||response.getMessage().equals("OK")){
                    AttendencecModels[] attendencecModels=response.getAttendencecModels();


                    // Each record is copied into data and then read back through data.get(i).
                    for (int i=0;i<attendencecModels.length;i++){
                        data.add(new AttendencecModels(attendencecModels[i].getStaffId(),
                                attendencecModels[i].getAttendenceDate(),
                                attendencecModels[i].getAttendenceStatus(),
                                attendencecModels[i].getLastName(),
                                attendencecModels[i].getSection(),
                                attendencecModels[i].getStdClass(),
                                attendencecModels[i].getName(),
                                attendencecModels[i].getStudentId()));


                            // Server dates split on '-' as day, month, year, with a one-based
                            // month, so "05-04-2018" becomes CalendarDay.from(2018, 3, 5). Status
                            // "1" uses the press drawable, "2" uses abss and "3" uses levs.
                            if (data.get(i).getAttendenceStatus().equals("1")) {

                                // A fresh one-element set per record, so each record gets its own
                                // EventDecorator1 on the calendar.
                                Collection<CalendarDay> dates = new HashSet<CalendarDay>();
                                String lga = data.get(i).getAttendenceDate();
                                String[] lg = lga.split("-");
                                years = lg[2].trim();
                                months = lg[1].trim();
                                String dates1=lg[0].trim();
                                dates.add(CalendarDay.from(Integer.parseInt(years), Integer.parseInt(months)-1, Integer.parseInt(dates1)));
                                mcv.addDecorator(new EventDecorator1(ShowAttendence.this, R.drawable.press,dates));
                                dates.clear();



                                presentCount++;
                                totalCount++;
                            } else if (data.get(i).getAttendenceStatus().equals("2")) {
                                Collection<CalendarDay> dates = new HashSet<CalendarDay>();
                                String lga1 = data.get(i).getAttendenceDate();
                                String[] lg1 = lga1.split("\\-");
                                years = lg1[2].trim();
                                months = lg1[1].trim();

                                String dates2=lg1[0].trim();
                                dates.add(CalendarDay.from(Integer.parseInt(years), Integer.parseInt(months)-1, Integer.parseInt(dates2)));
                                mcv.addDecorator(new EventDecorator1(ShowAttendence.this, R.drawable.abss,dates));
                                dates.clear();



                                absentCount++;
                                totalCount++;
                            }

                            else if(data.get(i).getAttendenceStatus().equals("3")){
                                Collection<CalendarDay> dates = new HashSet<CalendarDay>();
                                String lga = data.get(i).getAttendenceDate();
                                String[] lg = lga.split("\\-");
                                years = lg[2].trim();
                                months = lg[1].trim();
                             String dates1=lg[0].trim();


                                dates.add(CalendarDay.from(Integer.parseInt(years), Integer.parseInt(months)-1, Integer.parseInt(dates1)));
                                mcv.addDecorator(new EventDecorator1(ShowAttendence.this, R.drawable.levs,dates));
                                dates.clear();

                                leaveCount++;
                                totalCount++;
                            }

                        }

                    }


                else
                {
                    Toast.makeText(ShowAttendence.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }




            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the Volley error's string form.
                Toast.makeText(ShowAttendence.this, String.valueOf(error), Toast.LENGTH_SHORT).show();


            }
        },getRequestParams(id));
        // The request runs on the shared queue, and both callbacks come back later, not during
        // this call.
        ApplicationApi.getRequestQueue().add(apiDataPoster);

    }


}

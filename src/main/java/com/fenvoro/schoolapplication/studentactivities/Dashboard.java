/*
 * Shows a student's summary and a grid of feature tiles, and opens the matching screen when one of
 * the first six tiles is tapped. The student's details arrive as intent extras and are kept in
 * fields, and the photo comes from a static Base64 string on TotalChild. The tap handler later
 * reads those same fields and passes the class, section, registration and student ids on to the
 * next screen.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.adapter.StudentDashBoardGrid;
import com.fenvoro.schoolapplication.models.DashBoardGridModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Dashboard extends AppCompatActivity {
    GridView dash;
    ArrayList<DashBoardGridModel> list;
    StudentDashBoardGrid adapter;
    TextView std_name, classsec, regno;
    CircleImageView photo;
    String studentId;
    String fName;
    String lName;
    String name;
    String expr1;
    String secid;
    String imgs;
    String clsid;
    String regNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Without extras all the detail fields stay null, so the name and class labels read "null
        // null".
        Bundle e = getIntent().getExtras();
        imgs = TotalChild.pics;
        if (e != null) {
            studentId = e.getString("StudentId");
            regNo = e.getString("RegNo");
            fName = e.getString("FName");
            lName = e.getString("LName");
            name = e.getString("Name");
            expr1 = e.getString("Expr1");
            secid = e.getString("secid");
            clsid = e.getString("clsid");
        }
        std_name = findViewById(R.id.std_name);
        classsec = findViewById(R.id.classsec);
        regno = findViewById(R.id.regno);
        photo = findViewById(R.id.std_profile);
        std_name.setText(fName + " " + lName);
        classsec.setText(name + " " + expr1);
        regno.setText(regNo);
        // TotalChild.pics must hold Base64 image data. decodeByteArray returns null for bytes that
        // are not an image, which leaves the view empty.
        byte[] data = Base64.decode(imgs.getBytes(), Base64.DEFAULT);
        photo.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
        dash = findViewById(R.id.dash);

        // Order matters here: the click handler picks a screen by position in this list, so
        // inserting or moving an entry changes which screen each tile opens.
        list = new ArrayList<>();
        list.add(new DashBoardGridModel("Student Profile", R.drawable.parent_quiry));
        list.add(new DashBoardGridModel("Online Class", R.drawable.parent_quiry));
        list.add(new DashBoardGridModel("Homework", R.drawable.homework));
        list.add(new DashBoardGridModel("Attendence", R.drawable.atendent_with_live));
        list.add(new DashBoardGridModel("Notice", R.drawable.notice_borad));
        list.add(new DashBoardGridModel("Academic Calender", R.drawable.calender));
        list.add(new DashBoardGridModel("Photo Gallery", R.drawable.photo_gallery));
        list.add(new DashBoardGridModel("Video Gallery", R.drawable.video_gallery));
        list.add(new DashBoardGridModel("Fee Dues", R.drawable.fee_structure));
        list.add(new DashBoardGridModel("Fee Record", R.drawable.fee_structure));
        list.add(new DashBoardGridModel("Exam Schedule", R.drawable.exam_sedule));
        list.add(new DashBoardGridModel("Exam Result", R.drawable.exam_result));
        list.add(new DashBoardGridModel("Time Table", R.drawable.time_table));
        list.add(new DashBoardGridModel("Parent Query", R.drawable.parent_quiry));
        list.add(new DashBoardGridModel("FAQ", R.drawable.faq));
        list.add(new DashBoardGridModel("Contact Us", R.drawable.contactus));
        adapter = new StudentDashBoardGrid(Dashboard.this, list);
        dash.setAdapter(adapter);
        dash.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is "Student Profile", 1 is "Online Class", 2 is "Homework", 3 is
                // "Attendence", 4 is "Notice" and 5 is "Academic Calender". Taps on later tiles
                // match no branch and start nothing.
                if (i == 0) {
                    Intent in = new Intent(Dashboard.this, StudentProfiles.class);
                    // The extra keys here are lowercase, while this screen reads mixed-case keys,
                    // so each receiving screen must read exactly these names.
                    in.putExtra("regno", regNo);
                    startActivity(in);
                } else if (i == 1) {
                    // Online Class, Homework and Notice all receive the same class and section
                    // ids.
                    Intent in = new Intent(Dashboard.this, VideoClass.class);
                    in.putExtra("clsid", clsid);
                    in.putExtra("secid", secid);
                    startActivity(in);
                } else if (i == 2) {
                    Intent in = new Intent(Dashboard.this, ShowHomework.class);
                    in.putExtra("clsid", clsid);
                    in.putExtra("secid", secid);
                    startActivity(in);
                } else if (i == 3) {
                    Intent in = new Intent(Dashboard.this, ShowAttendence.class);
                    // Attendance is looked up by student id, not by class and section.
                    in.putExtra("studentid", studentId);
                    startActivity(in);
                } else if (i == 4) {
                    Intent in = new Intent(Dashboard.this, NoticeBoard.class);
                    in.putExtra("clsid", clsid);
                    in.putExtra("secid", secid);
                    startActivity(in);
                } else if (i == 5) {
                    Intent in = new Intent(Dashboard.this, ShowHoliday.class);
                    startActivity(in);
                }
            }
        });
    }

}

/*
 * Fetches and shows one student's profile. onCreate reads the reg no and binds the views, and only
 * then sends the request, since both callbacks write into those views. Volley delivers the reply
 * on the main thread: a success fills the views from the first profile, and anything else ends in
 * a toast.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.StudentPro;
import com.fenvoro.schoolapplication.models.StudentProfile;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * Shows the profile of the student whose reg no comes in the "regno" extra.
 */
public class StudentProfiles extends AppCompatActivity {
    /**
     * Null when the activity starts without extras or without a "regno" extra.
     */
    String regno;
    CircleImageView photo;
    TextView name, classsec, regNo, dob, father, mother, contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profiles);
        Bundle e = getIntent().getExtras();
        if (e != null) {
            regno = e.getString("regno");
        }
        photo = findViewById(R.id.photo);
        name = findViewById(R.id.name);
        classsec = findViewById(R.id.classsec);
        regNo = findViewById(R.id.regno);
        dob = findViewById(R.id.dob);
        father = findViewById(R.id.father);
        mother = findViewById(R.id.mother);
        contact = findViewById(R.id.contact);
        getStudentProfile();
    }

    private void getStudentProfile() {
        ApiDataPoster<StudentPro> apiDataPoster = new ApiDataPoster<>(ApiUrl.std_profile, StudentPro.class, new Response.Listener<StudentPro>() {
            @Override
            public void onResponse(StudentPro model) {
                // Either a "200" status or a "Success" message is enough to take the success
                // branch.
                if (model.getStatus().equals("200") || model.getMessage().equals("Success")) {
                    // Only the first profile of the reply is shown.
                    StudentProfile profile = model.getStudentProfile()[0];
                    // A null or empty image string leaves the photo unchanged; otherwise the
                    // Base64 text is decoded to bytes and then to a bitmap.
                    if (profile.getStdImage() != null && !profile.getStdImage().equals("")) {
                        byte[] data = Base64.decode(profile.getStdImage().getBytes(), Base64.DEFAULT);
                        photo.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                    }
                    name.setText(profile.getFName() + " " + profile.getLName());
                    classsec.setText(profile.getName() + " " + profile.getExpr1());
                    regNo.setText(profile.getRegNo());
                    dob.setText(profile.getDOB());
                    father.setText(profile.getFatherName());
                    mother.setText(profile.getMotherName());
                    contact.setText(profile.getContactNo());
                } else {
                    // Any other reply shows a bare "error" toast and leaves the views unchanged.
                    Toast.makeText(StudentProfiles.this, "error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse failures show the error's string form, which starts with its
                // class name, for example a NoConnectionError when the server is unreachable.
                Toast.makeText(StudentProfiles.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
            }
        }, getRequestParams());
        // The request is queued on ApplicationApi's shared queue; nothing is sent before this add.
        ApplicationApi.getRequestQueue().add(apiDataPoster);
    }

    private HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        // The server key is "RegNo", not the intent key "regno"; a null regno goes into the map as
        // null.
        params.put("RegNo", regno);
        return params;
    }
}

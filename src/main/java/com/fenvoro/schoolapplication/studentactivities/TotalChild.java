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

/**
 * Lists the children linked to the stored login number. Picking one opens Dashboard with that
 * child's ids and closes this screen.
 */
public class TotalChild extends AppCompatActivity {
    ListView totalchildview;
    ImageView logout;
    String mobno;
    /**
     * This field is static, so it is shared by every instance and kept for the life of the
     * process. Each selection overwrites it, and the value is not carried in the Intent.
     */
    public static String pics;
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
                // Logout clears every key in "myprefs", not only the username. commit() writes
                // synchronously, so the cleared state is stored before LoginActivity starts.
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                prefs.edit().clear().commit();
                Intent intent = new Intent(TotalChild.this, LoginActivity.class);
                startActivity(intent);
                // Finishing here means Back from the login screen does not return to this list.
                finish();
            }
        });
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // If no login is stored, this falls back to an empty string, and the request is still sent
        // with ContactNo set to "".
        mobno = prefs.getString("username", "");
        // The list is filled only in the response callback. Click positions index into it, and it
        // is the same list the adapter was built from.
        data = new ArrayList<StudentList>();

        progress = new ProgressDialog(this);
        progress.setTitle("Fetching.....");
        progress.setMessage("Please Wait!!");
        // Back dismisses the spinner, but the request keeps running and its callback still fills
        // the list.
        progress.setCancelable(true);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner is shown before the request is queued, so it covers the whole round trip.
        progress.show();
        gettorderdetail(mobno);

    }

    /**
     * Posts the contact number to ApiUrl.std_list and expects a TotalChilds body. Volley delivers
     * both listeners on the main thread, which is why they can touch views directly.
     */
    private void gettorderdetail(String contactNo) {
        ApiDataPoster<TotalChilds> apiDataPoster = new ApiDataPoster<>(ApiUrl.std_list,TotalChilds.class,
                new Response.Listener<TotalChilds>() {
                    @Override
                    public void onResponse(TotalChilds response) {
                        // Either a "200" status or a "Success" message is enough to treat the
                        // reply as good. Both are compared as strings.
                        if (response.getStatus().equals("200") || response.getMessage().equals("Success")) {
                            StudentList[] tchild= response.getStudentList();

                            // Each entry is copied into a new StudentList with nine fields. An
                            // empty array gives an empty list and no rows.
                            for (int i = 0; i < tchild.length; i++) {
                                data.add(new StudentList(tchild[i].getLName(),tchild[i].getExpr1(),tchild[i].getStdImage(),tchild[i].getFName(),tchild[i].getStudentId(),tchild[i].getName(),tchild[i].getRegNo(),tchild[i].getCurSectionId(),tchild[i].getCurClassId()));
                            }
                            // The adapter and click listener are attached only after the list is
                            // filled, so every clickable position has an entry.
                            TotalChildAdapter totalChildAdapter = new TotalChildAdapter(TotalChild.this,data);
                            totalchildview.setAdapter(totalChildAdapter);
                            progress.hide();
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
                                    // The "pics" extra is always "1" whatever the child's image
                                    // is. The image itself travels through the static field.
                                    intent.putExtra("pics","1");
                                    // A null image and an empty image both fall through to the
                                    // fixed string below.
                                    if (data.get(position).getStdImage()!=null && !data.get(position).getStdImage().equals("")){
                                        pics = data.get(position).getStdImage();
                                    }
                                    else {
                                        pics = "iVBORw0KGgoAAAANSUhEUgAAAgAAAAIACAYAAAD0eNT6AAAABmJLR0QA/wD/AP+gvaeTAAAQOklEQVR42u3d7dWjRrqGUWdBGmRCKETgDoA8yIQslIQy8LS9kBe2u3v0Ij6q6t57revHnBnP6bEl6hEU8NtvAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAMBe337/vVvr14a1cdO0tv2/vf5zr7/ur/8ef0cBoKxF/rWoz99bvvf83h8n9Vz/f8ybYcFwAAAnL/TTuvg+Tlzk9/ZY/2yTwQAAPl/wlwIX+3dbDAQA8OtFv29gwX93IOj9EwcgedEf1tPmz4YX/V/tJ/jzf/vgkwBA0i/9xEX/V8OAMwMANLfod+uu+YfF/q3NhKM9AwDUvPCPjV/Tv2LPwOiTBEBNC79f+wefFfDJAqDERf91mt+1/XP3Crg8AEAxC79NffdsGjQIAGDhNwgAwLmLv1P9BQ4CPpkAnLXwDzb3Fb9Z0IOFADhs4e/Wp9ZZZOtodlkAgE8Xf6f7K75jwCcYgK8u/L3T/S4LAJC1+Dvd77IAAH71q6GzAb1POgDbxd+1fnsDAAhb/J3yd0kAgKCF3yl/lwR63wSArMXfKX+5JAAQtvg75a//XBLwzQBoe/FfLHb6SYtvCEB7C39n8dc7Q4DNgQBtLf42++krmwMNAQCVL/52+ssdAgCBi7+d/vrkDgFDAEBli/9g8ddBQ4CXCQFUtPhbvHRkhgCAwhd/p/3lcgCAxV8yBAC0vPi71U9uEQSw+EuGAIDWBwBP+JPHBgNY/CVDAEDLi7+3+slbBAHCFv/R4qNCGn0jAa5Z/HuLjgqr980EOHfxt+Nf7gwACBwAXPeX/QAAYYu/6/6yHwAgbPH3mF95XDBA2OLvur/sBwAIHABc95f9AABhi/9gMVGlDb7BAPsHAKf+Ve2lAN9ggH2Lv13/clcAQNji39n1r0buCrAhEOALA4CNf7IhECBs8bfxTzYEAgQOADb+yYZAgLDFf7JYqNEm33CAHy/+nUVCjWdDIIBf/3IWAMDi77Y/uS0QwK9/yVkAAL/+JWcBAPz6l5wFAPDrX3IWAKCyAcALf+RFQQCBA4Bf/4o9C+AIAPj1LzkLABAzACwWAIW3OBIAaYt/7+Av/VXviAAkDQBu/ZPcEggEDgBe+St5VTDg9L/kMgBA6wPA7IAv/aPZkQFIGADc+y95JgAQtvgPDvbSDxscIQCn/yWXAQCaGgAc6KWf5AgBOP0vuQwA0MwA4OE/kocCAYEDgGf/S94NAIQt/p2Du/RWnSMG0NIA4Pq/ZB8AEDgAuP4v2QcABA4AXv4jeTkQELb4u/4v2QcABA4Arv9L9gEAgQOA6/+SfQBA4ADg+f+S9wIAgQOADYCSjYBA4ADggC55MRAQtvj3DubSrnpHEKDmAcAdAJI7AYDAAWB0IJd2NTqCADUPAO4AkNwJAAQOAF4BLHk1MBA4ADwdyKVdPR1BgFoXf+8AkLwTADAASDIAAAkDgGcASJ4FABgAJBkAgIQBwEOAJA8DAgwAkgwAgAFAkgEAaHIA8BhgyeOAAQOAJAMAkDAATA7g0kdNjiSAAUAyAABUMwQ4iEs7cwQBah4AHg7k0q4ejiBAzQPA4kAu7WpxBAFqHgBmB3JpV7MjCFDzAOCFQJIXAQGBA4BnAUieAQAEDgBuBZTcAggEDgCdA7m0q84RBKh9CHg6mEtf6unIAbQwALgVUHILIBA4ALgTQHIHABA4ALgTQHIHABA4ANgIKNkACIQOAd4JIHkHABA4AHgksOQRwEDgADA6sEtvNTpiAC0NAJ4IKHkCIBA6BNgHILn+DwQOAJ4HILn/HwgcADwPQHL/PxA6BHgvgOT5/0DgAOB2QMntf4DLAJKc/gdcBpCc/gdwGUBy+h/AZQDJ6X8AlwEkp/8BahsAPBRI8vAfIHAA8G4AybP/gdAhYHHwV3iLIwGQOADYDCib/wBChwCbAWXzH0DgAGAzoGz+AwgcADoLgULrHAGA9CHAkwHlyX8AzgJIfv0DpAwB9gLItX+A0LMA7ghQ8zv//foHcBZAfv0D4CyA/PoHcBZA8usfwFkAya9/gNaHgNGCocYafbMB3hsCvClQ3vgHEDgA9BYONVLvGw3wtSHAhkDZ+AcQOgQ8LCKqtIdvMMD+AWCwkKjSBt9ggM+GAG8LlLf9AQQOAJ1LAarp1L97/gGOGwLcFSC7/gFChwAPCJIH/gCEDgH2A8h1f4DAAcB+ALnuDxA6BNgPINf9AUKHAPsB5Lo/QOgQYD+AXPcHMARIFn+ApCHAq4PlFb8AgQOAOwNkxz9A8BDwtDjp5J4Wf4DyhoDeEKCTF//eNw3AECCLPwCGAFn8ATAEyOIPgCFAFn8Arh0C3CKoPbf6WfwBKh8CPCdA7vMHCB4CPDFQ//cJfxZ/gDYHAe8OkGf7A4QOAV4lLK/0BQgdAgZ3CGj9DAy+EQBZQ4A7BGz2630TADKHgM6+gMzr/Tb7AfDaF+CSQMYpf9f7ASr6lT6d/YvNrYJu8avlswqQ9sv8kkezukvAr/6dn5v+X59VZxoAdhxMh59s0Ltk1/Z6MHc2oI1f/f1Fn9fnTzYaussA4MCFd7jozzNZRKttunBYLWIQAahx4d+zG3+86M/mbIBf/T/7bIzuPgD47CD6LPlX3uaXnucGlH1f/3Dh52FyJwLA/l/WRyyo88V/brcMht/ad9CzIzyICIhc/I++tn71EPC63csgcO/Cf/ktdyc8OGpyRAASFv4zT6MvNywGniQY8iS/k58T4W4BoNmF/6qF8paXuzgj0O4v/s3g+mxxsAFo4eB5+2nVdRAYbRY8/NfxeNfCeMOtoN5QCPjVX9slgR8MPm4f/Oyf33Dz53dJuswBUOuv/iJ/Ta13O8wuD7z9z2u+e3e8zy9AHadMq9lpvS4shoEfL/qDz687BYA6F/7S36a3lHRKNXwYKGrR9/kFqP+UaXVPYVsXntcw8Gh8M9+8/m/tCvtnMFb0+XVJACjm4DlXuhj1BZ9JaWEgKHbB3/y97iv9e+ySAODg2fpO681AMK2ngZ+F/jJd1j/jUMnf07mBuyR6RyLg6gPo0NC16+pezrIuYP1mMJgvGA5ei/y8Wej72q5LN/YuB5cEgEsPoNO3du877xv45/MaDl4DwqtxbdoMDfPmX7/+/e1f09e4yP/ijFWrz2XwdkHg9INownPvJ7utm/rMdg0Prbe9EAvIOoguYbepjQaB6j+zaa9udqsgcOiBtA9+cM3TGYFqf/GnfmYfNgcCRxxMh2+eWmcQsPDbHAhEHVAnB1KDgIW/7v0sPiHAVw+qs4PnW88QcKr1vs9o73NqcyBg8b97EHC69brP5+AzaggAjj+V6v31lb/KtvFf+07zu0MAsPgXvxPbXoHPP5NT4y9IMgQAtx9oHWTPPeh6psD7n8XRMHr6cOqzCA64TbzQp7b9AqPLBP/5DI6u63tWAHDtgdc11fv3DEQNBP9a8H3+7v38GQLA4q9CfpXNrV0u2JzWn51tMgQAFn+9PxC83tRX9Fv5Nm8hHDdvG7TgGwIAi78OPGAvm7MFw5UH8M1rhl+/6hefKUMAYPHX/Qfyx9qyGRReZxJeZxNeg8Ow+dfT5pf7vPnrX/99PjuGAKDCxd+tfpLcIggWf0kyBIDFX5IMAdDU4u+JapI8NhjCBgCLv6SPhgBHUqhv8fdYVUleJQxhi//koCXpwCZHVih/8R8crCSd0OAIC+Uu/r2DlKQT6x1pobzFv/OkNkkXPC3QnQFQ2OLvXn9JnhEAYQOA2/0kuT0QwhZ/O/4luTMAwhZ/O/4luTMAwhZ/r/aVVMKmwN4RGa4dAGz6k1TEpkBHZLhu8feYX0keFwxhi//oYCPJfgBw3V+S7AeAhhd/D/uRZD8AuO4vSfYDgOv+kmQ/ADR36t91f0leGgRhA4Dn/EtyKQCc+pcklwLAqX9JcikAmhoA7PqX5FIAhC3+g4OGJJcCwKl/SXIpAJz6lySXAsCpf0lyKQCqHgA861+SdwVA2OI/OThICmhyxAcb/yTZEAg2/kmSDYFg458k2RAINv5Jkg2B0Mri72U/kpIbrQTY+CdJNgRCxADgtj9JclsgYYt/70svSX/XWxlIGQDc9idJbgvEr39JchbACoFf/5LkLAD49S9JzgKAX/+S5CwA+PUvSc4CgF//kuQsAPj1L0nOAoBf/5LkLAD49S9JzgKAX/+S5CwA+PUvSc4CgF//kuQsAPj1L0nOAoBf/5LkLAD49S9JzgKAX/+S5CwA+PUvSc4CgF//kuQsAPj1L0nOAoBf/5LkLAD49S9JzgKAX/+S5CwA+PUvSc4CgF//kuQsAPj1L0nOAoBf/5LkLAD49S9JzgKAX/+S5CwA+PUvSc4CgF//kuQsAPj1L0nOAoBf/5LkLAD49S9JzgKAX/+S5CwA+PUvSc4CgF//kuQsAPj1L0nOAoBf/5LkLAD49S9JzgKAX/+S5CwAxdmyZVkAAO0HACD5XGyrN3u00ajPgHULVyy1g/DxC+NrE9uFyj3Ad4XUVe7ODA/+rPNv/O3JAtmsnNgPPvjD8N5+Ow7wt+YMXgrL9hTOgMBQr/K6rq4//q74JCgRnCu0nK8YyGbIJpePY1VhKmpWaOg54V4e+1AQHACB6XgOpkpuOj/bz+mW/9hMtQv/A/4tZfrAj/mEf2X3/jn+8XqrqFK5D9PzD9l/H7n4rIzJ6oezXeDN3S+/0PT9Q+fgWH0WSZPb7A7YXm17A2+E+b3d5O3dp+7kTb2TjbRCfe8JOvTF9prbnsvynQ1qGfHHHQvXofMD/bFfqLTzQuLYDDJ9oUTQD+j2Hb0rTYP71Ii7c/TNwfc+d9AsGgFZd3c+KsHnv2I/V/yvIkgB/8KDX8Q/xH+l+G7rHHx1pQy3bbCWVIgWffmr8v4pJHTj3W7A+K+mXxbVfAsQzxjP4c7eCE3DeANR45N3pgAX5+tD0yj+K8s5m7vnW/J8y9PfiB1/mdddLWoAAyFd+fwtsP8sc7xE3e9uSAcBBJ8WP5H8P9k6H/PJ5Zdf/yzn8/T6PzX5Kn6d0F6+5oVzh8uO8Bcj43N8CnoJjgFNdnkzS6xrNOXH2qVA/wlKuC5VUo8kfhjgPPQGkHr6E2S0dsO/N3nVtO0rpvyQ1sXCf0oH8DVCxAtHaWTeW/ZHYFXLPn6LOYAbR9BQ+kmOB/4i3qOn3XMb0bX2rB2rU0sRfQA1oswvfdX3vf8t28j8fzaRCvNRcAG+lr9l/Y9+M7D6TrkvoTJZ0lv/lj4M0AeiW1cFw6S/JQAT/hiL/RY/jsIYHFm/V74x/9NWcUBbQ7eC94l9c2FUY+v2+6n8f15ECkjKN0zr/+BG8BG6h7s5efvdtrcPt7OE9bjuPu/cVJ7R1n5i0GP/4lgBHfz8/FvzbfxT+UTvv4C2AgQ9wSh/Nv7HGfwL7MTPBDebl+Ho3f8z8ws+e19rg7bFLZ0YRuhfgI0v/u8Fz/P8f8gU/+GTf5e3AQXhU+OW/0fI39NQd8Wv9f3//r/0/9//dd+k0Q6uAvVYxs1/nfYAMm/KXQPD3MtpYnHJjvArZpe4nnzjf2gsGmzE3Vp8+sW/yAfOv++OeUbxkd/h1Al/8Q/2/qfjRnsO/+P6W9P+xv6n//2QAWxAsfvRACDlf31/GSLE2x/4dzsf+H2Pea/7v+/+FoW52RD3ggjXwDMOFsCi7zBeL8P9iA2RmP29/nf8DOMr8T/DfAPSrOkf6s/rbeeOYWYMmArZv/Rv9tzpa/ar3qd/n/yvK/B/z7/2bwOPjvbmDaR3+gK+nLf4eFNf4AAAAASUVORK5CYII=";
                                    }
                                    intent.putExtra("clsid",data.get(position).getCurClassId());
                                    intent.putExtra("secid",data.get(position).getCurSectionId());
                                    startActivity(intent);
                                    // Finishing removes the list from the back stack, so Back from
                                    // Dashboard does not return here.
                                    finish();
                                }
                            });
                        } else {
                            progress.hide();
                            Toast.makeText(TotalChild.this, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the VolleyError's string form as the message.
                Toast.makeText(TotalChild.this, String.valueOf(error), Toast.LENGTH_SHORT).show();
            }

        }, getEventParms(contactNo));
        ApplicationApi.getRequestQueue().add(apiDataPoster);

    }
    /**
     * Sends a single form field, ContactNo.
     */
    private HashMap<String, String> getEventParms(String contactNo) {
        HashMap<String,String>params=new HashMap<>();
        params.put("ContactNo",contactNo);
        return params;
    }
    }

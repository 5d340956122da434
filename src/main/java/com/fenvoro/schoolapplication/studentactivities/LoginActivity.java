/*
 * Logs a user in with a ten-character username and a password, sent to the login endpoint as a
 * form POST. A tap on the login button checks both fields, shows a spinner dialog and queues the
 * request. On success, the callback stores the returned contact number in private preferences and
 * moves to TotalChild, while a rejected login restarts this screen. The click handler and both
 * callbacks share the dialog field, so it must be set before login() runs.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.LoginModel;
import com.fenvoro.schoolapplication.network.ApiDataPoster;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    EditText username,password;
    private ImageButton login;
    TextView err;
    ProgressDialog progress;
    /**
     * These are the preference file name and the key under which the contact number is saved;
     * other screens can read the stored value through these constants.
     */
    public static final String MYPREFRENCES = "myprefs";
    public static final String user_names = "username";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        username=findViewById(R.id.username);
        password=findViewById(R.id.password);
        login=findViewById(R.id.login);
        err=findViewById(R.id.err);
        login.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.login:

                // The username must be exactly 10 characters. An empty entry fails both checks,
                // and a 9-character one fails the length check.
                if (((username.getText().toString().equals("") ) || (username.getText().toString().length() != 10))  ) {
                    username.setError("Please Enter Correct Username");
                }
                else if (password.getText().toString().equals("") ) {
                    password.setError("Please enter correct password");
                }

                else {
                    progress = new ProgressDialog(this);
                    progress.setTitle("Login.....");
                    progress.setMessage("Wait!!");
                    // The dialog is cancelable, so the user can close it while the request is
                    // still in flight.
                    progress.setCancelable(true);
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.show();
                    login();
                }
        }

    }

    private void login() {
        ApiDataPoster apiDataPoster = new ApiDataPoster(ApiUrl.login, LoginModel.class, new Response.Listener<LoginModel>() {
            @Override
            public void onResponse(LoginModel model) {
                // Either condition is enough on its own: status "200" with any message, or message
                // "OK" with any status, counts as success.
                if (model.getStatus().equals("200") || model.getMessage().equals("OK")) {
                    SharedPreferences prefs = getSharedPreferences(MYPREFRENCES, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(user_names, model.getContactNo());
                    // commit writes synchronously, so the value is stored before the next screen
                    // starts.
                    editor.commit();
                    Intent in = new Intent(LoginActivity.this, TotalChild.class);
                    startActivity(in);
                    finish();
                    progress.dismiss();
                }else{
                    progress.dismiss();
                    Toast.makeText(LoginActivity.this, "Mobile number is not register", Toast.LENGTH_SHORT).show();
                    // Starting a new instance of this activity and finishing the current one gives
                    // a fresh form with empty fields.
                    Intent in = new Intent(LoginActivity.this, LoginActivity.class);
                    startActivity(in);
                    finish();
                }
            }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // hide keeps the dialog object for later use, and the error's text is shown in
                    // the err label.
                    progress.hide();
                    err.setText(String.valueOf(error));

                }
            }, getRequestParams());
                ApplicationApi.getRequestQueue().add(apiDataPoster);
    }

    private HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("ContactNo", username.getText().toString());
        // The password field's text is sent under the key "RegNo".
        params.put("RegNo", password.getText().toString());
        return params;
    }
}

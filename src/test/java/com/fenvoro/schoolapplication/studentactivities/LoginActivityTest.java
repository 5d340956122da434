/*
 * Robolectric tests of the login screen: launch builds LoginActivity with the app's launcher
 * intent, and signIn fills both fields and clicks login. They cover the local field checks, a
 * known and an unknown number and password pair, and an unreachable server.
 */
package com.fenvoro.schoolapplication.studentactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

    private LoginActivity launch() {
        // Started the way the launcher starts the app: the manifest's MAIN/LAUNCHER activity.
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null if the manifest declares no launcher activity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, launcher);
        return controller.setup().get();
    }

    private void signIn(LoginActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void badFieldsGetAnErrorAndSendNothing() throws Exception {
        LoginActivity activity = launch();
        EditText username = activity.findViewById(R.id.username);
        EditText password = activity.findViewById(R.id.password);

        // An empty username and a nine-digit one are both refused, while the ten-digit number
        // below passes on to the password check.
        signIn(activity, "", "R1001");
        assertEquals("Please Enter Correct Username", String.valueOf(username.getError()));
        signIn(activity, "987654321", "R1001");
        assertEquals("Please Enter Correct Username", String.valueOf(username.getError()));
        // The password gets no error while the username is the field that fails.
        assertNull(password.getError());
        signIn(activity, "9876543210", "");
        assertEquals("Please enter correct password", String.valueOf(password.getError()));

        // The short sleep and idle give any request time to run and be delivered, so the absence
        // of a dialog or a started screen shows that none was sent.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registeredPairStoresNumberAndOpensChildren() throws Exception {
        LoginActivity activity = launch();
        // The password is a child's reg no, and this pair is in the server data.
        signIn(activity, "9876543210", "R1002");
        // The screen finishes on both outcomes, so finishing signals that the reply was handled.
        idleUntil(() -> activity.isFinishing());

        assertEquals(TotalChild.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9876543210", activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("username", null));
    }

    @Test
    public void wrongPairToastsAndReopensLogin() throws Exception {
        LoginActivity activity = launch();
        // R1003 is not a reg no paired with this number, so the login fails.
        signIn(activity, "9876543210", "R1003");
        idleUntil(() -> activity.isFinishing());

        assertEquals("Mobile number is not register", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("username", null));
    }

    @Test
    public void serverDownShowsTheErrorText() throws Exception {
        stopServer();
        LoginActivity activity = launch();
        TextView err = activity.findViewById(R.id.err);
        signIn(activity, "9876543210", "R1001");
        idleUntil(() -> err.getText().length() > 0);

        // The error text shows the Volley error's string form, and no screen is started.
        assertTrue(err.getText().toString(), err.getText().toString().startsWith("com.android.volley.NoConnectionError"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

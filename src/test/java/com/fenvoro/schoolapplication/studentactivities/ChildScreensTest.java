/*
 * Robolectric tests that drive the children list, the dashboard and the profile screen against the
 * test server from ServerTest. Most tests start with children(), which stores a logged-in number
 * and waits until the list is bound. A picked child's intent is then fed to Dashboard, so the
 * dashboard gets exactly the extras TotalChild sent. Replies arrive asynchronously, so every wait
 * goes through idleUntil.
 */
package com.fenvoro.schoolapplication.studentactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

public class ChildScreensTest extends ServerTest {

    /**
     * commit, unlike apply, writes the username synchronously, so it is stored before TotalChild
     * starts; the wait ends once the list has an adapter, which means the reply has been bound.
     */
    private TotalChild children() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit().putString("username", "9876543210").commit();
        TotalChild activity = Robolectric.buildActivity(TotalChild.class).setup().get();
        idleUntil(() -> activity.totalchildview.getAdapter() != null);
        return activity;
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * setImageBitmap wraps even a null bitmap in a BitmapDrawable, so for a row without a photo
     * this cast still works and returns null.
     */
    private static android.graphics.Bitmap photo(android.view.View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.photo)).getDrawable()).getBitmap();
    }

    @Test
    public void listsTheChildrenAndOpensThePickedOnesDashboard() throws Exception {
        TotalChild activity = children();
        ListView list = activity.totalchildview;
        ListAdapter adapter = list.getAdapter();
        // The server data holds two children for this number: the first has a photo and the second
        // has none.
        assertEquals(2, adapter.getCount());
        android.view.View first = adapter.getView(0, null, list);
        assertEquals("Asha Verma", text(first, R.id.name));
        assertEquals("Class 5 A", text(first, R.id.classsec));
        assertEquals("R1001", text(first, R.id.regno));
        assertNotNull(photo(first));
        assertNull(photo(adapter.getView(1, null, list)));

        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("StudentId"));
        assertEquals("R1001", intent.getStringExtra("RegNo"));
        assertEquals("5", intent.getStringExtra("clsid"));
        assertEquals("1", intent.getStringExtra("secid"));
        // pics is a static, so the photo string outlives the list screen; only its opening
        // characters are checked.
        assertTrue(TotalChild.pics.startsWith("iVBORw0KGgo"));
        // TotalChild finishes itself after starting the dashboard, so going back does not return
        // to the list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutClearsPrefsAndOpensLogin() throws Exception {
        TotalChild activity = children();
        activity.findViewById(R.id.logout).performClick();

        // Logout removes the stored username, so a later start finds no logged-in number.
        assertNull(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("username", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverDownShowsTheErrorAndHidesTheSpinner() throws Exception {
        // Stopping the server before the activity starts makes its first request fail with a
        // connection error.
        stopServer();
        TotalChild activity = Robolectric.buildActivity(TotalChild.class).setup().get();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        // The toast shows the Volley error's string form, which starts with its class name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley.NoConnectionError"));
        assertFalse(activity.progress.isShowing());
    }

    @Test
    public void dashboardShowsTheChildAndItsTilesOpenTheirScreens() throws Exception {
        TotalChild children = children();
        children.totalchildview.performItemClick(null, 0, 0);
        Intent toDashboard = shadowOf(children).getNextStartedActivity();
        // Building Dashboard from the captured intent gives it exactly the extras the list sent.
        Dashboard activity = Robolectric.buildActivity(Dashboard.class, toDashboard).setup().get();

        assertEquals("Asha Verma", activity.std_name.getText().toString());
        assertEquals("Class 5 A", activity.classsec.getText().toString());
        assertEquals("R1001", activity.regno.getText().toString());
        assertNotNull(((BitmapDrawable) activity.photo.getDrawable()).getBitmap());
        GridView grid = activity.dash;
        // Sixteen tiles are listed, but only the first six are checked for a screen; tile 2 is
        // Homework.
        assertEquals(16, grid.getAdapter().getCount());
        assertEquals("Homework", text(grid.getAdapter().getView(2, null, grid), R.id.title));

        // screens and extras are parallel arrays: extras[i] holds the key and value pairs expected
        // on the intent started by tile i, and it is empty for the holiday screen.
        Class<?>[] screens = {StudentProfiles.class, VideoClass.class, ShowHomework.class,
                ShowAttendence.class, NoticeBoard.class, ShowHoliday.class};
        String[][] extras = {{"regno", "R1001"}, {"clsid", "5", "secid", "1"}, {"clsid", "5", "secid", "1"},
                {"studentid", "101"}, {"clsid", "5", "secid", "1"}, {}};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            for (int k = 0; k < extras[i].length; k += 2) {
                assertEquals(extras[i][k + 1], intent.getStringExtra(extras[i][k]));
            }
        }
        // After the six checked tiles the queue is empty, so a null here means tile 6 started no
        // activity.
        grid.performItemClick(null, 6, 6);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void childWithoutPhotoOpensDashboardWithThePlaceholder() throws Exception {
        TotalChild children = children();
        children.totalchildview.performItemClick(null, 1, 1);
        Intent toDashboard = shadowOf(children).getNextStartedActivity();
        Dashboard activity = Robolectric.buildActivity(Dashboard.class, toDashboard).setup().get();

        assertEquals("R1002", activity.regno.getText().toString());
        // A child without a photo still gets a bitmap on the dashboard, so Dashboard shows a
        // fallback image in that case.
        assertNotNull(((BitmapDrawable) activity.photo.getDrawable()).getBitmap());
    }

    @Test
    public void profileShowsWhatTheServerHolds() throws Exception {
        StudentProfiles activity = Robolectric.buildActivity(StudentProfiles.class,
                new Intent().putExtra("regno", "R1001")).setup().get();
        // contact is the last field onResponse sets, so once it has text the whole profile is
        // shown.
        idleUntil(() -> activity.contact.getText().length() > 0);

        assertEquals("Asha Verma", activity.name.getText().toString());
        assertEquals("Class 5 A", activity.classsec.getText().toString());
        assertEquals("12-03-2015", activity.dob.getText().toString());
        assertEquals("Anil Verma", activity.father.getText().toString());
        assertEquals("Sunita Verma", activity.mother.getText().toString());
        assertEquals("9876543210", activity.contact.getText().toString());
        assertNotNull(activity.photo.getDrawable());
    }
}

/*
 * Robolectric tests for the class screens against the test server: the video list and player, the
 * homework and attendance calendars, notices, holidays and the generic fetcher. Lists are read
 * through column, which binds every row afresh. Calendar marks are read through dayView and mark,
 * which reach into the calendar library's private day views by reflection. A test that needs other
 * data starts the server on an edited copy of SchoolServer.DATA.
 */
package com.fenvoro.schoolapplication.studentactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.HolidayModel;
import com.fenvoro.schoolapplication.network.ApiDataFetcher;
import com.fenvoro.schoolapplication.network.ApplicationApi;
import com.fenvoro.schoolapplication.utils.ApiUrl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import schoolserver.SchoolServer;

public class ClassScreensTest extends ServerTest {

    /**
     * The class and section ids are string extras, just as Dashboard sends them.
     */
    private static Intent classExtras(String clsid, String secid) {
        return new Intent().putExtra("clsid", clsid).putExtra("secid", secid);
    }

    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Each row is built with a null convertView, so every item is inflated and bound, not only
        // the rows on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The calendar's view of one day of the month it shows. */
    private static TextView dayView(View view, CalendarDay day) throws Exception {
        // Matches the library's DayView by simple class name and calls its getDate through
        // reflection; setAccessible lets the call through even if DayView itself is not public.
        if (view.getClass().getSimpleName().equals("DayView")) {
            Method getDate = view.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            return day.equals(getDate.invoke(view)) ? (TextView) view : null;
        }
        // Otherwise the children are searched depth-first and the first match is returned; null
        // means no laid-out day view holds that date.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = dayView(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The drawable resource a day is marked with: the one whose constant state its background shares. */
    private static Integer mark(Activity activity, CalendarDay day) throws Exception {
        TextView view = dayView(activity.getWindow().getDecorView(), day);
        // customBackground is the private field that holds the background a decorator set.
        Field field = view.getClass().getDeclaredField("customBackground");
        field.setAccessible(true);
        Drawable background = (Drawable) field.get(view);
        // ContextCompat returns a new drawable each time, so backgrounds are compared by constant
        // state. The first of the four mark drawables to match wins, and no match or no background
        // gives null.
        for (int id : new int[] {R.drawable.press, R.drawable.abss, R.drawable.levs, R.drawable.hw}) {
            if (background != null && background.getConstantState() == ContextCompat.getDrawable(activity, id).getConstantState()) {
                return id;
            }
        }
        return null;
    }

    @Test
    public void videoClassListsTheClassVideosAndOpensThePickedOne() throws Exception {
        VideoClass activity = Robolectric.buildActivity(VideoClass.class, classExtras("5", "1")).setup().get();
        ListView lv = activity.findViewById(R.id.lv);
        idleUntil(() -> lv.getAdapter() != null);

        assertEquals(List.of("Mathematics", "Science"), column(lv, R.id.subject));
        assertEquals("01-12-2026 - 31-12-2026", column(lv, R.id.dates).get(0));
        lv.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EClassFullVideo.class.getName(), intent.getComponent().getClassName());
        assertEquals("plAnts5B22", intent.getStringExtra("video_id"));
        assertEquals("Science", intent.getStringExtra("subject"));
    }

    @Test
    public void videoShowsTheSubjectAndLoadsTheVideo() {
        EClassFullVideo activity = Robolectric.buildActivity(EClassFullVideo.class,
                new Intent().putExtra("video_id", "plAnts5B22").putExtra("subject", "Science")).setup().get();

        assertEquals("Science", activity.vdname.getText().toString());
        // The view under the player id is read as a TextView whose text is the video id after a
        // fixed "Video: " prefix; this screen needs no server.
        assertEquals("Video: plAnts5B22", ((TextView) activity.findViewById(R.id.youtube_player_view)).getText().toString());
    }

    @Test
    public void homeworkMarksItsDaysListsTodaysAndThePickedDays() throws Exception {
        // The data gets one homework for today, so the first list has something to show.
        JsonObject data = new Gson().fromJson(Files.readString(SchoolServer.DATA), JsonObject.class);
        // deepCopy keeps the original first homework unchanged while the copy is edited and
        // appended.
        JsonObject today = data.getAsJsonArray("homework").get(0).getAsJsonObject().deepCopy();
        // The date is formatted in the default time zone, so the new entry falls on the same day
        // as CalendarDay.today() below.
        today.addProperty("HomeWorkDate", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        today.addProperty("SubjectName", "Art");
        data.getAsJsonArray("homework").add(today);
        Path file = Files.createTempFile("school", ".json");
        Files.writeString(file, data.toString());
        // The server is started on the temporary copy; the data file itself is never written.
        startServer(file);

        ShowHomework activity = Robolectric.buildActivity(ShowHomework.class, classExtras("5", "1")).setup().get();
        idleUntil(() -> activity.lv.getAdapter() != null);
        // Before any day is picked, the list holds only today's homework, which here is the added
        // Art entry.
        assertEquals(List.of("Art"), column(activity.lv, R.id.subject));
        assertEquals(R.drawable.hw, (int) mark(activity, CalendarDay.today()));

        // setCurrentDate moves the calendar so that first is laid out; only then can dayView and
        // mark find it.
        CalendarDay first = CalendarDay.from(2026, 11, 1);
        ((MaterialCalendarView) activity.findViewById(R.id.hw)).setCurrentDate(first);
        assertEquals(R.drawable.hw, (int) mark(activity, first));
        // The next day has no homework in the data, so it carries no mark.
        assertNull(mark(activity, CalendarDay.from(2026, 11, 2)));
        // Clicking a marked day lists that day's homework in data order.
        dayView(activity.getWindow().getDecorView(), first).performClick();
        assertEquals(List.of("Mathematics", "English"), column(activity.lv, R.id.subject));
        assertEquals("Exercise 4.2, questions 1 to 10", column(activity.lv, R.id.content).get(0));
        dayView(activity.getWindow().getDecorView(), CalendarDay.from(2026, 11, 2)).performClick();
        // A day with no homework gives an empty list rather than an error.
        assertEquals(0, activity.lv.getAdapter().getCount());
    }

    @Test
    public void attendanceMarksCountsAndRefetchesOnMonthChange() throws Exception {
        ShowAttendence activity = Robolectric.buildActivity(ShowAttendence.class,
                new Intent().putExtra("studentid", "101")).setup().get();
        MaterialCalendarView mcv = activity.findViewById(R.id.hw);
        idleUntil(() -> activity.totalCount == 6);
        // Showing December 2026 fetches again when it is not the current month.
        mcv.setCurrentDate(CalendarDay.from(2026, 11, 1));
        // Both the total and the stored records must reach six before the marks are checked.
        idleUntil(() -> activity.totalCount == 6 && activity.data.size() == 6);
        // Four present, one absent and one leave add up to the six records.
        assertEquals(4, activity.presentCount);
        assertEquals(1, activity.absentCount);
        assertEquals(1, activity.leaveCount);

        assertEquals(R.drawable.press, (int) mark(activity, CalendarDay.from(2026, 11, 1)));
        assertEquals(R.drawable.abss, (int) mark(activity, CalendarDay.from(2026, 11, 4)));
        assertEquals(R.drawable.levs, (int) mark(activity, CalendarDay.from(2026, 11, 7)));
        assertNull(mark(activity, CalendarDay.from(2026, 11, 8)));
        // 6 December 2026 is a Sunday.
        Spanned sunday = (Spanned) dayView(activity.getWindow().getDecorView(), CalendarDay.from(2026, 11, 6)).getText();
        ForegroundColorSpan[] spans = sunday.getSpans(0, sunday.length(), ForegroundColorSpan.class);
        // Sundays are coloured through a span on the day's text, not through a background mark.
        assertEquals(ContextCompat.getColor(activity, R.color.red), spans[spans.length - 1].getForegroundColor());

        mcv.goToPrevious();
        // Changing the month clears the counters at once, before the new request returns; this is
        // checked without idling.
        assertEquals(0, activity.totalCount);
        idleUntil(() -> activity.totalCount == 6 && activity.data.size() == 6);
        assertEquals(4, activity.presentCount);
        // The earlier month's reply marks its own days, here the 30th as present.
        assertEquals(R.drawable.press, (int) mark(activity, CalendarDay.from(2026, 10, 30)));
    }

    @Test
    public void noticeBoardListsTheClassNoticesOfCategoryTwo() throws Exception {
        NoticeBoard activity = Robolectric.buildActivity(NoticeBoard.class, classExtras("5", "1")).setup().get();
        idleUntil(() -> activity.lv.getAdapter() != null);

        assertEquals(List.of("Annual day", "Picnic"), column(activity.lv, R.id.title));
        // The later date comes first, so the screen keeps the server's order rather than sorting
        // by date.
        assertEquals(List.of("10-12-2026", "05-12-2026"), column(activity.lv, R.id.date));
    }

    @Test
    public void noticeBoardOfAClassWithNoneToastsError() throws Exception {
        // Only the toast is needed, not the activity: a class and section with no notices take the
        // non-success branch, which toasts "error".
        Robolectric.buildActivity(NoticeBoard.class, classExtras("9", "9")).setup();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void holidaysListsEveryHolidayAndEvent() throws Exception {
        ShowHoliday activity = Robolectric.buildActivity(ShowHoliday.class).setup().get();
        idleUntil(() -> activity.lv.getAdapter() != null);

        assertEquals(List.of("Christmas", "New Year", "Annual Day"), column(activity.lv, R.id.value));
        assertEquals(List.of("25-12-2026", "01-01-2027", "20-12-2026"), column(activity.lv, R.id.dates));
        // value3 tells holidays from events; the third entry is an event.
        assertEquals("Event", column(activity.lv, R.id.value3).get(2));
    }

    @Test
    public void fetcherGetsWithItsAuthorizationAndParsesTheReply() throws Exception {
        AtomicReference<HolidayModel> reply = new AtomicReference<>();
        // The fetcher is used directly with a null error listener, so only a successful parse ends
        // the wait.
        ApplicationApi.getRequestQueue().add(new ApiDataFetcher<>(ApiUrl.holiday, HolidayModel.class, reply::set, null));
        idleUntil(() -> reply.get() != null);

        assertEquals("200", reply.get().getStatus());
        assertEquals("New Year", reply.get().getHolidayandEvents()[1].getValue());
    }
}

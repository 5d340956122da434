/*
 * Calendar decorator that paints a fixed background on a chosen set of days: the calendar asks
 * shouldDecorate about each day and applies decorate to the days that answer true.
 */
package com.fenvoro.schoolapplication.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

/**
 * Sets one drawable as the background of the given days. The days are copied, because callers
 * clear their collection right after constructing the decorator.
 */
public class EventDecorator1 implements DayViewDecorator {
    private final Context context;
    private final int drawableId;
    private final HashSet<CalendarDay> dates;

    public EventDecorator1(Context context, int drawableId, Collection<CalendarDay> dates) {
        this.context = context;
        this.drawableId = drawableId;
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The hash lookup relies on CalendarDay's equals and hashCode to match days.
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Drawables from one resource share a constant state, and the tests compare that state to
        // tell the marks apart.
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}

/*
 * Shows holidays and events in a list: RowAdapter inflates or reuses a row_holiday row for each
 * item and calls bind, which fills it from one HolidayandEvents.
 */
package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.HolidayandEvents;

import java.util.ArrayList;

/**
 * One row a holiday or event: its dates and its two texts.
 */
public class HolidayAdapter extends RowAdapter<HolidayandEvents> {
    public HolidayAdapter(Context context, ArrayList<HolidayandEvents> data) {
        super(context, data, R.layout.row_holiday);
    }

    /**
     * All three texts are set on every call, because a reused row still holds the previous item's
     * values.
     */
    @Override
    void bind(View row, HolidayandEvents item) {
        ((TextView) row.findViewById(R.id.dates)).setText(item.getDates());
        ((TextView) row.findViewById(R.id.value)).setText(item.getValue());
        ((TextView) row.findViewById(R.id.value3)).setText(item.getValue3());
    }
}

/*
 * Lists online class videos: each OnlineVideoClass fills a row_youtube row with its subject name,
 * its content and its from and to dates.
 */
package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.OnlineVideoClass;

import java.util.ArrayList;

/**
 * One row an online class video: subject, content, and the dates it is shown.
 */
public class YoutubeAdapter extends RowAdapter<OnlineVideoClass> {
    public YoutubeAdapter(Context context, ArrayList<OnlineVideoClass> data) {
        super(context, data, R.layout.row_youtube);
    }

    /**
     * Both dates go into one view as from, space, hyphen, space, to; with from A and to B, the row
     * reads "A - B".
     */
    @Override
    void bind(View row, OnlineVideoClass item) {
        ((TextView) row.findViewById(R.id.subject)).setText(item.getSubjectName());
        ((TextView) row.findViewById(R.id.content)).setText(item.getContent());
        ((TextView) row.findViewById(R.id.dates)).setText(item.getFromDate() + " - " + item.getToDate());
    }
}

/*
 * Lists homework: for each GetHomeworkModel, RowAdapter supplies a row_homework row, and bind
 * copies the subject name, title, content and time into it.
 */
package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.GetHomeworkModel;

import java.util.ArrayList;

/**
 * One row a homework item: subject, title, content and time.
 */
public class HomeworkAdapter extends RowAdapter<GetHomeworkModel> {
    public HomeworkAdapter(Context context, ArrayList<GetHomeworkModel> data) {
        super(context, data, R.layout.row_homework);
    }

    /**
     * All four views are written each time; skipping one would let a recycled row show another
     * homework's text.
     */
    @Override
    void bind(View row, GetHomeworkModel item) {
        ((TextView) row.findViewById(R.id.subject)).setText(item.getSubjectName());
        ((TextView) row.findViewById(R.id.title)).setText(item.getHomeWorkTitle());
        ((TextView) row.findViewById(R.id.content)).setText(item.getHomeWorkContent());
        ((TextView) row.findViewById(R.id.time)).setText(item.getHomeWorkTime());
    }
}

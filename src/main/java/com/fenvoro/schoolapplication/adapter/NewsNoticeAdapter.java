/*
 * Lists notices: RowAdapter gives each NewsNotice a row_news_notice row, and bind puts its title,
 * submit date and description into the matching views.
 */
package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.NewsNotice;

import java.util.ArrayList;

/**
 * One row a notice: title, date and description.
 */
public class NewsNoticeAdapter extends RowAdapter<NewsNotice> {
    public NewsNoticeAdapter(Context context, ArrayList<NewsNotice> data) {
        super(context, data, R.layout.row_news_notice);
    }

    /**
     * The submit date is shown as the string the model holds, with no parsing or formatting here.
     */
    @Override
    void bind(View row, NewsNotice item) {
        ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.date)).setText(item.getSubmitDate());
        ((TextView) row.findViewById(R.id.description)).setText(item.getDescription());
    }
}

package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.NewsNotice;

import java.util.ArrayList;

/**
 * One row a notice: title, date and description.
 */
public class NewsNoticeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NewsNotice> data;

    public NewsNoticeAdapter(Context context, ArrayList<NewsNotice> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_news_notice, parent, false);
        }
        NewsNotice item = data.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.date)).setText(item.getSubmitDate());
        ((TextView) convertView.findViewById(R.id.description)).setText(item.getDescription());
        return convertView;
    }
}

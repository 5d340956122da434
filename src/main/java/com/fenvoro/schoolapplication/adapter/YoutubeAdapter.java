package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.OnlineVideoClass;

import java.util.ArrayList;

/**
 * One row an online class video: subject, content, and the dates it is shown.
 */
public class YoutubeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OnlineVideoClass> data;

    public YoutubeAdapter(Context context, ArrayList<OnlineVideoClass> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_youtube, parent, false);
        }
        OnlineVideoClass item = data.get(position);
        ((TextView) convertView.findViewById(R.id.subject)).setText(item.getSubjectName());
        ((TextView) convertView.findViewById(R.id.content)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.dates)).setText(item.getFromDate() + " - " + item.getToDate());
        return convertView;
    }
}

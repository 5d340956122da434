package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.GetHomeworkModel;

import java.util.ArrayList;

/**
 * One row a homework item: subject, title, content and time.
 */
public class HomeworkAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<GetHomeworkModel> data;

    public HomeworkAdapter(Context context, ArrayList<GetHomeworkModel> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_homework, parent, false);
        }
        GetHomeworkModel item = data.get(position);
        ((TextView) convertView.findViewById(R.id.subject)).setText(item.getSubjectName());
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getHomeWorkTitle());
        ((TextView) convertView.findViewById(R.id.content)).setText(item.getHomeWorkContent());
        ((TextView) convertView.findViewById(R.id.time)).setText(item.getHomeWorkTime());
        return convertView;
    }
}

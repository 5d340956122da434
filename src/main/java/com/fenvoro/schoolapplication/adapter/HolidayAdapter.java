package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.HolidayandEvents;

import java.util.ArrayList;

/**
 * One row a holiday or event: its dates and its two texts.
 */
public class HolidayAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HolidayandEvents> data;

    public HolidayAdapter(Context context, ArrayList<HolidayandEvents> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_holiday, parent, false);
        }
        HolidayandEvents item = data.get(position);
        ((TextView) convertView.findViewById(R.id.dates)).setText(item.getDates());
        ((TextView) convertView.findViewById(R.id.value)).setText(item.getValue());
        ((TextView) convertView.findViewById(R.id.value3)).setText(item.getValue3());
        return convertView;
    }
}

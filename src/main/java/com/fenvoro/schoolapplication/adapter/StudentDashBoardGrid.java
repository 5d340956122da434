package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.DashBoardGridModel;

import java.util.ArrayList;

/**
 * Dashboard tiles: each tile's image above its title.
 */
public class StudentDashBoardGrid extends BaseAdapter {
    private Context context;
    private ArrayList<DashBoardGridModel> data;

    public StudentDashBoardGrid(Context context, ArrayList<DashBoardGridModel> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_dashboard_grid, parent, false);
        }
        DashBoardGridModel item = data.get(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(item.getImageId());
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        return convertView;
    }
}

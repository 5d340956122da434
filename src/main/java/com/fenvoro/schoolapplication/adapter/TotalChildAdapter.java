package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.StudentList;

import java.util.ArrayList;

/**
 * One row a child: photo, name, class and section, and reg no.
 */
public class TotalChildAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<StudentList> data;

    public TotalChildAdapter(Context context, ArrayList<StudentList> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_total_child, parent, false);
        }
        StudentList item = data.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getFName() + " " + item.getLName());
        ((TextView) convertView.findViewById(R.id.classsec)).setText(item.getName() + " " + item.getExpr1());
        ((TextView) convertView.findViewById(R.id.regno)).setText(item.getRegNo());
        ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
        // The photo is a Base64 image, decoded as Dashboard decodes it; a child without one gets
        // no image.
        photo.setImageBitmap(null);
        if (item.getStdImage() != null && !item.getStdImage().equals("")) {
            byte[] bytes = Base64.decode(item.getStdImage().getBytes(), Base64.DEFAULT);
            photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        return convertView;
    }
}

/*
 * Lists children: each StudentList fills one row_total_child row with a full name, a class and
 * section line, a reg no, and a photo decoded from the item's Base64 string.
 */
package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.StudentList;

import java.util.ArrayList;

/**
 * One row a child: photo, name, class and section, and reg no.
 */
public class TotalChildAdapter extends RowAdapter<StudentList> {
    public TotalChildAdapter(Context context, ArrayList<StudentList> data) {
        super(context, data, R.layout.row_total_child);
    }

    @Override
    void bind(View row, StudentList item) {
        ((TextView) row.findViewById(R.id.name)).setText(item.getFName() + " " + item.getLName());
        ((TextView) row.findViewById(R.id.classsec)).setText(item.getName() + " " + item.getExpr1());
        ((TextView) row.findViewById(R.id.regno)).setText(item.getRegNo());
        // The view is cleared before any decode because rows are reused; without that, a child
        // with no photo would keep the last child's image.
        ImageView photo = row.findViewById(R.id.photo);
        // The photo is a Base64 image, decoded as Dashboard decodes it; a child without one gets
        // no image.
        photo.setImageBitmap(null);
        if (item.getStdImage() != null && !item.getStdImage().equals("")) {
            // If the decoded bytes are not an image, decodeByteArray returns null and the view
            // stays empty.
            byte[] bytes = Base64.decode(item.getStdImage().getBytes(), Base64.DEFAULT);
            photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }
}

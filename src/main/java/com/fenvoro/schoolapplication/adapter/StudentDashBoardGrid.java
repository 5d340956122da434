/*
 * Feeds the dashboard grid: each DashBoardGridModel gets a row_dashboard_grid cell from
 * RowAdapter, and bind sets the cell's drawable by resource id and its title.
 */
package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvoro.schoolapplication.R;
import com.fenvoro.schoolapplication.models.DashBoardGridModel;

import java.util.ArrayList;

/**
 * Dashboard tiles: each tile's image above its title.
 */
public class StudentDashBoardGrid extends RowAdapter<DashBoardGridModel> {
    public StudentDashBoardGrid(Context context, ArrayList<DashBoardGridModel> data) {
        super(context, data, R.layout.row_dashboard_grid);
    }

    /**
     * Image and title are both replaced on every bind, so a reused cell never keeps the previous
     * tile's picture.
     */
    @Override
    void bind(View row, DashBoardGridModel item) {
        ((ImageView) row.findViewById(R.id.image)).setImageResource(item.getImageId());
        ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
    }
}

/*
 * Base for the app's list and grid adapters. The subclass passes its items and row layout to the
 * constructor, and getView inflates a row only when none is offered for reuse, then lets the
 * subclass's bind fill it. The item list is kept by reference, not copied, so later changes to the
 * caller's list are what the adapter shows.
 */
package com.fenvoro.schoolapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * What the list adapters share: a list of items, each shown in a row inflated from one layout and
 * filled by bind.
 */
public abstract class RowAdapter<T> extends BaseAdapter {
    private final Context context;
    private final ArrayList<T> data;
    private final int rowLayout;

    RowAdapter(Context context, ArrayList<T> data, int rowLayout) {
        this.context = context;
        this.data = data;
        this.rowLayout = rowLayout;
    }

    abstract void bind(View row, T item);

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
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        }
        bind(convertView, data.get(position));
        return convertView;
    }
}

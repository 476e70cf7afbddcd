/*
 * Backs the search result ListView with a list of bus line details and binds each detail to a
 * reused row view. setData swaps the list and notifies the ListView, and getView inflates a row
 * only when none is recycled, caching its three text views in a ViewHolder tag. The context is
 * held weakly and is dropped by release when the activity is destroyed.
 */
package com.meituan.android.quickpass.bus.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.res.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class BusSearchAdapter extends BaseAdapter {
    /**
     * Replaced by the constructors, which always assign a list.
     */
    private List<BusLineDetail> lines = Lists.newArrayList();
    /**
     * Held weakly so the adapter does not keep the activity alive.
     */
    private WeakReference<Context> contextRef;

    static final class ViewHolder {
        TextView lineName;
        TextView station;
        TextView nearbyStation;
    }

    public BusSearchAdapter(Context context) {
        this(context, Lists.newArrayList());
    }

    public BusSearchAdapter(Context context, List<BusLineDetail> list) {
        contextRef = new WeakReference<>(context);
        // Kept by reference, so later changes the caller makes to this list show in the adapter.
        lines = list;
    }

    public List<BusLineDetail> getData() {
        return lines;
    }

    public void setData(List<BusLineDetail> results) {
        // Null becomes an empty list, so getCount and getItem never dereference null.
        lines = (results == null) ? Lists.newArrayList() : results;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public Object getItem(int i) {
        return lines.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across setData calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View rootView;
        // A null convertView means no row can be recycled, so one is inflated and its text views
        // are cached in the tag; a recycled row reuses the cached holder.
        if (view == null) {
            holder = new ViewHolder();
            rootView = LayoutInflater.from(contextRef.get()).inflate(R.layout.quickpass_bus_search_listview_item, null);
            holder.lineName = rootView.findViewById(R.id.tv_quickpass_bus_line_name);
            holder.station = rootView.findViewById(R.id.tv_quickpass_bus_station);
            holder.nearbyStation = rootView.findViewById(R.id.tv_quickpass_bus_nearly_station);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            rootView = view;
        }
        BusLineDetail item = lines.get(i);
        holder.lineName.setText(item.name);
        String startStation = item.getStartStopStationByDirection(item.direction);
        holder.station.setText(startStation);
        String currentStop = item.current;
        TextView textView = holder.nearbyStation;
        // An empty or null current stop leaves the text blank; otherwise the stop name follows a
        // fixed label.
        textView.setText(
                TextUtils.isEmpty(currentStop) ? "" : "最近站点：" + currentStop);
        return rootView;
    }

    /**
     * Empties the list in place without notifying the ListView.
     */
    public void clear() {
        lines.clear();
    }

    /**
     * Called from the activity's onDestroy.
     */
    public void release() {
        contextRef = null;
        clear();
    }
}

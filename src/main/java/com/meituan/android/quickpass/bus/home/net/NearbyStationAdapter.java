/*
 * Backs the expandable list of nearby stops. Each group is a stop (BusLineList), and its children
 * are the bus lines serving it (BusLineDetail, taken from the group's `line` list). The
 * presenter's result list reaches this adapter through the fragment's showLines, and the adapter
 * keeps that same list object rather than a copy. Real-time updates that the presenter makes in
 * place therefore appear after a plain notifyDataSetChanged. clearLines empties both the inner
 * lists and the outer list, so it also empties the presenter's data. After release the context
 * reference is gone, so no further views should be requested.
 */
package com.meituan.android.quickpass.bus.home.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.util.ListUtils;
import com.meituan.android.quickpass.util.LocationUtils;
import com.meituan.android.quickpass.util.Logger;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressLint("InflateParams")
public class NearbyStationAdapter extends BaseExpandableListAdapter {

    /**
     * Replaced by the constructor, which always assigns its own list; this initial value is never
     * used.
     */
    private List<BusLineList> lines = Lists.newArrayList();
    /**
     * Held weakly so the adapter does not keep the activity alive. release clears it, after which
     * contextRef.get() returns null.
     */
    private WeakReference<Context> contextRef;

    NearbyStationAdapter(Context context) {
        this(context, Lists.newArrayList());
    }

    NearbyStationAdapter(Context context, List<BusLineList> lines) {
        contextRef = new WeakReference<>(context);
        this.lines = lines;
    }

    public List<BusLineList> getLines() {
        return lines;
    }

    public void setLines(List<BusLineList> lines) {
        if (lines == null) {
            return;
        }
        // A null argument is ignored, so the previous groups stay on screen; any other list,
        // including an empty one, replaces them.
        this.lines = lines;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // An out-of-range index or a null group is caught and logged. The method then returns
        // null, as it also does when the group has no lines, so callers must handle a null child.
        try {
            List<BusLineDetail> childList = lines.get(groupPosition).line;

            if (!ListUtils.isEmpty(childList)) {
                return childList.get(childPosition);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent) {
        ChildViewHolder holder;
        // Standard holder reuse: a new row is inflated and its TextViews are looked up only when
        // there is no recycled view. Otherwise the holder is read back from the view's tag.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout
                    .quickpass_bus_nearbystation_exp_listview_child_item, null);
            holder.lineName = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_line_name);
            holder.nextStation = (TextView) convertView.findViewById(R.id
                    .tv_quickpass_exp_next_station);
            holder.state = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_state);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        try {
            BusLineDetail child = lines.get(groupPosition).line.get(childPosition);
            if (child != null) {
                holder.lineName.setText(child.name);
                // An empty next-stop name gives an empty label rather than a bare "next stop"
                // prefix.
                String nextNameNo = (TextUtils.isEmpty(child.next) ? "" : "下一站·" + child.next);
                holder.nextStation.setText(nextNameNo);
                // With no status at all the row shows the common waiting text in the default dark
                // color. Otherwise it shows the status description and picks its color from the
                // status.
                if (child.statusDetail == null || child.statusDetail.status == null) {
                    holder.state.setText(contextRef.get().getString(R.string
                            .quickpass_bus_common_wait));
                    holder.state.setTextColor(contextRef.get().getResources().getColor
                            (R.color
                            .color_333333));
                } else {
                    holder.state.setText(child.statusDetail.getStatusAndStopsDescription());
                    switch (child.statusDetail.status) {
                        // Arriving and arrived share the highlight color; every other status uses
                        // the default color.
                        case ARRIVING:
                        case ARRIVED:
                            holder.state.setTextColor(contextRef.get().getResources().getColor
                                    (R.color
                                    .color_fc8c4b));
                            break;
                        default:
                            holder.state.setTextColor(contextRef.get().getResources().getColor
                                    (R.color
                                    .color_333333));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            // A null line list or a bad group index gives zero children, so the group shows no
            // rows instead of throwing.
            List<BusLineDetail> childList = lines.get(groupPosition).line;
            if (childList != null) {
                return childList.size();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // No guard here, unlike getChild: an out-of-range position throws.
        return lines.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return lines.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout
                    .quickpass_bus_nearbystation_exp_listview_parent_item, null);
            holder.topLine = convertView.findViewById(R.id.view_quickpass_top_line);
            holder.name = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_parent_name);
            holder.distance = (TextView) convertView.findViewById(R.id
                    .tv_quickpass_exp_parent_dis);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        BusLineList view = lines.get(groupPosition);
        // Only group 0, the nearest stop as the presenter supplies it, gets the nearest-to-me
        // suffix, and only it hides its top divider.
        String groupNo = groupPosition == 0 ? view.name + "（离我最近）" : view.name;
        holder.name.setText(groupNo);
        holder.distance.setText(LocationUtils.formatDistance(view.distance));
        holder.topLine.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the fragment's onChildClick to be called.
        return true;
    }

    public void clearLines() {
        // The inner lists are cleared before the outer list. Because these lists are shared with
        // the presenter, its data is emptied as well.
        for (BusLineList line : lines) {
            if (!ListUtils.isEmpty(line.line)) {
                line.line.clear();
            }
        }
        lines.clear();
    }

    public void release() {
        // Drops the context first; the data is cleared after it.
        contextRef.clear();
        clearLines();
    }

    static final class GroupViewHolder {
        TextView name;
        TextView distance;

        View topLine;
    }

    static final class ChildViewHolder {
        TextView lineName;
        TextView nextStation;
        TextView state;
    }
}

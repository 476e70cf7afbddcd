/*
 * Supplies rows for a RecyclerView of favorite bus lines. Each row shows the line name, the start
 * stop for the line's current direction, the nearest stop and a status text coloured by arrival
 * state. The list is swapped by setLines, which notifies the RecyclerView, or emptied in place by
 * clearLines and release, which do not. Clicks and long clicks on every row go to the one
 * ItemListener given to setItemListener, and the listener works out the row from the view it
 * receives.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.res.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter {

    /**
     * Held weakly so the adapter does not keep its host alive. It is resolved again on every
     * inflate and bind, so it must still be live while rows are created or bound.
     */
    private WeakReference<Context> contextRef;

    /**
     * 常用路线列表
     */
    private List<BusLineDetail> lines;

    /**
     * item点击监听
     */
    private ItemListener listener;

    /**
     * 构造函数
     * @param context 上下文
     */
    FavoriteAdapter(Context context) {
        // Starts with an empty mutable list, so getItemCount is 0 and clearLines has a list to
        // clear before any setLines.
        this(context, Lists.<BusLineDetail>newArrayList());
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param lines   常用路线集合
     */
    FavoriteAdapter(Context context, List<BusLineDetail> lines) {
        this.contextRef = new WeakReference<>(context);
        // The caller's list is kept by reference, so later changes to it, including clear calls,
        // show up here.
        this.lines = lines;
    }

    public BusLineDetail getItem(int position){
        // Positions at or past the end give null instead of throwing: with 3 lines, position 3
        // returns null.
        if (position < lines.size()) {
            return lines.get(position);
        }
        return null;
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contextRef.get()).inflate(
                R.layout.quickpass_bus_favorite_listview_item, parent, false);

        FavoriteViewHolder holder = new FavoriteViewHolder(view);
        // The listeners are attached once per holder, not on each bind, so recycled rows keep
        // them. The tapped item view is passed on to identify the row.
        holder.itemView.setOnClickListener((v) -> handleClick(v));
        holder.itemView.setOnLongClickListener((v) -> handleLongClick(v));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FavoriteViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    /**
     * 获取缓存的线路列表
     */
    public List<BusLineDetail> getLines() {
        return lines;
    }

    public void clearLines() {
        // Only empties the list; the RecyclerView is not told, so the caller must refresh it if
        // the list is on screen.
        lines.clear();
    }

    public void setLines(List<BusLineDetail> lines) {
        // A null list is ignored, so the old rows stay on screen.
        if (lines == null) return;
        this.lines = lines;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * 短按点击
     *
     * @param v View
     */
    private void handleClick(View v) {
        listener.onItemClick(v);
    }

    /**
     * 长按点击
     *
     * @param v View
     */
    private boolean handleLongClick(View v) {
        listener.onItemLongClick(v);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }

    public void release() {
        // Drops the context and empties the current list. As with clearLines, no change
        // notification is sent.
        contextRef = null;
        clearLines();
    }

    /**
     * 绑定数据到view
     */
    public void bindItem(FavoriteViewHolder holder, int i) {
        BusLineDetail line = lines.get(i);
        holder.lineNameView.setText(line.name);
        String startStopName = line.getStartStopStationByDirection(line.direction);
        holder.stationView.setText(startStopName);
        // An empty or null current stop clears the text, because a recycled row could still hold
        // an old value.
        holder.nearbyStationView.setText(TextUtils.isEmpty(line.current)? "" : "最近站点：" + line.current);

        //判断该线路是否存在状态，若无则显示等待,否则显示状态详情
        if (line.statusDetail != null && line.statusDetail.status != null) {
            // ARRIVED and ARRIVING get the accent colour and every other status gets the default.
            // A colour is set in each branch because recycled rows may still carry the accent
            // colour.
            holder.stateView.setText(line.statusDetail.getStatusAndStopsDescription());

            switch (line.statusDetail.status){
                case ARRIVED: //已到达
                case ARRIVING: //即将到达
                    holder.stateView.setTextColor(contextRef.get().getResources().getColor(R.color.color_fc8c4b));
                    break;
                default:
                    holder.stateView.setTextColor(contextRef.get().getResources().getColor(R.color.color_333333));
                    break;
            }
        }else {
            // No status yet: show the waiting text in the default colour.
            holder.stateView.setText(contextRef.get().getString(R.string.quickpass_bus_common_wait));
            holder.stateView.setTextColor(contextRef.get().getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * item监听
     */
    interface ItemListener {
        /**
         * 短按
         * @param view item
         */
        public void onItemClick(View view);

        /**
         * 长按
         * @param view item
         */
        public void onItemLongClick(View view);
    }

    /**
     * ViewHolder
     */
    static final class FavoriteViewHolder extends RecyclerView.ViewHolder {

        /**
         * 线路名称
         */
        TextView lineNameView;

        /**
         * 状态
         */
        TextView stateView;

        /**
         * 站点信息
         */
        TextView stationView;

        /**
         * 最近站点
         */
        TextView nearbyStationView;


        /**
         * Looks up the four TextViews once per holder, so binding does no view lookups.
         */
        FavoriteViewHolder(View itemView) {
            super(itemView);

            lineNameView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_line_name);
            stateView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_state);
            stationView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_station);
            nearbyStationView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_nearly_station);
        }
    }
}

/*
 * Shows every bus line at one stop and keeps their real-time status fresh while the screen is
 * visible. The BusLineList arrives as an Intent extra, is prepared and sorted in onCreate, and
 * backs StopAdapter, which binds each line's name, next stop and status and opens
 * LineDetailActivity on tap. onResume starts RealTimePoller under this class's simple name with
 * the lines and this activity as callback, and onPause stops it by that same name. Each poll
 * result is written into the list and the adapter redrawn; errors are ignored.
 */
package com.meituan.android.quickpass.bus.stop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
import com.meituan.android.quickpass.core.ActivityStack;
import com.meituan.android.quickpass.core.BaseActivity;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class BusStopActivity extends BaseActivity implements RealTimePoller.RealTimeCallback {

    private List<BusStatus> statuses = new ArrayList<>();


    /**
     * Source of every row; poll results rewrite its statuses in place and sort() may reorder its
     * line list.
     */
    private BusLineList lineList;


    private RecyclerView recyclerView;

    private ImageView backButton;

    private StopAdapter adapter;

    /**
     * Controls when a poll result also re-sorts the list; onResume sets it again so each visit
     * sorts once, after which rows keep their order while statuses refresh.
     */
    private boolean firstLoad= true;

    /**
     * The extra key must match the one onCreate reads back.
     */
    public static void start(Context context, BusLineList lineList){
        Intent intent = new Intent(context, BusStopActivity.class);
        intent.putExtra("busLineList",lineList);
        context.startActivity(intent);
    }


    @Override
    public void onError(int code, String message) {
        //do nothing
    }

    @Override
    public void onSuccess(List<RealTimeList> realTimeLists) {

        lineList.updateBusStatus(realTimeLists);
        if (firstLoad){
            // The flag stays true while sort() returns false, so sorting is tried again on the
            // next result.
            firstLoad = !lineList.sort();
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_bus_stop);

        if(getIntent().hasExtra("busLineList")){

            lineList = (BusLineList) getIntent().getSerializableExtra("busLineList");
            // Statuses are first set with null, before any poll result exists, and sorted, so the
            // first render has a defined state.
            lineList.updateBusStatus(null);
            lineList.sort();
        }

        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);

        backButton  =(ImageView)findViewById(R.id.iv_quickpass_back);
        backButton.setOnClickListener(this::onBackClicked);
        adapter = new StopAdapter();
        // A static method reference, so the handler holds no reference to this activity.
        findViewById(R.id.back_to_qrcode).setOnClickListener(BusStopActivity::backToQrcode);
        ((TextView)findViewById(R.id.tv_quickpass_title)).setText(lineList.name);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);
    }


    /**
     * 返回二维码页面
     */
    private static void backToQrcode(View v){
        ActivityStack.getInstance().finishAll();

    }

    private void onBackClicked(View v) {
        finish();
    }

    class StopAdapter extends RecyclerView.Adapter<StopVH>{

        @Override
        public StopVH onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.quickpass_bus_item_bus_line,parent,false);

            return new StopVH(v);
        }

        @Override
        public void onBindViewHolder(StopVH holder, int position) {

            // Rows are read by position straight from lineList.line, so their order is whatever
            // the last sort left.
            BusLineDetail detail = lineList.line.get(position);
            holder.lineName.setText(detail.name);
            // An empty next stop gives blank text rather than the bare "下一站·" prefix.
            holder.nextStop.setText(TextUtils.isEmpty(detail.next)? "" :("下一站·"+detail.next));

            if (detail.statusDetail != null){
                holder.statusText.setText(detail.statusDetail.getStatusAndStopsDescription());
                // Every branch sets a color because holders are recycled; otherwise a reused row
                // could keep the arriving highlight.
                switch (detail.statusDetail.status){
                    case ARRIVING:
                    case ARRIVED:
                        holder.statusText.setTextColor(Color.parseColor("#FC8C4B"));
                        break;
                    default:
                        holder.statusText.setTextColor(Color.parseColor("#333333"));
                        break;

                }

            }else {
                // With no status detail the row reads "等待发车" in the normal color.
                holder.statusText.setText("等待发车");

                holder.statusText.setTextColor(Color.parseColor("#333333"));
            }


            // The listener is replaced on each bind, so a recycled row opens the detail it now
            // shows.
            holder.itemView.setOnClickListener(v-> openLineDetail(detail,v));

        }

        private void openLineDetail(BusLineDetail detail, View v) {

            LineDetailActivity.start(BusStopActivity.this,detail);

        }

        @Override
        public int getItemCount() {
            return lineList.line.size();
        }
    }

    class StopVH extends RecyclerView.ViewHolder{

        TextView lineName;

        TextView nextStop;

        TextView statusText;


        public StopVH(View itemView) {
            super(itemView);

            lineName = (TextView)itemView.findViewById(R.id.line_name);

            nextStop = (TextView)itemView.findViewById(R.id.next_stop);

            statusText = (TextView)itemView.findViewById(R.id.status);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same tag as onResume so only this screen's polling stops while it is hidden.
        RealTimePoller.stopPolling(BusStopActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the first result after returning to the screen sort the list again.
        firstLoad =true;
        RealTimePoller.start(BusStopActivity.class.getSimpleName(),lineList.getLines(),this);

    }
}

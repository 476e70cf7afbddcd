/*
 * Shows the nearby-stops screen: a header with the location name and an update button, an
 * expandable list of stops and their lines, and a panel for empty or error states. When the
 * activity is created the fragment builds a presenter, which registers itself through setData.
 * From then on, onStart, onStop and onHiddenChanged drive the presenter's onResume and pause. The
 * presenter calls back through the contract's View methods to show lines, toggle content and run
 * the refresh animation. Tapping a stop or a line opens its detail screen and logs an event. The
 * empty panel offers a different action depending on whether location is off, the permission is
 * missing, or no stops were found.
 */
package com.meituan.android.quickpass.bus.home.net;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.stop.BusStopActivity;
import com.meituan.android.quickpass.core.BaseBusFragment;
import com.meituan.android.quickpass.http.net.RequestParams;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.util.ListUtils;
import com.meituan.android.quickpass.util.LocationUtils;
import com.meituan.android.quickpass.util.Logger;
import com.meituan.android.quickpass.util.ViewStateUtils;

import java.util.List;

@SuppressLint("InflateParams")
public class NearbyStationFragment extends BaseBusFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, NearbyStationContract.View {

    /**
     * The request code that onRequestPermissionsResult matches; a grant under this code triggers a
     * new locate.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private TextView locationText;
    private NearbyStationContract.Presenter presenter;
    private NearbyStationAdapter adapter;
    private ImageView refreshIcon;
    private ScrollView commonView;
    private ConstraintLayout topLayout;
    private ExpandableListView listView;
    private Animator refreshAnimator;
    /**
     * Remembers the last onHiddenChanged value so that onStart does not resume the presenter while
     * the fragment is hidden.
     */
    private boolean hidden = false;

    /**
     * Runs from onCreateView. Every view field used by the contract methods is null until it has
     * run.
     */
    private void initViews(View view) {
        topLayout = (ConstraintLayout) view.findViewById(R.id.ll_quickpass_nearby_top_layout);
        locationText = (TextView) view.findViewById(R.id.tv_quickpass_nearby_location);
        refreshIcon = (ImageView) view.findViewById(R.id.iv_quickpass_nearby_update);
        view.findViewById(R.id.tv_quickpass_nearby_update).setOnClickListener(this);
        listView = (ExpandableListView) view.findViewById(R.id.elv_quickpass_nearby_exp);
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
        adapter = new NearbyStationAdapter(getActivity());
        listView.setAdapter(adapter);
        commonView = (ScrollView) view.findViewById(R.id.sv_quickpass_common_view);
    }

    private void expandFirstGroup() {
        // Group 0 is the nearest stop. Because onGroupClick consumes taps, this call is the only
        // thing that expands a group.
        listView.expandGroup(0, false);
    }

    @Override
    public void refreshList() {
        // Real-time data changes the adapter's existing row objects in place, so a change
        // notification is enough to redraw them.
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void setData(NearbyStationContract.Presenter presenter) {
        // Called from the presenter's constructor, so this field is set as soon as `new
        // NearbyStationPresenter(this)` returns.
        this.presenter = presenter;
    }

    @Override
    public void showLocationName(String locationName) {
        locationText.setText(locationName);
    }

    @Override
    public void showLines(List<BusLineList> lines) {
        // The adapter keeps this same list. Later in-place updates from the presenter show up
        // through refreshList.
        adapter.setLines(lines);
        expandFirstGroup();
    }

    @Override
    public void stopRefreshAnimation() {
        // The animator is created lazily, so it is still null if the animation was never started.
        if (refreshAnimator != null) {
            refreshAnimator.cancel();
        }
    }

    @Override
    public void startRefreshAnimation() {
        // The animator is inflated once and bound to the refresh icon; later calls just start it
        // again.
        if (refreshAnimator == null) {
            refreshAnimator = AnimatorInflater.loadAnimator(getContext(), R.anim
                    .quickpass_bus_refresh);
            refreshAnimator.setTarget(refreshIcon);
        }
        refreshAnimator.start();
    }

    @Override
    public void hideCommonView() {
        if (commonView != null) {
            commonView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        topLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter registers itself through setData during construction, so presenter is
        // non-null on the next line.
        new NearbyStationPresenter(this);
        presenter.refresh();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int
            childPosition, long id) {
        try {
            // A null child from the adapter makes the next lines throw; that is caught and logged,
            // and the click is still consumed.
            BusLineDetail child = (BusLineDetail) adapter.getChild(groupPosition, childPosition);
            LineDetailActivity.start(getActivity(), child);
            RequestParams.logEvent(305, "", child.lineNo, "");
        } catch (Throwable e) {
            Logger.error(e);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the update text view has this fragment as its click listener.
        if (v.getId() == R.id.tv_quickpass_nearby_update) {
            // The presenter ignores this while a previous locate is still loading.
            presenter.locate();
            RequestParams.logEvent(303, "", "", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.quickpass_bus_fragment_nearbystation, null);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter clears its list, which is the same list the adapter holds. release then
        // drops the adapter's context.
        presenter.detach();
        adapter.release();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        try {
            // The group's tap opens its stop screen. Returning true below stops the list from
            // expanding or collapsing the group.
            BusLineList group = (BusLineList) adapter.getGroup(groupPosition);
            BusStopActivity.start(getActivity(), group);
            String stopNo = "";
            // The stop number is found by matching the group name against the stop names of the
            // group's first line. For example, group "A" with stops [X, A] logs A's number. If no
            // stop matches, an empty number is logged. Nothing is logged when the first line has
            // no stops.
            if (!ListUtils.isEmpty(group.line)) {
                List<StopInfo> stopInfoList = group.line.get(0).stopInfoList;
                if (!ListUtils.isEmpty(stopInfoList)) {
                    for (StopInfo stopInfo : stopInfoList) {
                        if (TextUtils.equals(group.name, stopInfo.stopName)) {
                            stopNo = stopInfo.stopNo;
                            break;
                        }
                    }
                    RequestParams.logEvent(304, stopNo, "", "");
                }
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Hiding stops polling and location; showing again repeats the resume flow.
        if (hidden) {
            presenter.pause();
        } else {
            presenter.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.locate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A hidden fragment that becomes started stays paused until onHiddenChanged shows it.
        if (!hidden) {
            presenter.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping always pauses, whether or not the fragment is hidden.
        presenter.pause();
    }

    @Override
    public void showEmptyView() {
        commonView.setVisibility(View.VISIBLE);
        View rootView = commonView.findViewById(R.id.rl_quickpass_common_view);
        String text;
        String buttonText;
        ViewStateUtils.ActionListener listener;
        // Three cases. With location off, the button opens location settings. With the fine
        // permission granted, the empty-list message with a retry button is shown. Otherwise the
        // button requests the permission.
        if (!LocationUtils.isLocationEnabled(getContext())) {
            text = getResources().getString(R.string.quickpass_bus_common_no_location);
            buttonText = getResources().getString(R.string.quickpass_bus_open);
            listener = this::openLocationSettings;
        } else {
            int perm = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission
                    .ACCESS_FINE_LOCATION);
            if (perm == PackageManager.PERMISSION_GRANTED) {
                ViewStateUtils.showEmptyWithRetry(rootView, getResources()
                                .getString(R.string.quickpass_bus_nearby_station_empty_text), "重新加载",
                        this::retryLoad);
                // Returns early so the shared action-button call below is skipped for the retry
                // case.
                return;
            }
            text = getResources().getString(R.string.quickpass_bus_common_no_location);
            buttonText = getResources().getString(R.string.quickpass_bus_granted);
            listener = this::requestLocationPermission;
        }
        ViewStateUtils.showEmptyWithAction(rootView, text, buttonText, listener);
    }

    @Override
    public void hideContent() {
        topLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }

    private void retryLoad(View view) {
        // A retry reruns the presenter's full resume flow: the location check, then the fetch.
        presenter.onResume();
    }

    private void openLocationSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen is started as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(e);
            // Falls back to the general settings screen when no activity handles the location
            // settings action.
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                getActivity().startActivity(intent);
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
    }

    private void requestLocationPermission(View view) {
        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission
                .ACCESS_FINE_LOCATION);
        // The result arrives in onRequestPermissionsResult under REQUEST_LOCATION_PERMISSION.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }
}

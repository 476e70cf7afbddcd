/*
 * Screen for the user's favorite bus lines. initViews sets up the RecyclerView with a
 * FavoriteAdapter that reports taps back to this fragment, and a ScrollView that holds the empty
 * and error states. onActivityCreated creates a FavoriteListPresenter, whose constructor stores
 * itself here through setData. After that, onStart, onStop and onDestroy forward to the
 * presenter's start, stop and destroy. The presenter drives the UI through the view methods:
 * showLines hands the adapter a new list, refreshList redraws after status updates, showEmpty and
 * showError reveal the state view, and hideStatus and hideContent hide it.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.core.BaseBusFragment;
import com.meituan.android.quickpass.http.net.RequestParams;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.util.Logger;
import com.meituan.android.quickpass.util.ViewStateUtils;

import java.util.List;

/**
 * 收藏夹
 */
@SuppressLint("InflateParams")
public class FavoriteFragment extends BaseBusFragment implements FavoriteAdapter.ItemListener, FavoriteContract.FavoriteView{

    /**
     * Log tag used by showError and showEmpty.
     */
    private static final String TAG = "you";

    private RecyclerView recyclerView;

    /**
     *发出请求，暂无数据时，显示的视图。
     */
    private ScrollView scrollView;

    private FavoriteAdapter adapter;

    /**
     * Presenter
     */
    private FavoriteContract.FavoritePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, which is why the InflateParams lint check is suppressed.
        View view = inflater.inflate(R.layout.quickpass_bus_fragment_favorite, null);
        initViews(view);
        return view;
    }

    /**
     * 初始化View
     *
     * @param view 根视图
     */
    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_quickpass_bus_favorite);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts with an empty list until the presenter calls showLines.
        adapter = new FavoriteAdapter(getActivity());
        adapter.setItemListener(this);

        recyclerView.setAdapter(adapter);

        scrollView = (ScrollView) view.findViewById(R.id.sv_quickpass_common_view);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }


    @Override
    public void onItemClick(View view) {
        try {
            // Resolves the row from the tapped view. The result is NO_POSITION when the view is
            // not bound to an adapter position, for example while the list is changing.
            int position = recyclerView.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            BusLineDetail detail = adapter.getItem(position);
            if (detail == null) {
                return;
            }
            // Opens the line detail screen and then logs event 308 with the line number. Any
            // Throwable here is logged and not rethrown.
            LineDetailActivity.start(getActivity(), detail);
            RequestParams.logEvent(308, "", detail.lineNo, "");
        } catch (Throwable throwable) {
            Logger.e(throwable);
        }
    }

    /**
     * Long press does nothing here, although the adapter still consumes it.
     */
    @Override
    public void onItemLongClick(View view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 创建presenter
        new FavoriteListPresenter(this);

        // The presenter field is set by the constructor above through setData, so the
        // presenter must be created before this call.
        presenter.refresh();
    }

    @Override
    public void setData(FavoriteContract.FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds the presenter's own details list (passed through showLines), so
        // destroy empties the adapter's rows too before release clears them again.
        presenter.destroy();
        adapter.release();
    }

    /**
     * 绑定数据到UI
     *
     * @param details 收藏夹中保存的路线
     */
    @Override
    public void showLines(List<BusLineDetail> details) {
        adapter.setLines(details);
    }

    @Override
    public void onStart() {
        super.onStart();
        // start reloads the favorites, so every return to this screen fetches the list again.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter's real-time polling while the fragment is not visible.
        presenter.stop();
    }

    @Override
    public void hideContent() {
        // scrollView is only set once onCreateView has run, hence the null check.
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        try {
            scrollView.setVisibility(View.VISIBLE);
            // Shows the error inside the state view's container. Failures are logged and not
            // rethrown.
            ViewStateUtils.showError(scrollView.findViewById(R.id.rl_quickpass_common_view), getResources().getString(R.string.quickpass_bus_common_error));
        } catch (Exception e) {
            Log.e(TAG, "showError: " + e.getMessage() );
        }
    }

    @Override
    public void showEmpty() {
        try {
            scrollView.setVisibility(View.VISIBLE);
            ViewStateUtils.showEmpty(scrollView.findViewById(R.id.rl_quickpass_common_view), getResources().getString(R.string.quickpass_bus_common_no_favorite));
        } catch (Exception e) {
            Log.e(TAG, "showError: " + e.getMessage() );
        }
    }


   @Override
    public void hideStatus() {
        // Hides the same ScrollView as hideContent; the presenter calls both when a request
        // starts.
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
    }
}

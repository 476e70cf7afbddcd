package com.meituan.android.quickpass.bus.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.core.BaseActivity;
import com.meituan.android.quickpass.net.QuickPassManager;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.util.ListUtils;
import com.meituan.android.quickpass.util.LogUtils;
import com.meituan.android.quickpass.util.ViewStateUtils;

import java.util.List;

/**
 * Search screen for bus lines. Stored recent lines show until a search runs, then the result list
 * replaces them. The presenter drives every state change through the BusSearchView methods.
 */
@SuppressLint("InflateParams")
public class BusSearchActivity
        extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener,
                TextView.OnEditorActionListener, BusSearchContract.BusSearchView {
    private BusSearchAdapter                          adapter;
    private RelativeLayout                            commonView;
    private EditText                                  searchInput;
    private ImageView                                 clearButton;
    private TextView                                  cancelButton;
    private ListView                                  resultList;
    private LinearLayout                              historyContainer;
    private ScrollView                                historyScroll;
    private BusSearchContract.BusSearchPresenter      presenter;
    private TextView                                  slowGenHint;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the application
     * context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, BusSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Storing null empties the recent lines. The refresh then takes the empty branch and shows the
     * slow-gen hint instead of a history list.
     */
    private void clearHistory(View v) {
        QuickPassManager.saveRecentLines(null);
        presenter.refreshHistory();
    }

    /**
     * Click handler for a history row. If starting the detail screen throws, the exception is
     * logged and the line is not saved again.
     */
    private void onLineClicked(BusLineDetail item, View view) {
        try {
            LineDetailActivity.start(this, item);
            presenter.saveHistory(item);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Must run after setContentView. Every view field used by the BusSearchView methods is
     * assigned here.
     */
    private void initViews() {
        slowGenHint = findViewById(R.id.tv_quickpass_search_slowgen);
        clearButton = findViewById(R.id.iv_quickpass_search_del);
        clearButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.tv_quickpass_search_cancel);
        cancelButton.setOnClickListener(this);
        searchInput = findViewById(R.id.et_quickpass_search);
        searchInput.setOnEditorActionListener(this);
        resultList = findViewById(R.id.lv_quickpass_search_listview);
        resultList.setOnItemClickListener(this);
        adapter = new BusSearchAdapter(this);
        resultList.setAdapter(adapter);
        historyScroll = findViewById(R.id.sv_quickpass_search_histroy);
        historyContainer = findViewById(R.id.sv_quickpass_search_histroy_container);
        commonView = findViewById(R.id.rl_quickpass_common_view);
    }

    @Override
    public void showError() {
        String noResultStr = getResources().getString(R.string.quickpass_bus_common_error);
        ViewStateUtils.showError(commonView, noResultStr);
    }

    @Override
    public void setData(BusSearchContract.BusSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateResults(List<BusLineDetail> results) {
        adapter.setData(results);
    }

    @Override
    public void hideHistory() {
        historyScroll.setVisibility(View.GONE);
    }

    @Override
    public boolean isHistoryVisible() {
        // The presenter checks this before redrawing history after a server update, so visible
        // search results are not replaced.
        return historyScroll.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideLayout() {
        commonView.setVisibility(View.GONE);
    }

    /**
     * Same effect as hideLayout: both hide the common view that carries the error and no-result
     * messages.
     */
    @Override
    public void hideError() {
        commonView.setVisibility(View.GONE);
    }

    @Override
    public void showSlowGenHint() {
        slowGenHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSlowGenHint() {
        slowGenHint.setVisibility(View.GONE);
    }

    @Override
    public void showResultList() {
        resultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHistory(List<BusLineDetail> list) {
        historyContainer.removeAllViews();
        // The container is emptied first so repeated calls don't stack rows. A null or empty list
        // leaves it empty and does not change the scroll view's visibility.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (BusLineDetail item : list) {
            if (item == null) {
                return;
            }
            LinearLayout view =
                    (LinearLayout) LayoutInflater.from(this).inflate(R.layout.quickpass_bus_search_listview_item, historyContainer,
                                    false);
            view.setOnClickListener(view1 -> BusSearchActivity.this.onLineClicked(item, view1));
            // History rows reuse the result list item layout but hide its part-line marker.
            view.findViewById(R.id.quickpass_bus_partline).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_quickpass_bus_line_name)).setText(item.name);
            ((TextView) view.findViewById(R.id.tv_quickpass_bus_station))
                    .setText(item.getStartStopStationByDirection(item.direction));
            ((TextView) view.findViewById(R.id.tv_quickpass_bus_nearly_station))
                    .setText(TextUtils.isEmpty(item.current) ? "" : ("最近站点：" + item.current));
            historyContainer.addView(view);
        }
        // The "clear history" row goes after all history entries
        LinearLayout clearView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.quickpass_bus_search_clear_item, null);
        clearView.setOnClickListener(this::clearHistory);
        // Index list.size() equals the number of rows added above, so the clear row lands last.
        historyContainer.addView(clearView, list.size());
        historyScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == cancelButton.getId()) {
            finish();
        } else if (id == clearButton.getId()) {
            // Only empties the input. Results and history stay until the next search or refresh.
            searchInput.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_search);
        initViews();
        // The presenter registers itself through setData
        new BusSearchPresenterImpl(this);
        // presenter is non-null here only because the constructor above called setPresenter.
        // refresh asks the server to update the stored lines, while onStart's reload renders the
        // local copy right away.
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.release();
    }

    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Only the IME search action starts a query. Returning false otherwise keeps default
        // handling. An empty query still reaches the presenter, which shows the no-result state.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String text = searchInput.getText().toString();
            presenter.search(text);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position indexes the adapter's current list, which updateResults replaces.
        BusLineDetail line = (BusLineDetail) adapter.getItem(i);
        LineDetailActivity.start(this, line);
        presenter.saveHistory(line);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, e.g. back from the detail screen, so history
        // is redrawn from the stored lines.
        presenter.reload();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void showNoSearchResult() {
        String noResultStr = getResources().getString(R.string.quickpass_bus_common_no_search);
        ViewStateUtils.showMessage(commonView, noResultStr);
    }

    @Override
    public void hideResultList() {
        resultList.setVisibility(View.GONE);
    }

}

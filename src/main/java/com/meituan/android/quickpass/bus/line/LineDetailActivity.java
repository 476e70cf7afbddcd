/*
 * Shows one bus line's detail screen and acts as the passive view of an MVP pair. onCreate builds
 * the views, creates a LineDetailPresenter, hands it the line read from the launching intent and
 * starts it. From then on, every click and lifecycle event is forwarded to the presenter. The
 * presenter drives the screen back through the LineDetailContract.View methods: title and line
 * text, arrival statuses for up to two buses, the stop list, the collect and alert icons, the
 * refresh spinner and the direction button's enabled state.
 */
package com.meituan.android.quickpass.bus.line;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.android.quickpass.core.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.http.net.RequestParams;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class LineDetailActivity extends BaseActivity implements LineDetailContract.View {

  /**
   * Null until the first refresh; kept so a second start call can skip while it still runs and so
   * stopRefreshAnimation can rewind it.
   */
  private ObjectAnimator refreshAnimator;

  /**
   * Set once the first-bus group has been seen visible, so the event in updateStatusList is logged
   * at most once per activity instance.
   */
  private boolean busShownReported = false;

  View backButton;
  TextView titleText2;
  TextView lineTitle;
  TextView firstRemainingTime;
  TextView secondRemainingTime;
  TextView firstRemainingDistance;
  TextView secondRemainingDistance;
  TextView firstBusLabel;
  TextView secondBusLabel;
  View firstStatusDivider;
  View secondStatusDivider;
  ConstraintLayout firstBusGroup;
  ConstraintLayout secondBusGroup;
  TextView lineInfo;
  VerticalBusStopView busStops;
  Button changeDirectionButton;
  Button saveButton;
  Button notifyButton;
  Button refreshButton;

  /**
   * Assigned through setData in onCreate; every click handler and lifecycle override dereferences
   * it, so it must be set before any of them can fire.
   */
  LineDetailContract.Presenter presenter;

  private void onBackClick(View v) {
    finish();
  }

  /**
   * Launches the screen only when the line has a stop list for its current direction; otherwise
   * nothing starts and a short toast is shown.
   */
  public static void start(Context context, BusLineDetail line) {
    if (!line.isStopListExistForDirection(line.direction)) {
      // A toast is only shown for an Activity context; any other context returns silently.
      if (context instanceof Activity) {
        Toast.makeText(context, "线路信息异常，请稍后重试", Toast.LENGTH_SHORT).show();
      }
      return;
    }
    Intent intent = new Intent(context, LineDetailActivity.class);
    // The key must match the getSerializableExtra call in onCreate, which casts the extra back to
    // BusLineDetail.
    intent.putExtra("busLine", line);
    context.startActivity(intent);
  }

  /**
   * Opens the system application-details settings page for this app's package, so the user can
   * turn notifications on; wired to the dialog's positive button.
   */
  private void openAppSettings(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
    intent.setData(uri);
    startActivity(intent);
  }

  private void onBackToQrcodeClick(View v) {
    presenter.onBackToQrcode();
  }

  /**
   * Writes the status text into v and colours it according to which enum constant the status is;
   * only the constant at ordinal 5 gets rich text.
   */
  private void bindStatus(BusStatus.StatusDetail status, TextView v) {
    v.setText(status.getStatusDescription());
    // colour depends on the position of the status in its enum
    switch (status.status.ordinal()) {
      case 0:
      case 4:
        v.setTextColor(Color.parseColor("#FC8C4B"));
        break;
      case 3:
        v.setTextColor(Color.parseColor("#F86665"));
        break;
      // Rebuilds the text with an enlarged 20dp span over its leading characters, as many as the
      // decimal digits of getFormattedTime; for example, 12 minutes enlarges the first two
      // characters.
      case 5: {
        v.setTextColor(Color.parseColor("#4A494B"));
        int remainingMinutes = status.getFormattedTime();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(status.getStatusDescription());
        builder.setSpan(sizeSpan, 0, Integer.toString(remainingMinutes).length(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        v.setText(builder);
        break;
      }
      default:
        v.setTextColor(Color.parseColor("#4A494B"));
        break;
    }
  }

  /**
   * Must run after setContentView, because every lookup here resolves against the inflated layout.
   */
  private void initViews() {
    backButton = findViewById(R.id.iv_quickpass_back);
    titleText2 = (TextView) findViewById(R.id.tv_quickpass_title);
    lineTitle = (TextView) findViewById(R.id.bus_line_title);
    lineInfo = (TextView) findViewById(R.id.bus_line_info);
    firstRemainingTime = (TextView) findViewById(R.id.remaining_time_1);
    secondRemainingTime = (TextView) findViewById(R.id.remaining_time_2);
    firstRemainingDistance = (TextView) findViewById(R.id.remaining_distance_1);
    secondRemainingDistance = (TextView) findViewById(R.id.remaining_distance_2);
    firstBusLabel = (TextView) findViewById(R.id.label_of_first_bus);
    secondBusLabel = (TextView) findViewById(R.id.label_of_second_bus);
    firstStatusDivider = findViewById(R.id.status_divider_1);
    secondStatusDivider = findViewById(R.id.status_divider_2);
    firstBusGroup = (ConstraintLayout) findViewById(R.id.group_first_bus);
    secondBusGroup = (ConstraintLayout) findViewById(R.id.group_second_bus);
    busStops = (VerticalBusStopView) findViewById(R.id.bus_stops);
    changeDirectionButton = (Button) findViewById(R.id.change_direction);
    saveButton = (Button) findViewById(R.id.save);
    notifyButton = (Button) findViewById(R.id.notify);
    refreshButton = (Button) findViewById(R.id.refresh);

    backButton.setOnClickListener(this::onBackClick);
    // Passes this activity as the stop listener, so taps on a stop come back through
    // onStopSelected and on to the presenter.
    busStops.setOnClickListener(this);
    changeDirectionButton.setOnClickListener(this::onChangeDirectionClick);
    saveButton.setOnClickListener(this::onSaveClick);
    notifyButton.setOnClickListener(this::onNotifyClick);
    refreshButton.setOnClickListener(this::onRefreshClick);

    findViewById(R.id.back_to_qrcode).setOnClickListener(this::onBackToQrcodeClick);
  }

  private void onChangeDirectionClick(View v) {
    presenter.changeDirection();
  }

  private void onRefreshClick(View v) {
    presenter.refresh();
  }

  private void onSaveClick(View v) {
    presenter.toggleCollect();
  }

  private void onNotifyClick(View v) {
    // getSelectedStop returns -1 while no stop is selected, and that value is passed on unchanged.
    presenter.setAlert(busStops.getSelectedStop());
  }

  @Override public void enableChangeDirection() {
    changeDirectionButton.setEnabled(true);
  }

  @Override public void onStopSelected(int index) {
    presenter.selectStop(index);
  }

  @Override public void setData(LineDetailContract.Presenter data) {
    presenter = data;
  }

  @Override public void setTitle(String name) {
    titleText2.setText(name);
  }

  /**
   * Binds at most the first two statuses to the two bus panels; later entries are ignored. Null is
   * treated as a single WAITING entry with zero values, so the screen still shows one panel.
   */
  @Override public void updateStatusList(List<BusStatus.StatusDetail> statusList) {
    // Reads the visibility left by the previous call, before this call changes it, so the event
    // fires on the first update after the panel became visible.
    boolean isFirstBusShow = firstBusGroup.getVisibility() == View.VISIBLE;
    if (isFirstBusShow && isFirstBusShow != busShownReported){
      busShownReported = true;
      RequestParams.logEvent(207, null, presenter.getBusLine().lineNo, null);
    }
    if (statusList == null) {
      statusList = new ArrayList<>();
      statusList.add(new BusStatus.StatusDetail(BusStatus.WAITING, 0, 0, 0));
    }
    // Binds index 0 to the first time view and index 1 to the second, then stops; a one-element
    // list leaves the second view untouched.
    for (int statusIndex = 0; statusIndex < statusList.size(); statusIndex++) {
      if (statusIndex == 0) {
        bindStatus(statusList.get(statusIndex), firstRemainingTime);
      }
      if (statusIndex == 1) {
        bindStatus(statusList.get(statusIndex), secondRemainingTime);
        break;
      }
    }
    // For arrived, passed or arriving buses the remaining-distance text and its divider are
    // hidden; for every other status they are shown again. Indices above 1 fall through both
    // branches.
    for (int statusIndex = 0; statusIndex < statusList.size(); statusIndex++) {
      switch (statusList.get(statusIndex).status) {
        case ARRIVED:
        case PASSED:
        case ARRIVING:
          if (statusIndex == 0) {
            firstStatusDivider.setVisibility(View.GONE);
            firstRemainingDistance.setVisibility(View.GONE);
          } else if (statusIndex == 1) {
            secondStatusDivider.setVisibility(View.GONE);
            secondRemainingDistance.setVisibility(View.GONE);
          }
          break;
        default:
          if (statusIndex == 0) {
            firstStatusDivider.setVisibility(View.VISIBLE);
            firstRemainingDistance.setVisibility(View.VISIBLE);
          } else if (statusIndex == 1) {
            secondStatusDivider.setVisibility(View.VISIBLE);
            secondRemainingDistance.setVisibility(View.VISIBLE);
          }
          break;
      }
    }
    // The panel layout depends on the count. One status shows only the first panel, without its
    // label. Zero hides both panels. Two or more show both panels with labels.
    if (statusList.size() == 1) {
      firstBusGroup.setVisibility(View.VISIBLE);
      secondBusGroup.setVisibility(View.GONE);
      firstBusLabel.setVisibility(View.GONE);
      BusStatus.StatusDetail status = statusList.get(0);
      // Overrides the visibility the loop above set for index 0: waiting and over statuses never
      // show a distance.
      switch (status.status) {
        case WAITING:
        case OVER:
          firstStatusDivider.setVisibility(View.GONE);
          firstRemainingDistance.setVisibility(View.GONE);
          break;
      }
      firstRemainingDistance.setText(status.getStopsRemainDescription());
    } else if (statusList.size() == 0) {
      firstBusGroup.setVisibility(View.GONE);
      secondBusGroup.setVisibility(View.GONE);
    } else {
      firstBusGroup.setVisibility(View.VISIBLE);
      secondBusGroup.setVisibility(View.VISIBLE);
      firstBusLabel.setVisibility(View.VISIBLE);
      BusStatus.StatusDetail status1 = statusList.get(0);
      firstRemainingDistance.setText(status1.getStopsRemainDescription());
      BusStatus.StatusDetail status2 = statusList.get(1);
      secondRemainingDistance.setText(status2.getStopsRemainDescription());
    }
  }

  /**
   * The names are set before the selection, so the scroll and highlight in scrollToStop work
   * against the new stop list.
   */
  @Override public void showStops(List<StopInfo> stopInfoList, RealTimeList info, int index, boolean smooth) {
    busStops.setStopNames(stopInfoList);
    busStops.setRealTimeList(info);
    busStops.scrollToStop(index, smooth);
  }

  @Override public void setCollected(boolean isCollected) {
    int drawableId = isCollected ? R.drawable.ic_quickpass_bus_collected : R.drawable.ic_quickpass_bus_collect;
    Drawable drawable = getResources().getDrawable(drawableId);
    saveButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  @Override public void disableChangeDirection() {
    changeDirectionButton.setEnabled(false);
  }

  /**
   * While the other direction's stop is being fetched, the direction button is off.
   */
  @Override public void showLoading() {
    disableChangeDirection();
  }

  @Override public void hideLoading() {
    enableChangeDirection();
  }

  /**
   * Spins the refresh icon by animating its drawable's level from 0 to 10000. A call made while
   * the animation is still running is ignored, so animators do not stack.
   */
  @Override public void startRefreshAnimation() {
    if (refreshAnimator != null && refreshAnimator.isRunning()) {
      return;
    }
    // Uses the button's left compound drawable, which
    // setCompoundDrawablesWithIntrinsicBounds-style layouts put at index 0.
    Drawable iconRefresh = refreshButton.getCompoundDrawables()[0];
    refreshAnimator = ObjectAnimator.ofInt(iconRefresh, "level", 0, 10000);
    refreshAnimator.setDuration(800);
    // A repeat count of 5 gives six 800 ms cycles, so the spin ends by itself after 4.8 s if
    // stopRefreshAnimation is never called.
    refreshAnimator.setRepeatCount(5);
    refreshAnimator.setInterpolator(new LinearInterpolator());
    refreshAnimator.start();
  }

  @Override public void setLineName(String name) {
    lineTitle.setText(name);
  }

  @Override public void setAlerted(boolean isAlerted) {
    int drawableId = isAlerted ? R.drawable.ic_quickpass_bus_alerted : R.drawable.ic_quickpass_bus_alert;
    Drawable drawable = getResources().getDrawable(drawableId);
    notifyButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  /**
   * The order matters: views first, then the presenter, then the line, then start. start may push
   * data into the views straight away, and it needs the line already set.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.quickpass_bus_activity_line_detail);
    initViews();

    setData(new LineDetailPresenter(this));

    BusLineDetail busLine = (BusLineDetail) getIntent().getSerializableExtra("busLine");
    presenter.setBusLine(busLine);
    presenter.start();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onStop() {
    super.onStop();
    // Lets the presenter pause its own work while the screen is not visible.
    presenter.onStop();
  }

  @Override public void showNotificationDialog() {
    // Asks the user to enable notifications. The positive button opens this app's settings page;
    // the negative button just closes the dialog.
    new AlertDialog.Builder(this)
        .setMessage("请在设置中打开“通知”，以及时接收车辆到站提醒。")
        .setPositiveButton("去设置", (dialog, which)-> openAppSettings(dialog, which))
        .setNegativeButton("我知道了", null)
        .show();
  }

  @Override public void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }

  /**
   * Sets duration and repeats to zero and then reverses, so the icon's level returns to its start
   * right away instead of finishing the remaining cycles. It does nothing if no refresh ever
   * started.
   */
  @Override public void stopRefreshAnimation() {
    if (refreshAnimator == null) {
      return;
    }
    refreshAnimator.setDuration(0);
    refreshAnimator.setRepeatCount(0);
    refreshAnimator.reverse();
  }

  @Override public void setLineInfo(String s) {
    lineInfo.setText(s);
  }
}

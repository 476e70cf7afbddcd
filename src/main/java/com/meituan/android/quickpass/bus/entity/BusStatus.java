package com.meituan.android.quickpass.bus.entity;

import android.location.Location;
import android.text.TextUtils;

import com.meituan.android.quickpass.util.LocationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Where the buses of a line stand for one stop. The order of the constants matters:
 * LineDetailActivity colours a status by its position (0 and 4 highlighted, 3 in red, 5 with its
 * minutes enlarged).
 */
public enum BusStatus {
    ARRIVING, WAITING, PASSED, OVER, ARRIVED, LATER;

    /**
     * A bus this many seconds or less from the stop is arriving.
     */
    private static final int ARRIVING_SECONDS = 60;

    /**
     * The buses heading to the stop at position pos, nearest first. With none, a single entry
     * tells why: PASSED when buses run but all have passed the stop, OVER outside the line's
     * first and last bus times, else WAITING.
     */
    public static List<StatusDetail> getStatus(int pos, RealTimeList realTimeList, BusLineDetail line) {
        List<StatusDetail> list = new ArrayList<>();
        boolean running = false;
        if (realTimeList != null && realTimeList.busInfoList != null) {
            List<StopInfo> stops = line.getStopInfoListByDirection(realTimeList.direction);
            for (RealTimeInfo bus : realTimeList.busInfoList) {
                if (bus.times == null || pos < 0 || pos >= bus.times.size()) {
                    continue;
                }
                running = true;
                int time = bus.times.get(pos);
                if (time >= 0) {
                    list.add(detailOf(bus.times, pos, stops));
                }
            }
        }
        if (list.isEmpty()) {
            BusStatus status = running ? PASSED : (inService(line) ? WAITING : OVER);
            list.add(new StatusDetail(status, 0, 0, 0));
        }
        Collections.sort(list, (a, b) -> a.time - b.time);
        return list;
    }

    /**
     * The status of the nearest bus heading to the stop at position pos.
     */
    public static StatusDetail getLatestStatus(int pos, RealTimeList realTimeList, BusLineDetail line) {
        return getStatus(pos, realTimeList, line).get(0);
    }

    private static StatusDetail detailOf(List<Integer> times, int pos, List<StopInfo> stops) {
        int time = times.get(pos);
        int stopsAway = 0;
        float metres = 0;
        // counts back from the stop over the stops the bus has still to reach
        for (int i = pos; i >= 0 && times.get(i) > 0; i--) {
            stopsAway++;
            if (i > 0 && stops != null && i < stops.size()) {
                float[] result = new float[1];
                StopInfo from = stops.get(i - 1);
                StopInfo to = stops.get(i);
                Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
                metres += result[0];
            }
        }
        BusStatus status = time == 0 ? ARRIVED : (time <= ARRIVING_SECONDS ? ARRIVING : LATER);
        return new StatusDetail(status, time, stopsAway, Math.round(metres));
    }

    /**
     * True between the line's first and last bus times ("HH:mm"), or when they are unknown.
     */
    private static boolean inService(BusLineDetail line) {
        int first = minutesOf(line.start);
        int last = minutesOf(line.stop);
        if (first < 0 || last < 0) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return first <= last ? minutes >= first && minutes <= last : minutes >= first || minutes <= last;
    }

    private static int minutesOf(String hhmm) {
        if (TextUtils.isEmpty(hhmm)) {
            return -1;
        }
        String[] parts = hhmm.trim().split(":");
        try {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static class StatusDetail implements Serializable {
        public BusStatus status;
        /**
         * Seconds until the bus reaches the stop.
         */
        public int time;
        public int stops;
        /**
         * Metres along the route from the bus to the stop.
         */
        public int distance;

        public StatusDetail(BusStatus status, int time, int stops, int distance) {
            this.status = status;
            this.time = time;
            this.stops = stops;
            this.distance = distance;
        }

        /**
         * Whole minutes until arrival, rounded up.
         */
        public int getFormattedTime() {
            return (time + 59) / 60;
        }

        public String getStatusDescription() {
            switch (status) {
                case LATER:
                    return getFormattedTime() + "分钟";
                case ARRIVING:
                    return "即将到站";
                case ARRIVED:
                    return "已到站";
                case OVER:
                    return "已收班";
                case PASSED:
                    return "已过站";
                default:
                    return "等待发车";
            }
        }

        public String getStopsRemainDescription() {
            if (stops <= 0) {
                return "";
            }
            String text = stops + "站";
            return distance > 0 ? text + " " + LocationUtils.formatDistance(distance) : text;
        }

        public String getStatusAndStopsDescription() {
            return status == LATER
                    ? getStatusDescription() + "·" + stops + "站"
                    : getStatusDescription();
        }
    }
}

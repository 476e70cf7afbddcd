/*
 * Groups the bus lines near one named place with that place's distance, orders places by distance,
 * and orders its own lines by live arrival status. updateBusStatus must run before sort, because
 * sort returns false without reordering while any line lacks a statusDetail, and also when there
 * are fewer than two lines.
 */
package com.meituan.android.quickpass.bus.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.quickpass.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BusLineList implements Serializable, Comparable<BusLineList> {

    public String name;
    public int distance;
    public List<BusLineDetail> line;

    @Override
    public int compareTo(@NonNull BusLineList o) {
        if (o == null) {
            return -1;
        }
        // Ascending distance: a place 200 away sorts before one 500 away, since 200 - 500 is
        // negative.
        return this.distance - o.distance;
    }

    public boolean sort() {
        if(line == null || line.size() < 2) {
            return false;
        }
        for (BusLineDetail detail : line) {
            if (detail.statusDetail == null) {
                LogUtils.log("请先初始化车辆实时信息！！！");
                return false;
            }
        }
        // Lines are ordered by the rank from getValueForSort, lowest first.
        Collections.sort(line, (o1, o2) -> getValueForSort(o1) - getValueForSort(o2));
        return true;
    }

    private int getValueForSort(BusLineDetail o1) {
        // LATER and ARRIVING rank by their time value; the other statuses get fixed ranks in the
        // order ARRIVED, OVER, WAITING, then anything else, so any time below 3000000 sorts ahead
        // of all of them.
        switch (o1.statusDetail.status) {
            case LATER:
            case ARRIVING:
                return o1.statusDetail.time;
            case ARRIVED:
                return 3000000;
            case OVER:
                return 4000000;
            case WAITING:
                return 5000000;
            default:
                return 6000000;
        }
    }

    public List<BusLine> getLines() {
        List<BusLine> lines = new ArrayList<>(line.size());
        for (BusLineDetail lineDetail : this.line) {
            BusLine busLine = new BusLine(lineDetail.lineNo, lineDetail.direction, lineDetail.name);
            lines.add(busLine);
        }
        return lines;
    }

    public void updateBusStatus(@Nullable List<RealTimeList> realTimeLists) {

        HashMap<String, RealTimeList> busListHashMap = new HashMap<>();
        if (realTimeLists != null) {
            for (RealTimeList list: realTimeLists) {
                String id = list.lineNo + "_" + list.direction;
                busListHashMap.put(id, list);
            }
        }
        for (BusLineDetail detail : line) {
            String id = detail.lineNo + "_" + detail.direction;
            // The stop index comes from the line's current stop name, falling back to 0 clamped to
            // the last index; lines with no real-time entry for their key pass null to
            // getLatestStatus.
            int pos = detail.getPositionByNameAndDirection(detail.current, detail.direction);
            detail.statusDetail = BusStatus.getLatestStatus(pos, busListHashMap.get(id), detail);
        }
    }
}

/*
 * Holds one bus line's stops for both directions plus its live status, and answers lookups on
 * those stop lists. Direction 0 selects stopInfoList and any other value selects
 * stopInfoListReverse, and every lookup goes through that choice. Stops are matched by exact
 * stopName equality, and position lookups fall back to a caller-given index clamped to the last
 * stop. Equality and hashing use only lineNo and name, so the two directions of one line compare
 * equal.
 */
package com.meituan.android.quickpass.bus.entity;

import com.meituan.android.quickpass.util.ListUtils;

import java.io.Serializable;
import java.util.List;

public class BusLineDetail implements Serializable{

    public String start;
    public String next;
    public String current;
    public String stop;
    public long distance;
    public String lineNo;
    public String price;
    public String name;
    public int direction;
    public List<StopInfo> stopInfoList;
    public List<StopInfo> stopInfoListReverse;
    /**
     * Left null until BusLineList.updateBusStatus fills it; BusLineList.sort will not reorder
     * while any line still has it null.
     */
    public BusStatus.StatusDetail statusDetail;

    /**
     * 判断指定方向的站点列表中是否包含该站点
     */
    public boolean hasReverseStop(String stop, int direction, int defRealTimePos) {
        // Returns true on the first stop whose name equals stop; a null list for that direction
        // gives false.
        List<StopInfo> stopinfos = getStopInfoListByDirection(direction);
        if (stopinfos == null) {
            return false;
        }
        for (int i = 0; i < stopinfos.size(); i++) {
            if (stopinfos.get(i).stopName.equals(stop)) {
                return true;
            }
        }

        return false;
    }

    public boolean isStopListExistForDirection(int direction) {
        List<StopInfo> stopInfoList1 = getStopInfoListByDirection(direction);
        return stopInfoList1 != null && stopInfoList1.size() > 0;
    }

    public StopInfo getSelectedStop(int direction, int pos) {
        // Positions past the end are clamped to the last stop, e.g. pos 9 on a 5-stop list returns
        // index 4; negative positions are passed through unchanged.
        List<StopInfo> stopInfos = direction == 0 ? stopInfoList : stopInfoListReverse;
        if (pos > stopInfos.size() - 1) {
            pos = stopInfos.size() - 1;
        }
        return stopInfos.get(pos);
    }
    public String getStartStopStationByDirection(int direction){
        List<StopInfo> stopInfoByDirection = getStopInfoListByDirection( direction);
        String stationName = "";
        if(!ListUtils.isEmpty(stopInfoByDirection)){
            // A null, empty or single-stop list leaves the name empty; two or more stops give
            // "first - last".
            if(stopInfoByDirection.size() > 1){
                stationName = stopInfoByDirection.get(0).stopName+" - "
                        +stopInfoByDirection.get(stopInfoByDirection.size()-1).stopName;
            }
        }
        return stationName;
    }
    public List<StopInfo> getStopInfoListByDirection(int direction) {
        return direction == 0 ? stopInfoList : stopInfoListReverse;
    }
    public int getPositionByNameAndDirection(String current, int direction) {
        return getPositionByNameAndDirection(current, direction, 0);
    }

    public int getPositionByNameAndDirection(String current, int direction, int realTimePosition) {
        List<StopInfo> stopInfoList = getStopInfoListByDirection(direction);
        if (stopInfoList == null) {
            return 0;
        }
        for (int i = 0; i < stopInfoList.size(); i++) {
            if (stopInfoList.get(i).stopName.equals(current)) {
                return i;
            }
        }
        // No name matched, so the fallback index is clamped to the last stop: with 4 stops a
        // realTimePosition of 7 becomes 3. The two-argument overload passes 0 here.
        if (realTimePosition > stopInfoList.size() -1) {
            realTimePosition = stopInfoList.size() -1;
        }
        return realTimePosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusLineDetail that = (BusLineDetail) o;

        if (lineNo != null ? !lineNo.equals(that.lineNo) : that.lineNo != null) {
            return false;
        }
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals, so equal objects share a hash.
        int result = lineNo != null ? lineNo.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}

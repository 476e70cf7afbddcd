/*
 * Checks how BusStatus turns per-bus arrival times into a stop's status and its texts, and how
 * BusLineList orders a stop's lines and orders stops. Every case is built in memory: line() makes
 * a three-stop route, and buses() makes real-time data where each bus has one signed value in
 * seconds per stop, negative once that stop is behind it. Only the service-hours case depends on
 * the clock, through hhmm().
 */
package com.meituan.android.quickpass.bus.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BusStatusTest {

    /**
     * Stops are named stop0 to stop2, so the current argument picks one of them by name. The three
     * points are evenly spaced, so both legs have the same length.
     */
    private static BusLineDetail line(String lineNo, String current) {
        BusLineDetail line = new BusLineDetail();
        line.lineNo = lineNo;
        line.name = lineNo + "路";
        line.current = current;
        line.stopInfoList = new ArrayList<>();
        // Each leg moves 0.0025° north and 0.004° east. That is about 433 m at this latitude, so
        // two legs come to the 867 m asserted below.
        double[][] points = {{41.7280, 125.9400}, {41.7305, 125.9440}, {41.7330, 125.9480}};
        for (int i = 0; i < points.length; i++) {
            StopInfo stop = new StopInfo();
            stop.stopNo = "S" + i;
            stop.stopName = "stop" + i;
            stop.latitude = points[i][0];
            stop.longitude = points[i][1];
            line.stopInfoList.add(stop);
        }
        return line;
    }

    /**
     * Each varargs array becomes one bus. With no arrays the list is empty but not null, which is
     * a different case from passing null to getStatus.
     */
    private static RealTimeList buses(String lineNo, Integer[]... times) {
        RealTimeList list = new RealTimeList();
        list.lineNo = lineNo;
        list.busInfoList = new ArrayList<>();
        for (Integer[] t : times) {
            RealTimeInfo info = new RealTimeInfo();
            info.times = Arrays.asList(t);
            list.busInfoList.add(info);
        }
        return list;
    }

    /**
     * Formats the wall-clock time, shifted by the given minutes, as zero-padded 24-hour HH:mm, the
     * form used for a line's start and stop.
     */
    private static String hhmm(int minutesFromNow) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutesFromNow);
        return String.format(Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    @Test
    public void statusForAStopComesFromTheBusesTimes() {
        BusLineDetail line = line("1", "stop2");
        // For stop 2 the first bus reads 0 and the second reads 330. The second bus has already
        // passed stop 0 at -30, so stops 1 and 2 are still ahead of it.
        RealTimeList list = buses("1", new Integer[]{-400, -200, 0}, new Integer[]{-30, 150, 330});
        List<BusStatus.StatusDetail> two = BusStatus.getStatus(2, list, line);
        assertEquals(BusStatus.ARRIVED, two.get(0).status);
        assertEquals("已到站", two.get(0).getStatusAndStopsDescription());
        BusStatus.StatusDetail later = two.get(1);
        assertEquals(BusStatus.LATER, later.status);
        // 330 seconds is five and a half minutes, and it is shown as 6 minutes.
        assertEquals("6分钟·2站", later.getStatusAndStopsDescription());
        // the two stretches of route still ahead of the bus
        assertEquals("2站 867m", later.getStopsRemainDescription());

        // A bus 45 seconds from stop 1 counts as arriving, not later. At stop 0 both buses in list
        // are negative, so that stop is passed.
        assertEquals(BusStatus.ARRIVING, BusStatus.getLatestStatus(1, buses("1", new Integer[]{-100, 45, 200}), line).status);
        assertEquals(BusStatus.PASSED, BusStatus.getLatestStatus(0, list, line).status);
    }

    @Test
    public void withoutBusesTheLineWaitsInServiceHoursAndIsOverOutside() {
        BusLineDetail line = line("1", "stop0");
        // With no real-time data and no start or stop set, the line is treated as waiting.
        assertEquals(BusStatus.WAITING, BusStatus.getLatestStatus(0, null, line).status);
        line.start = hhmm(-60);
        line.stop = hhmm(60);
        // An empty bus list inside service hours also gives the waiting text.
        assertEquals("等待发车", BusStatus.getLatestStatus(0, buses("1"), line).getStatusDescription());
        line.start = hhmm(60);
        line.stop = hhmm(120);
        // Service starting an hour from now puts the current time outside it, so the line is over.
        assertEquals(BusStatus.OVER, BusStatus.getLatestStatus(0, null, line).status);
    }

    @Test
    public void linesOfAStopSortSoonestFirstAndStopsByDistance() {
        BusLineList stop = new BusLineList();
        stop.name = "stop1";
        stop.line = new ArrayList<>(Arrays.asList(line("1", "stop1"), line("2", "stop1"), line("3", "stop1")));
        List<RealTimeList> realTime = new ArrayList<>();
        realTime.add(buses("1", new Integer[]{-10, -5, 20}));
        realTime.add(buses("3", new Integer[]{200, 500, 800}));
        stop.updateBusStatus(realTime);
        stop.sort();
        assertEquals("3", stop.line.get(0).lineNo);
        assertEquals("2", stop.line.get(1).lineNo);
        assertEquals(BusStatus.WAITING, stop.line.get(1).statusDetail.status);
        assertEquals(BusStatus.PASSED, stop.line.get(2).statusDetail.status);

        BusLineList near = new BusLineList();
        near.distance = 90;
        BusLineList far = new BusLineList();
        far.distance = 900;
        List<BusLineList> stops = new ArrayList<>(Arrays.asList(far, near));
        // BusLineList sorts by ascending distance.
        Collections.sort(stops);
        assertEquals(near, stops.get(0));
    }
}

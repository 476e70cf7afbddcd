package stubs.server;

// Stand-in for the real-time bus server (Config.host, "https://bus.example" in the app): serves the
// endpoints of com.meituan.android.quickpass.and.BusApi under RealTimeBusManager.PATH on 127.0.0.1,
// from a small data file of lines and stops (stubs/data/bus-lines.json). Start it with
// BusServer.main([port [data file]]); it prints its address.
// It also serves the app's own API (BusRetrofitHolder's host) through TycheHandler.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class BusServer {
    public static final String PATH = "/transformers/thor/realtime/bus/";
    public static final String DEFAULT_DATA = "stubs/data/bus-lines.json";
    /** Stops farther than this from the asked location are not "nearby". */
    static final double NEARBY_METRES = 2000;

    static final class Stop {
        String stopNo;
        String stopName;
        double latitude;
        double longitude;
    }

    static final class Line {
        String lineNo;
        String name;
        String price;
        String start;
        String stop;
        int minutesPerStop;
        int headwayMinutes;
        List<String> stops;
        /** Stops of direction 1; the reverse of stops when absent. */
        List<String> reverseStops;
    }

    static final class Data {
        List<Stop> stops;
        List<Line> lines;
    }

    /** Answered with HTTP 404, e.g. for an unknown line. */
    static final class NotFound extends RuntimeException {
        NotFound(String what) {
            super(what);
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Clock clock;
    private final Map<String, Stop> stops = new LinkedHashMap<>();
    private final Map<String, Line> lines = new LinkedHashMap<>();
    private final Set<String> collects = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Set<String> notifies = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    /** Serves the app's own API beside the real-time bus endpoints. */
    public final TycheHandler tyche;

    /**
     * Binds 127.0.0.1 on the given port (0: a free one). Bus positions follow the given clock.
     */
    public BusServer(int port, File dataFile, Clock clock) throws IOException {
        this.clock = clock;
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            Data data = gson.fromJson(reader, Data.class);
            for (Stop stop : data.stops) {
                stops.put(stop.stopNo, stop);
            }
            for (Line line : data.lines) {
                lines.put(line.lineNo, line);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        handle(PATH + "get/nearbybusinfo", this::nearby);
        handle(PATH + "get/bus/realtime", this::realTime);
        handle(PATH + "get/businfo", this::search);
        handle(PATH + "get/querylinedetail", this::lineDetails);
        handle(PATH + "get/latestStop", this::latestStop);
        handle(PATH + "collect/add", body -> collects.add(lineKey(body)));
        handle(PATH + "collect/delete", body -> collects.remove(lineKey(body)));
        handle(PATH + "collect/list", this::collectList);
        handle(PATH + "collect/get", this::collectGet);
        handle(PATH + "notify/add", body -> notifies.add(notifyKey(body)));
        handle(PATH + "notify/delete", body -> notifies.remove(notifyKey(body)));
        handle(PATH + "notify/get", body -> single("notify", notifies.contains(notifyKey(body))));
        // The app's own API (BusRetrofitHolder): /bus/tyche/homepage and /bus/tyche/userAgreement.
        tyche = new TycheHandler(dataFile.getAbsoluteFile().getParentFile());
        http.createContext(TycheHandler.PATH, tyche);
        http.start();
    }

    public BusServer(File dataFile, Clock clock) throws IOException {
        this(0, dataFile, clock);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        BusServer server = new BusServer(port, data, Clock.systemDefaultZone());
        System.out.println("Bus server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** How many requests reached the path (PATH + name, e.g. "get/bus/realtime"). */
    public int hits(String name) {
        AtomicInteger count = hits.get(PATH + name);
        return count == null ? 0 : count.get();
    }

    /**
     * Serves a path: the JSON request body (an empty object when there is none) goes to answer,
     * whose result is sent back as {"data": result}.
     */
    public void handle(String path, Function<JsonObject, Object> answer) {
        http.createContext(path, exchange -> {
            hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
            int status = 200;
            Object data;
            try {
                data = answer.apply(readBody(exchange));
            } catch (NotFound e) {
                status = 404;
                data = e.getMessage();
            } catch (RuntimeException e) {
                status = 400;
                data = String.valueOf(e);
            }
            byte[] bytes = gson.toJson(single("data", data)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = new JsonParser().parse(reader);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    // ---- request values

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int direction(JsonElement e) {
        return e == null || e.isJsonNull() ? 0 : (int) Double.parseDouble(e.getAsString());
    }

    /** A JSON array sent either as an array or as its text. */
    private static JsonArray array(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e != null && e.isJsonPrimitive()) {
            e = new JsonParser().parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The request's "location" ("latitude_longitude"), or null. */
    private static double[] location(JsonObject body) {
        String[] parts = text(body, "location").split("_");
        try {
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Line line(String lineNo) {
        Line line = lines.get(lineNo);
        if (line == null) {
            throw new NotFound("no line " + lineNo);
        }
        return line;
    }

    private String lineKey(JsonObject body) {
        return line(text(body, "lineNo")).lineNo + "_" + direction(body.get("direction"));
    }

    private String notifyKey(JsonObject body) {
        return lineKey(body) + "_" + text(body, "stopNo");
    }

    // ---- routes and distances

    private List<Stop> stopsOf(Line line, int direction) {
        List<String> numbers;
        if (direction == 0) {
            numbers = line.stops;
        } else if (line.reverseStops != null) {
            numbers = line.reverseStops;
        } else {
            numbers = new ArrayList<>(line.stops);
            Collections.reverse(numbers);
        }
        List<Stop> list = new ArrayList<>();
        for (String number : numbers) {
            list.add(stops.get(number));
        }
        return list;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The stop of the list nearest to the point; the first one when the point is unknown. */
    private static Stop nearest(List<Stop> list, double[] point) {
        Stop best = list.get(0);
        if (point == null) {
            return best;
        }
        for (Stop stop : list) {
            if (metres(point[0], point[1], stop.latitude, stop.longitude)
                    < metres(point[0], point[1], best.latitude, best.longitude)) {
                best = stop;
            }
        }
        return best;
    }

    private static Map<String, Object> stopInfo(Stop stop) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("stopNo", stop.stopNo);
        map.put("stopName", stop.stopName);
        map.put("latitude", stop.latitude);
        map.put("longitude", stop.longitude);
        return map;
    }

    private List<Map<String, Object>> stopInfos(Line line, int direction) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Stop stop : stopsOf(line, direction)) {
            list.add(stopInfo(stop));
        }
        return list;
    }

    /** A line in one direction as BusLineDetail, "current" being the given stop. */
    private Map<String, Object> detail(Line line, int direction, Stop current) {
        List<Stop> route = stopsOf(line, direction);
        int index = route.indexOf(current);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("lineNo", line.lineNo);
        map.put("name", line.name);
        map.put("direction", direction);
        map.put("start", line.start);
        map.put("stop", line.stop);
        map.put("price", line.price);
        map.put("current", current.stopName);
        map.put("next", index + 1 < route.size() ? route.get(index + 1).stopName : "");
        map.put("stopInfoList", stopInfos(line, 0));
        map.put("stopInfoListReverse", stopInfos(line, 1));
        return map;
    }

    private Map<String, Object> detailNear(Line line, int direction, double[] point) {
        return detail(line, direction, nearest(stopsOf(line, direction), point));
    }

    // ---- answers

    /** Stops within NEARBY_METRES, nearest first, each with the lines (both directions) serving it. */
    private Object nearby(JsonObject body) {
        double[] point = location(body);
        List<Map<String, Object>> result = new ArrayList<>();
        if (point == null) {
            return result;
        }
        List<Stop> sorted = new ArrayList<>(stops.values());
        sorted.sort((a, b) -> Double.compare(metres(point[0], point[1], a.latitude, a.longitude),
                metres(point[0], point[1], b.latitude, b.longitude)));
        for (Stop stop : sorted) {
            double distance = metres(point[0], point[1], stop.latitude, stop.longitude);
            if (distance > NEARBY_METRES) {
                break;
            }
            List<Map<String, Object>> details = new ArrayList<>();
            for (Line line : lines.values()) {
                for (int direction = 0; direction < 2; direction++) {
                    if (stopsOf(line, direction).contains(stop)) {
                        details.add(detail(line, direction, stop));
                    }
                }
            }
            if (!details.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("name", stop.stopName);
                group.put("distance", (int) Math.round(distance));
                group.put("line", details);
                result.add(group);
            }
        }
        return result;
    }

    /**
     * Buses leave the first stop every headwayMinutes from start to stop time and take
     * minutesPerStop between stops. For each running bus: the seconds to each stop of its route,
     * 0 while within 20 s of a stop, negative once passed.
     */
    List<List<Integer>> buses(Line line, int direction) {
        int count = stopsOf(line, direction).size();
        int segment = line.minutesPerStop * 60;
        int now = LocalTime.now(clock).toSecondOfDay();
        int first = LocalTime.parse(line.start).toSecondOfDay();
        int last = LocalTime.parse(line.stop).toSecondOfDay();
        List<List<Integer>> buses = new ArrayList<>();
        for (int departure = first; departure <= last && departure <= now; departure += line.headwayMinutes * 60) {
            int travelled = now - departure;
            if (travelled > (count - 1) * segment) {
                continue;
            }
            List<Integer> times = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                int time = i * segment - travelled;
                times.add(Math.abs(time) <= 20 ? 0 : time);
            }
            buses.add(0, times);
        }
        return buses;
    }

    private Object realTime(JsonObject body) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement element : array(body, "buses")) {
            JsonObject asked = element.getAsJsonObject();
            Line line = lines.get(text(asked, "lineNo"));
            if (line == null) {
                continue;
            }
            int direction = direction(asked.get("direction"));
            List<Map<String, Object>> infos = new ArrayList<>();
            for (List<Integer> times : buses(line, direction)) {
                infos.add(single("times", times));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("lineNo", line.lineNo);
            map.put("direction", direction);
            map.put("busInfoList", infos);
            result.add(map);
        }
        return result;
    }

    /** Lines whose number or name holds the keyword, in both directions. */
    private Object search(JsonObject body) {
        String keyword = text(body, "keyword").trim();
        List<Map<String, Object>> result = new ArrayList<>();
        if (keyword.isEmpty()) {
            return result;
        }
        for (Line line : lines.values()) {
            if (line.lineNo.contains(keyword) || line.name.contains(keyword)) {
                result.add(detailNear(line, 0, location(body)));
                result.add(detailNear(line, 1, location(body)));
            }
        }
        return result;
    }

    private Object lineDetails(JsonObject body) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement element : array(body, "lines")) {
            JsonObject asked = element.getAsJsonObject();
            Line line = lines.get(text(asked, "lineNo"));
            if (line != null) {
                result.add(detailNear(line, direction(asked.get("direction")), location(body)));
            }
        }
        return result;
    }

    /** The stop of the other direction nearest to the given stop of the given direction. */
    private Object latestStop(JsonObject body) {
        Line line = line(text(body, "lineNo"));
        Stop stop = stops.get(text(body, "stopNo"));
        if (stop == null) {
            throw new NotFound("no stop " + text(body, "stopNo"));
        }
        int other = (direction(body.get("direction")) + 1) % 2;
        return stopInfo(nearest(stopsOf(line, other), new double[]{stop.latitude, stop.longitude}));
    }

    private Object collectList(JsonObject body) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<String> keys;
        synchronized (collects) {
            keys = new ArrayList<>(collects);
        }
        for (String key : keys) {
            String[] parts = key.split("_");
            result.add(detailNear(lines.get(parts[0]), Integer.parseInt(parts[1]), location(body)));
        }
        return result;
    }

    private Object collectGet(JsonObject body) {
        List<Boolean> collect = new ArrayList<>();
        for (JsonElement element : array(body, "lines")) {
            JsonObject asked = element.getAsJsonObject();
            collect.add(collects.contains(text(asked, "lineNo") + "_" + direction(asked.get("direction"))));
        }
        return single("collect", collect);
    }
}

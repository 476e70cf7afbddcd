package stubs.server;

// Stand-in for the app's own API server (BusRetrofitHolder's host, "https://api.example" in the app,
// set by the system property "bus.api.host"): answers GET /bus/tyche/homepage (the home tab list)
// and GET /bus/tyche/userAgreement (the agreement text) with the JSON of the data files
// stubs/data/tyche-homepage.json and stubs/data/tyche-userAgreement.json. BusServer mounts it.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TycheHandler implements HttpHandler {
    public static final String PATH = "/bus/tyche/";

    private final File dataDir;
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    /** Reads tyche-NAME.json from dataDir for PATH + NAME. */
    public TycheHandler(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Answers PATH + name with this JSON instead of its data file; null goes back to the file. */
    public void answer(String name, String json) {
        if (json == null) {
            answers.remove(name);
        } else {
            answers.put(name, json);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        String json = answers.get(name);
        File file = new File(dataDir, "tyche-" + name + ".json");
        if (json == null && name.matches("[A-Za-z]+") && file.isFile()) {
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        byte[] body = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

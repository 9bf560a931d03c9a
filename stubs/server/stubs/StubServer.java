// Stand-in for the app's backend and for the iTunes search, on this machine. It serves the chart and
// news feeds from data files, searches a small catalog for real (every word of the term must occur in
// the track or artist name) and serves the placeholder images that the data names.
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    public static final int PORT = 18080;

    /** Every request, path and query as sent, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final Path data;
    private final HttpServer server;
    private final JsonAdapter<List<Map<String, Object>>> catalogAdapter = new Moshi.Builder().build()
            .adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class, String.class, Object.class)));
    private final JsonAdapter<Map<String, Object>> responseAdapter = new Moshi.Builder().build()
            .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    public StubServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/charts", exchange -> sendFile(exchange, data.resolve("charts.json"), "application/json"));
        server.createContext("/news", exchange -> sendFile(exchange, data.resolve("news.json"), "application/json"));
        server.createContext("/itunes/search", this::search);
        server.createContext("/images/", exchange -> {
            String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
            sendFile(exchange, data.resolve("images").resolve(name), "image/png");
        });
    }

    /** Starts the server on the data folder that the system property stubs.data names. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer(Paths.get(System.getProperty("stubs.data", "stubs/server/data")));
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stub server on http://localhost:" + PORT + "/");
    }

    /** The catalog entries whose track or artist name holds every word of the term. */
    List<Map<String, Object>> find(String term) throws IOException {
        List<Map<String, Object>> found = new ArrayList<>();
        String[] words = term.toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
        for (Map<String, Object> track : catalogAdapter.fromJson(new String(Files.readAllBytes(data.resolve("catalog.json")), StandardCharsets.UTF_8))) {
            String names = (track.get("trackName") + " " + track.get("artistName")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= names.contains(word);
            }
            if (all) {
                found.add(track);
            }
        }
        return found;
    }

    private void search(HttpExchange exchange) throws IOException {
        String term = "";
        String query = exchange.getRequestURI().getRawQuery();
        // Only term is read; the iTunes search also honours limit, media, entity and country,
        // which are ignored here, so every matching catalog entry is returned.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("term=")) {
                term = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        List<Map<String, Object>> results = find(term);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("resultCount", results.size());
        response.put("results", results);
        send(exchange, 200, responseAdapter.toJson(response).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void sendFile(HttpExchange exchange, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file), type);
        } else {
            send(exchange, 404, new byte[0], "text/plain");
        }
    }

    private void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

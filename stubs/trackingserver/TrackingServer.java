package trackingserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the tracking API server, which can't be reached here: a small HTTP server on this
 * machine that answers the app's two requests from tracking-data.json, which ships beside it.
 * <pre>
 * GET /couriers                                     the couriers
 * GET /couriers/{code}/packages/{number}?extra=...  the package's history, newest first, and whether it
 *                                                   was delivered; an unknown number has no history
 * </pre>
 * Start it with {@code TrackingServer.main(port)}; the app's base-URL setting points at it.
 */
public class TrackingServer {
    private final HttpServer server;
    private final JsonObject data;

    private TrackingServer(int port) throws IOException {
        data = new Gson().fromJson(new InputStreamReader(
                TrackingServer.class.getResourceAsStream("tracking-data.json"), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static TrackingServer start(int port) throws IOException {
        return new TrackingServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        JsonElement answer = null;
        if (path.length == 2 && path[1].equals("couriers")) {
            answer = data.get("couriers");
        } else if (path.length == 5 && path[1].equals("couriers") && path[3].equals("packages") && isCourier(path[2])) {
            answer = trackPackage(path[2], path[4]);
        }
        byte[] body = (answer == null ? "{\"error\": \"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean isCourier(String code) {
        for (JsonElement courier : data.getAsJsonArray("couriers")) {
            if (courier.getAsJsonObject().get("code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject trackPackage(String courier, String trackingNumber) {
        for (JsonElement known : data.getAsJsonArray("packages")) {
            JsonObject pkg = known.getAsJsonObject();
            if (pkg.get("courierCode").getAsString().equals(courier) && pkg.get("trackingNumber").getAsString().equals(trackingNumber)) {
                return pkg;
            }
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("trackingNumber", trackingNumber);
        unknown.addProperty("completed", false);
        unknown.add("trackHistory", new JsonArray());
        return unknown;
    }
}

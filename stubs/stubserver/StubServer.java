/*
 * Stand-in for the Gamezop API and the more-games server, which cannot be reached from here: one
 * small HTTP server on this machine serving the data files beside it.
 *   GET  /v3/games  the catalogue, games.json
 *   POST /moreapps  with the form field "package": moreapps.json less the app that asked
 * Alone: mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.args="8080"
 * then start the app with -Dgamezop.url=http://127.0.0.1:8080/v3/games?id=YOUR_GAMEZOP_ID
 * and -Dmoregames.url=http://127.0.0.1:8080/moreapps
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Path.of(args.length > 1 ? args[1] : "stubs/stubserver"));
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on a loopback port (0: any free one), serving the files in dataDir. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v3/games", exchange -> {
            if (!exchange.getRequestMethod().equals("GET")) {
                reply(exchange, 405, "");
                return;
            }
            reply(exchange, 200, Files.readString(dataDir.resolve("games.json")));
        });
        server.createContext("/moreapps", exchange -> {
            if (!exchange.getRequestMethod().equals("POST")) {
                reply(exchange, 405, "");
                return;
            }
            String asker = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "package");
            JsonObject document = JsonParser.parseString(Files.readString(dataDir.resolve("moreapps.json"))).getAsJsonObject();
            JsonObject data = document.getAsJsonObject("data");
            JsonArray others = new JsonArray();
            for (JsonElement app : data.getAsJsonArray("moreApp")) {
                if (!app.getAsJsonObject().get("packageName").getAsString().equals(asker)) {
                    others.add(app);
                }
            }
            data.add("moreApp", others);
            reply(exchange, 200, document.toString());
        });
        server.start();
        return server;
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

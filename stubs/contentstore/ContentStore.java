// Small working replacement for the content server behind ApiClient.BaseUrl, which can't be had
// here. It listens on a loopback port and answers the form-encoded POST <base>/appdetails
// (api_key, app_name, account_name) with {"appdetails": [...]}: the videos that its data file
// holds under that account and app, or 404 with no body where the file holds none.
package contentstore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ContentStore {
    private final HttpServer server;

    /** Serves the data file, read again for each request, on a free loopback port. */
    public ContentStore(String dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/appdetails", exchange -> answer(exchange, dataFile));
        server.start();
    }

    /** The address to give ApiClient through the evritro.baseUrl setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, String dataFile) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                    URLDecoder.decode(field.length > 1 ? field[1] : "", StandardCharsets.UTF_8));
        }
        JsonObject accounts;
        try (Reader reader = new FileReader(dataFile)) {
            accounts = new JsonParser().parse(reader).getAsJsonObject();
        }
        JsonObject apps = accounts.getAsJsonObject(form.get("account_name"));
        JsonElement videos = apps == null ? null : apps.get(form.get("app_name"));
        if (videos == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        JsonObject reply = new JsonObject();
        reply.add("appdetails", videos);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

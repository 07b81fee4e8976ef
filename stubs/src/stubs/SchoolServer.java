/*
 * Stand-in for the school web service at http://school.example, which can't be had here. A small
 * HTTP server on 127.0.0.1 that answers the calls the app makes, computing each answer from
 * stubs/data/school.json, and serves the placeholder images of stubs/images. start() also sets
 * the JVM proxy properties, so the app's URLs stay as written and reach this server.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SchoolServer {

    /** Slider and card endpoints: the data list, the kind of its rows and the array name. */
    private static final Map<String, String[]> KINDS = new HashMap<>();

    static {
        KINDS.put("GetCo_ActivityImage", new String[] {"Slides", "Activity", "Activity_Image"});
        KINDS.put("GetNew_Activity", new String[] {"Cards", "Activity", "New_Activity"});
        KINDS.put("GetDay_ActivityImage", new String[] {"Slides", "Day", "Day_Image"});
        KINDS.put("GetNew_Day", new String[] {"Cards", "Day", "New_Day"});
        KINDS.put("Getmonth_ActivityImage", new String[] {"Slides", "Month", "Month_Image"});
        KINDS.put("GetNew_Month", new String[] {"Cards", "Month", "New_Month"});
        KINDS.put("GetFestival_ActivityImage", new String[] {"Slides", "Festival", "Festival_Image"});
        KINDS.put("GetNew_Festival", new String[] {"Cards", "Festival", "New_Festival"});
    }

    /** The school's data; a test may change it while the server runs. */
    public final JSONObject data;
    private final HttpServer server;

    private SchoolServer() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(new File("stubs/data/school.json").toPath()),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SchoolServer start() throws IOException, JSONException {
        SchoolServer school = new SchoolServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(school.server.getAddress().getPort()));
        return school;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            JSONObject answer = new JSONObject();
            if (KINDS.containsKey(name)) {
                String[] kind = KINDS.get(name);
                answer.put(kind[2], rows(kind[0], "Kind", kind[1]));
            } else if (name.equals("GetFinalimage")) {
                answer.put("FinalImage", rows("Gallery", "Celebration", query.get("Celebration"),
                        "Id", query.get("Id")));
            } else if (name.equals("UserDisplay_Gallery_detail")) {
                answer.put("DisplayList", rows("Gallery", "Type", query.get("Type"),
                        "Id", query.get("CID"), "SectionId", query.get("SectionId")));
            } else if (name.equals("ImageDownloadPermission")) {
                answer.put("AllowDownload", data.getString("AllowDownload"));
            } else {
                File image = new File("stubs/images", name);
                send(exchange, image.isFile() ? 200 : 404, "image/png",
                        image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
                return;
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Rows of a data list whose fields equal the given values, spaces removed as the app sends them. */
    private JSONArray rows(String list, String... keysAndValues) throws JSONException {
        JSONArray all = data.getJSONArray(list);
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            boolean matches = true;
            for (int k = 0; k < keysAndValues.length; k += 2) {
                matches &= row.optString(keysAndValues[k]).replace(" ", "").equals(keysAndValues[k + 1]);
            }
            if (matches) {
                found.put(row);
            }
        }
        return found;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

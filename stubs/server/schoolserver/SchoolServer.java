// Stand-in for the school's server, which can't be had here: the JDK's HTTP server answering each
// of ApiUrl's URLs from a JSON data file (stubs/server/school-data.json unless another is given),
// filtered by the form fields the screens post. Start it with the README's command.
package schoolserver;

import com.fenvoro.schoolapplication.utils.ApiUrl;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads a JSON data file once, then answers every request path on localhost at the port of
 * ApiUrl.BASE_URL until stop is called. A GET without a Basic Authorization header gets HTTP 401;
 * any other request has its URL-encoded body parsed into form fields. The path without its leading
 * slash picks a Route, and the Route's filter pairs keep only those records of the named data
 * array whose field equals the given form field, so a filtered form field that is missing matches
 * nothing. The path login instead returns the first student matching both ContactNo and RegNo.
 * Replies carry Status and Message, and an unknown URL or an empty result gives Status 404 in the
 * body but HTTP 200.
 */
public class SchoolServer {
    public static final Path DATA = Paths.get("stubs/server/school-data.json");

    /** One URL: the data list it answers from, the key the reply holds it under, and the form
     *  fields (form field to record field) a record must match. */
    private static final class Route {
        final String list, replyKey, okMessage;
        final String[] filters;

        Route(String list, String replyKey, String okMessage, String... filters) {
            this.list = list;
            this.replyKey = replyKey;
            this.okMessage = okMessage;
            this.filters = filters;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("std_list", new Route("students", "StudentList", "Success", "ContactNo", "ContactNo"));
        ROUTES.put("std_profile", new Route("students", "StudentProfile", "Success", "RegNo", "RegNo"));
        ROUTES.put("hw", new Route("homework", "GetHomeworkModel", "Success", "cls", "HomeWorkClass", "sec", "HomeWorkSection"));
        ROUTES.put("std_attendence", new Route("attendance", "AttendencecModels", "OK", "StudentId", "StudentId"));
        ROUTES.put("NewsNotice", new Route("notices", "NewsNotice", "Success", "class_id", "class_id", "section_id", "section_id", "cat_id", "cat_id"));
        ROUTES.put("holiday", new Route("holidays", "HolidayandEvents", "Success"));
        ROUTES.put("OnlineVideoClass", new Route("videos", "OnlineVideoClass", "Success", "cls", "cls", "sec", "sec"));
    }

    private final JsonObject data;
    private final HttpServer server;

    public SchoolServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        int port = URI.create(ApiUrl.BASE_URL).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new SchoolServer(args.length > 0 ? Paths.get(args[0]) : DATA);
        System.out.println("School server stand-in listening on " + ApiUrl.BASE_URL);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        int code = 200;
        JsonObject reply;
        if (exchange.getRequestMethod().equals("GET")
                && !String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).startsWith("Basic ")) {
            // ApiDataFetcher's GETs carry Basic credentials; the stand-in takes any.
            code = 401;
            reply = failure("Unauthorized");
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(name, parseForm(body));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String name, Map<String, String> form) {
        if (name.equals("login")) {
            for (JsonElement student : list("students")) {
                if (matches(student.getAsJsonObject(), form, "ContactNo", "ContactNo", "RegNo", "RegNo")) {
                    JsonObject reply = status("200", "OK");
                    reply.add("ContactNo", student.getAsJsonObject().get("ContactNo"));
                    return reply;
                }
            }
            return failure("Invalid contact number or reg no");
        }
        Route route = ROUTES.get(name);
        if (route == null) {
            return failure("Unknown URL");
        }
        JsonArray found = new JsonArray();
        for (JsonElement record : list(route.list)) {
            if (matches(record.getAsJsonObject(), form, route.filters)) {
                found.add(record);
            }
        }
        if (found.size() == 0) {
            return failure("No record found");
        }
        JsonObject reply = status("200", route.okMessage);
        reply.add(route.replyKey, found);
        return reply;
    }

    private JsonArray list(String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    /** filters holds pairs: a form field, then the record field that must equal it. */
    private static boolean matches(JsonObject record, Map<String, String> form, String... filters) {
        for (int i = 0; i < filters.length; i += 2) {
            JsonElement value = record.get(filters[i + 1]);
            if (value == null || !value.getAsString().equals(form.get(filters[i]))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject status(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", status);
        reply.addProperty("Message", message);
        return reply;
    }

    private static JsonObject failure(String message) {
        return status("404", message);
    }
}

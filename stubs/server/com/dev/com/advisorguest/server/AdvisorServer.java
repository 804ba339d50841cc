/*
 * Stand-in for the AdvisorGuest server, which cannot be had here: a small HTTP server on this
 * machine that serves the paths of RestClient and RestClientAdvisor from a seed data file
 * (stubs/server/seed.json by default). Sign-in checks the password and sets a session cookie,
 * /api/cookie sets the advisor cookie, and ratings are validated and kept in memory. Refusals
 * come as {"errors": [...]}.
 */
package com.dev.com.advisorguest.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AdvisorServer {
    private static final String SESSION = "_session";
    private static final String ADVISOR = "_advisor";

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonArray ratings = new JsonArray();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> advisorSessions = new ConcurrentHashMap<>();

    public AdvisorServer(int port, String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The ratings kept so far, in the order they came. */
    public synchronized JsonArray getRatings() {
        return ratings.deepCopy();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (RuntimeException e) {
            send(exchange, 400, errors("Requête invalide"));
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        if (route.equals("POST /accounts/sign_in")) {
            signIn(exchange);
        } else if (route.equals("POST /accounts/password")) {
            String email = body(exchange).getAsJsonObject("user").get("email").getAsString();
            if (findAccount(email) == null) {
                send(exchange, 404, errors("Aucun compte pour cet email"));
            } else {
                JsonObject sent = new JsonObject();
                sent.addProperty("message", "Les instructions ont été envoyées à " + email);
                send(exchange, 200, sent);
            }
        } else if (route.equals("GET /account") || route.equals("GET /api/cookie")
                || route.equals("DELETE /accounts/sign_out")) {
            String session = cookie(exchange, SESSION);
            JsonObject account = session == null ? null : sessions.get(session);
            if (account == null) {
                send(exchange, 401, errors("Vous devez vous connecter"));
            } else if (route.equals("GET /account")) {
                send(exchange, 200, account.get("account"));
            } else if (route.equals("GET /api/cookie")) {
                String token = UUID.randomUUID().toString();
                advisorSessions.put(token, session);
                exchange.getResponseHeaders().add("Set-Cookie", ADVISOR + "=" + token + "; Path=/");
                send(exchange, 200, new JsonObject());
            } else {
                sessions.remove(session);
                advisorSessions.values().removeIf(session::equals);
                send(exchange, 200, new JsonObject());
            }
        } else if (route.startsWith("GET /api/") || route.startsWith("POST /api/")) {
            String advisor = cookie(exchange, ADVISOR);
            if (advisor == null || !advisorSessions.containsKey(advisor)) {
                send(exchange, 401, errors("Session expirée"));
            } else {
                advisor(exchange, route);
            }
        } else {
            send(exchange, 404, errors("Introuvable"));
        }
    }

    private void signIn(HttpExchange exchange) throws IOException {
        JsonObject user = body(exchange).getAsJsonObject("user");
        JsonObject account = findAccount(user.get("email").getAsString());
        if (account == null || !account.get("password").getAsString().equals(user.get("password").getAsString())) {
            send(exchange, 401, errors("Email ou mot de passe incorrect"));
            return;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION + "=" + token + "; Path=/");
        send(exchange, 200, account.get("account"));
    }

    private void advisor(HttpExchange exchange, String route) throws IOException {
        if (route.equals("GET /api/question_themes")) {
            send(exchange, 200, seed.get("question_themes"));
        } else if (route.equals("POST /api/question_themes")) {
            JsonObject theme = new JsonObject();
            synchronized (this) {
                JsonArray themes = seed.getAsJsonArray("question_themes");
                theme.addProperty("id", themes.size() + 1);
                themes.add(theme);
            }
            send(exchange, 201, theme);
        } else if (route.equals("GET /api/questions")) {
            send(exchange, 200, seed.get("questions"));
        } else if (route.equals("GET /api/schools_questions")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonArray found = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("publications")) {
                JsonObject publication = element.getAsJsonObject();
                if (publication.get("app_type").getAsString().equals(query.get("type"))
                        && hasSchool(publication, query.get("school"))) {
                    found.add(publication);
                }
            }
            send(exchange, 200, found);
        } else if (route.equals("POST /api/home_ratings")) {
            rate(exchange);
        } else {
            send(exchange, 404, errors("Introuvable"));
        }
    }

    private void rate(HttpExchange exchange) throws IOException {
        JsonObject rating = body(exchange);
        int stars = rating.get("rating").getAsInt();
        if (stars < 1 || stars > 5) {
            send(exchange, 422, errors("La note doit être comprise entre 1 et 5"));
            return;
        }
        JsonObject publication = findPublication(rating.get("question_publication_id").getAsInt());
        if (publication == null || !hasSchool(publication, rating.get("school_id").getAsString())) {
            send(exchange, 422, errors("Question inconnue pour cette école"));
            return;
        }
        synchronized (this) {
            rating.addProperty("id", ratings.size() + 1);
            ratings.add(rating);
        }
        send(exchange, 201, rating);
    }

    private JsonObject findAccount(String email) {
        for (JsonElement element : seed.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().getAsJsonObject("account").get("email").getAsString().equalsIgnoreCase(email)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findPublication(int id) {
        for (JsonElement element : seed.getAsJsonArray("publications")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasSchool(JsonObject publication, String school) {
        for (JsonElement selected : publication.getAsJsonArray("selected")) {
            if (selected.getAsJsonObject().get("id").getAsString().equals(school)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String pair : header.split(";")) {
                String[] parts = pair.trim().split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return parts[1];
                }
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length == 2 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static JsonObject errors(String message) {
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add("errors", list);
        return errors;
    }

    private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stand-in for the app's servers, for the start and the tests: OAuth (oauth/token, oauth/logout),
 * GraphQL (POST at the base URL), the upload URLs it hands out, and the processing API
 * (video/{xid}?fields=encoding_progress). One JDK HttpServer on 127.0.0.1 on a free port; it keeps
 * its state (accounts from stubs/accounts.json, tokens, videos, uploaded bytes) and computes every
 * answer from it. Point the app's custom OAuth, GraphQL and processing URLs at start()'s result.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final String ACCOUNTS_FILE = "stubs/accounts.json";
    static final int MAX_FAILED_SIGNINS = 5;
    static final int TOKEN_LIFETIME_SECONDS = 36000;
    static final int PROGRESS_STEP = 50;
    /** The app's resume probe: one byte of a two-byte file, which the server stores nowhere. */
    static final String PROBE_RANGE = "bytes 1-1/2";
    static final Pattern CONTENT_RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");

    static class Account {
        String xid, email, username, name, password, accountType, language;
    }

    static class Token {
        Account account; // null for an app-only token
        String scope;
        boolean refresh;
        String grant; // the refresh token an access token was issued with
        long expiresAt;
    }

    static class Upload {
        String id, filename;
        byte[] data;
        int held; // bytes held from the start of the file
    }

    static class Video {
        String xid, title, description, category, language, password;
        Account owner;
        List<String> tags = new ArrayList<>();
        boolean isPrivate = true, isPublished;
        Upload media;
        int progress;
    }

    static class GraphqlError extends Exception {
        private static final long serialVersionUID = 1L;

        GraphqlError(String message) {
            super(message);
        }
    }

    private final String clientId, clientSecret;
    private final List<Account> accounts;
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Integer> failedSignIns = new HashMap<>();
    private final Map<String, Video> videos = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;
    private ExecutorService executor;
    private String base;

    public StubServer(String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        try (Reader reader = Files.newBufferedReader(Paths.get(ACCOUNTS_FILE))) {
            accounts = Arrays.asList(gson.fromJson(reader, Account[].class));
        }
    }

    /** Starts serving and returns the base URL, http://127.0.0.1:port/ */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/oauth/token", ex -> handle(ex, this::token));
        server.createContext("/oauth/logout", ex -> handle(ex, this::logout));
        server.createContext("/upload/", ex -> handle(ex, this::upload));
        server.createContext("/video/", ex -> handle(ex, this::processing));
        server.createContext("/", ex -> handle(ex, this::graphql));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return base;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The stored video as GraphQL returns it, plus its password; null when there is none. */
    public synchronized JsonObject video(String xid) {
        Video video = videos.get(xid);
        if (video == null) return null;
        JsonObject json = videoJson(video);
        json.addProperty("password", video.password);
        return json;
    }

    /** The xids of every stored video, oldest first. */
    public synchronized List<String> videoXids() {
        return new ArrayList<>(videos.keySet());
    }

    /** The bytes of the file linked to the video, or null. */
    public synchronized byte[] videoFile(String xid) {
        Video video = videos.get(xid);
        return video == null || video.media == null ? null : video.media.data.clone();
    }

    /** Whether the access token is known, unexpired and unrevoked. */
    public synchronized boolean tokenActive(String accessToken) {
        return activeAccessToken(accessToken) != null;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StubServer <client_id> <client_secret>");
            System.exit(2);
        }
        System.out.println(new StubServer(args[0], args[1]).start());
    }

    // --- HTTP plumbing

    interface Handler {
        void handle(HttpExchange ex) throws IOException;
    }

    private void handle(HttpExchange ex, Handler handler) {
        try {
            handler.handle(ex);
        } catch (Exception e) {
            try {
                send(ex, 500, error("server_error", String.valueOf(e)));
            } catch (Exception ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (body != null) ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject error(String error, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("error", error);
        json.addProperty("error_description", description);
        return json;
    }

    /** Reads the request body; an interrupted body gives the bytes that came. */
    private static byte[] body(HttpExchange ex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = ex.getRequestBody()) {
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // keep what arrived
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private String newId(String prefix, int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder(prefix);
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // --- OAuth

    private synchronized void token(HttpExchange ex) throws IOException {
        Map<String, String> form = form(body(ex));
        if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
            send(ex, 401, error("invalid_client", "unknown client"));
            return;
        }
        String grantType = String.valueOf(form.get("grant_type"));
        if (grantType.equals("password")) {
            String login = String.valueOf(form.get("username"));
            Account account = null;
            for (Account a : accounts) {
                if (a.email.equalsIgnoreCase(login) || a.username.equals(login)) account = a;
            }
            if (account == null) {
                send(ex, 400, error("invalid_grant", "incorrect credentials"));
                return;
            }
            int failed = failedSignIns.getOrDefault(account.xid, 0);
            if (failed >= MAX_FAILED_SIGNINS) {
                send(ex, 400, error("signin_attempts_exceeded", "too many failed sign-in attempts"));
            } else if (!account.password.equals(form.get("password"))) {
                failedSignIns.put(account.xid, failed + 1);
                send(ex, 400, error("invalid_grant", "incorrect credentials"));
            } else if (account.accountType.equals("partner")) {
                send(ex, 400, error("unauthorized_client", "partner account not verified"));
            } else {
                failedSignIns.remove(account.xid);
                send(ex, 200, issue(account, form.get("scope"), true));
            }
        } else if (grantType.equals("refresh_token")) {
            Token old = tokens.get(String.valueOf(form.get("refresh_token")));
            if (old == null || !old.refresh) {
                send(ex, 400, error("invalid_grant", "unknown refresh token"));
                return;
            }
            tokens.remove(form.get("refresh_token"));
            send(ex, 200, issue(old.account, old.scope, true));
        } else if (grantType.equals("client_credentials")) {
            send(ex, 200, issue(null, null, false));
        } else {
            send(ex, 400, error("unsupported_grant_type", grantType));
        }
    }

    private JsonObject issue(Account account, String scope, boolean withRefresh) {
        JsonObject json = new JsonObject();
        String refresh = null;
        if (withRefresh) {
            refresh = newId("r", 20);
            Token token = new Token();
            token.account = account;
            token.scope = scope;
            token.refresh = true;
            token.expiresAt = Long.MAX_VALUE;
            tokens.put(refresh, token);
        }
        String access = newId("a", 20);
        Token token = new Token();
        token.account = account;
        token.scope = scope;
        token.grant = refresh;
        token.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000L;
        tokens.put(access, token);
        json.addProperty("access_token", access);
        // With serializeNulls, a client_credentials answer here carries "refresh_token": null and
        // "uid": null, whereas OAuth 2.0 leaves refresh_token out of a response that has none.
        json.addProperty("refresh_token", refresh);
        json.addProperty("token_type", "Bearer");
        json.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        json.addProperty("uid", account == null ? null : account.xid);
        json.addProperty("scope", scope);
        return json;
    }

    /** Revokes a token; a refresh token takes the access tokens issued with it along. */
    private void revoke(String value) {
        Token token = tokens.remove(value);
        if (token != null && token.refresh) tokens.values().removeIf(t -> value.equals(t.grant));
    }

    private synchronized void logout(HttpExchange ex) throws IOException {
        String basic = "Basic " + Base64.getEncoder().encodeToString(
                (clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        Map<String, String> form = form(body(ex));
        if (!basic.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            send(ex, 401, error("invalid_client", "unknown client"));
        } else if (form.get("token") == null) {
            send(ex, 400, error("invalid_request", "token missing"));
        } else {
            revoke(form.get("token"));
            send(ex, 200, null);
        }
    }

    private Token activeAccessToken(String value) {
        Token token = value == null ? null : tokens.get(value);
        return token == null || token.refresh || token.expiresAt < System.currentTimeMillis() ? null : token;
    }

    /** The bearer's token, or null after answering 401. */
    private Token bearer(HttpExchange ex) throws IOException {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Token token = header != null && header.startsWith("Bearer ") ? activeAccessToken(header.substring(7)) : null;
        if (token == null) send(ex, 401, error("invalid_token", "missing, unknown, expired or revoked token"));
        return token;
    }

    // --- GraphQL

    private void graphql(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/") || !ex.getRequestMethod().equals("POST")) {
            send(ex, 404, error("not_found", ex.getRequestURI().getPath()));
            return;
        }
        JsonObject request = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject reply = new JsonObject();
        synchronized (this) {
            Token token = bearer(ex);
            if (token == null) return;
            JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                    ? request.getAsJsonObject("variables") : new JsonObject();
            try {
                // Unlike a GraphQL server, which runs the query document and returns only the
                // fields it selects, this stub ignores the query text. It picks a branch by
                // operationName alone and returns fixed shapes, with __typename on every object
                // and every video field, whether selected or not.
                reply.add("data", operation(str(request, "operationName"), variables, token.account));
            } catch (GraphqlError e) {
                JsonObject error = new JsonObject();
                error.addProperty("message", e.getMessage());
                JsonArray errors = new JsonArray();
                errors.add(error);
                reply.add("data", null);
                reply.add("errors", errors);
            }
        }
        send(ex, 200, reply);
    }

    private JsonObject operation(String name, JsonObject variables, Account user) throws GraphqlError {
        JsonObject data = new JsonObject();
        if ("GetAccountInfo".equals(name)) {
            data.add("me", user == null ? null : me(user));
            return data;
        }
        if ("GetVideos".equals(name)) {
            JsonObject me = null;
            if (user != null) {
                JsonArray edges = new JsonArray();
                JsonElement xids = variables.get("videoXids");
                for (Video video : videos.values()) {
                    if (video.owner == user && (xids == null || xids.isJsonNull() || contains(xids.getAsJsonArray(), video.xid))) {
                        JsonObject edge = typed("VideoEdge");
                        edge.add("node", videoJson(video));
                        edges.add(edge);
                    }
                }
                JsonObject connection = typed("VideoConnection");
                connection.add("edges", edges);
                me = typed("User");
                me.add("uploadedVideos", connection);
            }
            data.add("me", me);
            return data;
        }
        if (user == null) throw new GraphqlError("authentication required for " + name);
        if ("GenerateUrlAndCreateResource".equals(name)) {
            Upload upload = new Upload();
            upload.id = newId("u", 12);
            Video video = new Video();
            video.xid = newId("x", 4);
            video.owner = user;
            update(video, variables.getAsJsonObject("videoInput"));
            uploads.put(upload.id, upload);
            videos.put(video.xid, video);
            JsonObject fileUpload = typed("FileUpload");
            fileUpload.addProperty("uploadURL", base + "upload/" + upload.id);
            fileUpload.addProperty("progressURL", base + "upload/" + upload.id + "/progress");
            JsonObject generated = typed("GenerateFileUploadUrlPayload");
            generated.add("fileUpload", fileUpload);
            data.add("generateFileUploadUrl", generated);
            data.add("createVideo", payload("CreateVideoPayload", video));
            return data;
        }
        if ("UpdateVideo".equals(name)) {
            JsonObject input = variables.getAsJsonObject("updateInput");
            Video video = ownVideo(user, str(input, "xid"));
            update(video, input);
            data.add("updateVideo", payload("UpdateVideoPayload", video));
            return data;
        }
        if ("DeleteVideo".equals(name)) {
            Video video = ownVideo(user, str(variables.getAsJsonObject("deleteInput"), "xid"));
            videos.remove(video.xid);
            JsonObject deleted = typed("DeleteVideoPayload");
            deleted.addProperty("status", "SUCCESS");
            data.add("deleteVideo", deleted);
            return data;
        }
        throw new GraphqlError("unknown operation " + name);
    }

    private Video ownVideo(Account user, String xid) throws GraphqlError {
        Video video = xid == null ? null : videos.get(xid);
        if (video == null || video.owner != user) throw new GraphqlError("video not found: " + xid);
        return video;
    }

    /** Applies a CreateVideoInput or UpdateVideoInput; nothing changes when it is refused. */
    private void update(Video video, JsonObject input) throws GraphqlError {
        if (input == null) throw new GraphqlError("input missing");
        Upload media = null;
        String url = str(input, "url");
        if (url != null) {
            for (Upload upload : uploads.values()) {
                if (url.equals(mediaUrl(upload)) && upload.data != null && upload.held == upload.data.length) media = upload;
            }
            if (media == null) throw new GraphqlError("no uploaded file at " + url);
        }
        String password = str(input, "password");
        if (password != null && password.isEmpty() && video.password == null) throw new GraphqlError("password is empty");
        if (media != null) {
            video.media = media;
            video.progress = 0;
        }
        if (input.has("title")) video.title = str(input, "title");
        if (input.has("description")) video.description = str(input, "description");
        if (input.has("category")) video.category = str(input, "category");
        if (input.has("language")) video.language = str(input, "language");
        if (input.has("tags")) {
            video.tags.clear();
            if (input.get("tags").isJsonArray()) {
                for (JsonElement tag : input.getAsJsonArray("tags")) video.tags.add(tag.getAsString());
            }
        }
        if (has(input, "published")) video.isPublished = input.get("published").getAsBoolean();
        if (has(input, "private")) {
            video.isPrivate = input.get("private").getAsBoolean();
            video.password = null;
        }
        if (password != null) {
            // an empty password keeps the one stored, as the app sends "" when it does not know it
            if (!password.isEmpty()) video.password = password;
            video.isPrivate = true;
        }
    }

    private JsonObject me(Account user) {
        JsonObject me = typed("User");
        me.addProperty("xid", user.xid);
        me.addProperty("email", user.email);
        me.addProperty("name", user.name);
        me.addProperty("username", user.username);
        me.addProperty("accountType", user.accountType);
        me.add("language", language(user.language));
        return me;
    }

    private JsonObject payload(String type, Video video) {
        JsonObject payload = typed(type);
        payload.add("video", videoJson(video));
        return payload;
    }

    private JsonObject videoJson(Video video) {
        JsonObject json = typed("Video");
        json.addProperty("id", "video:" + video.xid);
        json.addProperty("xid", video.xid);
        json.addProperty("url", base + "video/" + video.xid);
        json.add("thumbnailURL", null);
        json.addProperty("category", video.category);
        json.addProperty("title", video.title);
        json.addProperty("description", video.description);
        json.addProperty("isPrivate", video.isPrivate);
        json.addProperty("isPasswordProtected", video.password != null);
        json.addProperty("isPublished", video.isPublished);
        json.add("language", language(video.language));
        JsonArray edges = new JsonArray();
        for (String label : video.tags) {
            JsonObject tag = typed("Tag");
            tag.addProperty("label", label);
            JsonObject edge = typed("TagEdge");
            edge.add("node", tag);
            edges.add(edge);
        }
        JsonObject tags = typed("TagConnection");
        tags.add("edges", edges);
        json.add("tags", tags);
        return json;
    }

    private JsonObject language(String code) {
        if (code == null) return null;
        JsonObject language = typed("Language");
        language.addProperty("codeAlpha2", code);
        return language;
    }

    private static JsonObject typed(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("__typename", type);
        return json;
    }

    private static boolean has(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull();
    }

    private static String str(JsonObject json, String key) {
        return json != null && has(json, key) ? json.get(key).getAsString() : null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (!e.isJsonNull() && e.getAsString().equals(value)) return true;
        }
        return false;
    }

    // --- upload

    private String mediaUrl(Upload upload) {
        return base + "media/" + upload.id;
    }

    private void upload(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/upload/".length());
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        Matcher m = CONTENT_RANGE.matcher(range == null ? "" : range);
        byte[] body = body(ex);
        synchronized (this) {
            Upload upload = uploads.get(id);
            if (upload == null || !ex.getRequestMethod().equals("POST")) {
                send(ex, 404, error("not_found", "no upload at " + id));
            } else if (!m.matches()) {
                send(ex, 400, error("invalid_request", "Content-Range missing or malformed"));
            } else if (range.equals(PROBE_RANGE)) {
                sendHeld(ex, upload, 201);
            } else {
                long from = Long.parseLong(m.group(1)), to = Long.parseLong(m.group(2)), total = Long.parseLong(m.group(3));
                if (upload.data == null && total <= Integer.MAX_VALUE) upload.data = new byte[(int) total];
                if (upload.data == null || upload.data.length != total || from > upload.held || to >= total) {
                    sendHeld(ex, upload, 416);
                    return;
                }
                int count = (int) Math.min(body.length, to - from + 1);
                System.arraycopy(body, 0, upload.data, (int) from, count);
                upload.held = (int) Math.max(upload.held, from + count);
                String disposition = ex.getRequestHeaders().getFirst("Content-Disposition");
                if (disposition != null && disposition.contains("filename=")) {
                    upload.filename = URLDecoder.decode(disposition.substring(disposition.indexOf("filename=") + 9), "UTF-8");
                }
                if (upload.held < upload.data.length) {
                    sendHeld(ex, upload, 201);
                    return;
                }
                JsonObject done = new JsonObject();
                done.addProperty("name", upload.filename);
                done.addProperty("size", String.valueOf(upload.data.length));
                done.addProperty("hash", sha1(upload.data));
                done.addProperty("url", mediaUrl(upload));
                send(ex, 200, done);
            }
        }
    }

    /** Answers with the bytes held, as a Range header (none when nothing is held). */
    private void sendHeld(HttpExchange ex, Upload upload, int status) throws IOException {
        if (upload.held > 0) ex.getResponseHeaders().set("Range", "bytes=0-" + (upload.held - 1));
        send(ex, status, null);
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- processing API

    private synchronized void processing(HttpExchange ex) throws IOException {
        Token token = bearer(ex);
        if (token == null) return;
        Video video = videos.get(ex.getRequestURI().getPath().substring("/video/".length()));
        if (video == null || video.owner != token.account) {
            send(ex, 404, error("not_found", "no such video"));
            return;
        }
        // Encoding progress in this stub moves by PROGRESS_STEP on each poll, not with time. With
        // a step of 50, the first poll after a file is linked reads 50, the second reads 100, and
        // later polls stay at 100. A video with no file stays at 0, however often it is polled.
        if (video.media != null) video.progress = Math.min(100, video.progress + PROGRESS_STEP);
        JsonObject json = new JsonObject();
        json.addProperty("encoding_progress", video.progress);
        send(ex, 200, json);
    }
}

// Stand-in for the app's REST backend, which cannot be had: an in-process HTTP server
// (com.sun.net.httpserver + Gson) on 127.0.0.1 that answers every /webservices/ route the app calls,
// whatever the Host header, and serves the uploaded photos under /files/. Routing, sessions and
// multipart parsing live here; the data and rules live in Store. Pets move on by themselves on a
// daemon timer (status 1 -> 2 -> 3, 10 s each); tests call processPets() instead of waiting.
// It also stands in for Instagram's sign-in (see instagram()).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** PUBLIC: no session needed; USER: a known session_token; GUEST: the session is optional. */
    private enum Access { PUBLIC, USER, GUEST }

    private interface Handler {
        JsonObject handle(Store.User user, String[] args, Request request);
    }

    private static final class Route {
        final String[] pattern;
        final Access access;
        final Handler handler;

        Route(String pattern, Access access, Handler handler) {
            this.pattern = pattern.split("/");
            this.access = access;
            this.handler = handler;
        }
    }

    private static final class Request {
        final String token, contentType;
        final byte[] body;

        Request(String token, String contentType, byte[] body) {
            this.token = token;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
        }

        /** The JSON object body; missing keys read as null, an empty body as {}. */
        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
            }
            throw new Store.ApiError(4000, "The request body must be a JSON object.");
        }

        /** The bytes of the multipart part "uploaded_photo" that has a filename; null if none. */
        byte[] photo() {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!contentType.toLowerCase().startsWith("multipart/") || !m.find())
                throw new Store.ApiError(4000, "The photo must be sent as multipart/form-data.");
            byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] data = new byte[body.length + 2];
            data[0] = '\r';
            data[1] = '\n';
            System.arraycopy(body, 0, data, 2, body.length);
            int at = indexOf(data, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                int next = indexOf(data, delimiter, start);
                if (next < 0) break;
                int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headersEnd > 0 && headersEnd < next) {
                    String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
                    if (Pattern.compile("[;\\s]name=\"uploaded_photo\"").matcher(headers).find()
                            && Pattern.compile("filename=\"[^\"]+\"").matcher(headers).find())
                        return java.util.Arrays.copyOfRange(data, headersEnd + 4, next);
                }
                at = next;
            }
            return null;
        }
    }

    private final HttpServer server;
    private final Store store;
    private final ScheduledExecutorService timer;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        store = new Store(url());
        addRoutes();
        server.createContext("/", this::serve);
        server.start();
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-pet-timer");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(store::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** Binds 127.0.0.1 on a free port, starts and returns the server. */
    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        timer.shutdownNow();
        server.stop(0);
    }

    /** The reset code that v1/users/forgotPassword "e-mailed" to that address, or null. */
    public String lastOtp(String email) {
        return store.lastOtp(email);
    }

    /** A one-use sign-in link token for an existing account, for v1/users/autheticateWithToken. */
    public String issueLinkToken(String email) {
        return store.issueLinkToken(email);
    }

    /** The push token the app last sent when that account logged in or signed up, or null. */
    public String deviceToken(String email) {
        return store.deviceToken(email);
    }

    /** The sticker-making step, done now: pets of status 1 or 2 become complete stickers. */
    public void processPets() {
        store.processPets();
    }

    public void rejectPet(String petId) {
        store.rejectPet(petId);
    }

    private void addRoutes() {
        Store s = store;
        on("v1/users/register", Access.PUBLIC, (u, a, r) -> s.register(r.json()));
        on("v1/users/authenticate", Access.PUBLIC, (u, a, r) -> s.authenticate(r.json()));
        on("v1/users/autheticateWithToken", Access.PUBLIC, (u, a, r) -> s.loginWithLink(r.json()));
        on("v1/users/forgotPassword", Access.PUBLIC, (u, a, r) -> s.forgotPassword(r.json()));
        on("v1/users/autheticateOTP", Access.PUBLIC, (u, a, r) -> s.resetPassword(r.json()));
        on("v1/users/logout", Access.USER, (u, a, r) -> s.logout(r.token));
        on("v1/users/settings", Access.USER, (u, a, r) -> s.settings(u, r.json()));
        on("v1/pets/uploadPetPhoto", Access.USER, (u, a, r) -> s.upload(u, r.photo()));
        on("v1/pets/editpetdata", Access.USER, (u, a, r) -> s.editPet(u, r.json()));
        on("v1/pets/deletepet", Access.USER, (u, a, r) -> s.deletePet(u, r.json()));
        on("v1/pets/petlist", Access.USER, (u, a, r) -> s.petList(u));
        on("v1/pets/deletesticker", Access.USER, (u, a, r) -> s.deleteSticker(u, r.json()));
        on("v1/getLastPetUloadedDetails", Access.USER, (u, a, r) -> s.lastNamedPet(u));
        on("v1/getUserPacks", Access.USER, (u, a, r) -> s.userPacks(u));
        on("v1/stickerStatus/*/*/*", Access.USER, (u, a, r) -> s.stickerStatus(u, a[0], num(a[1]), num(a[2])));
        on("v1/stickerCount", Access.USER, (u, a, r) -> s.stickerCount(u));
        on("v1/myStickers/*/*", Access.USER, (u, a, r) -> s.myStickers(u, num(a[0]), num(a[1])));
        on("v1/allStickers/*/*", Access.GUEST, (u, a, r) -> s.catalogue(u, num(a[0]), num(a[1])));
        on("v1/linkedPacks/list/*/*/*", Access.GUEST, (u, a, r) -> s.linkedPacks(u, num(a[0]), num(a[1]), num(a[2])));
        on("v1/getPackDetails/*", Access.GUEST, (u, a, r) -> s.packDetails(u, a[0]));
        on("v1/pack", Access.USER, (u, a, r) -> s.linkPack(u, r.json()));
        on("v1/getUserTokenDetails", Access.USER, (u, a, r) -> s.wallet(u));
        on("v1/checkTransaction", Access.USER, (u, a, r) -> s.checkTransaction(r.json()));
        on("v1/subscription/add", Access.USER, (u, a, r) -> s.addSubscription(u, r.json()));
        on("v1/trendingRecentStickers/list/*", Access.USER, (u, a, r) -> s.trendingOrRecent(u, a[0]));
        on("v1/search/*/*", Access.USER, (u, a, r) -> s.search(u, num(a[0]), num(a[1]), r.json()));
        on("v1/updateStickerShareStatus", Access.USER, (u, a, r) -> s.share(u, r.json()));
    }

    private void on(String pattern, Access access, Handler handler) {
        routes.add(new Route(pattern, access, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (HttpExchange e = exchange) {
            String path = e.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            byte[] body = e.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                byte[] file = store.file(path.substring("/files/".length()));
                if (file == null) send(e, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(e, 200, contentType(file), file);
                return;
            }
            if (path.equals("/oauth/access_token") || path.equals("/me")) {
                send(e, 200, "application/json; charset=UTF-8", gson.toJson(instagram(path, path.equals("/me")
                        ? e.getRequestURI().getRawQuery() : new String(body, StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            try {
                answer = dispatch(path, new Request(e.getRequestHeaders().getFirst("session_token"),
                        e.getRequestHeaders().getFirst("Content-Type"), body));
            } catch (Store.ApiError error) {
                answer = Store.ok(error.code, error.getMessage());
            } catch (RuntimeException error) {
                answer = Store.ok(5000, "Something went wrong on the server.");
            }
            send(e, 200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Stands in for Instagram's sign-in (api.instagram.com/oauth/access_token and graph.instagram.com/me, which the
     * app reaches through the server setting): an authorization code "c" is the Instagram user with id "c", whose
     * token is "ig-token-c" and whose username is "ig_c".
     */
    private static JsonObject instagram(String path, String form) {
        // Any code or token is accepted, and the client id, secret, redirect URI and grant type in
        // the form are ignored. Instagram rejects an unknown or already-used authorization code
        // with an error.
        Matcher m = Pattern.compile("(?:^|&)(?:code|access_token)=(?:ig-token-)?([^&]*)").matcher(form == null ? "" : form);
        String id = m.find() ? m.group(1) : "";
        JsonObject o = new JsonObject();
        if (path.equals("/me")) {
            o.addProperty("id", id);
            o.addProperty("username", "ig_" + id);
        } else {
            o.addProperty("access_token", "ig-token-" + id);
            o.addProperty("user_id", id);
        }
        return o;
    }

    private JsonObject dispatch(String path, Request request) {
        String prefix = "/webservices/";
        String[] segments = path.startsWith(prefix) ? path.substring(prefix.length()).split("/") : new String[0];
        for (Route route : routes) {
            if (route.pattern.length != segments.length) continue;
            List<String> args = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                if (route.pattern[i].equals("*")) args.add(segments[i]);
                else match = route.pattern[i].equals(segments[i]);
            }
            if (!match) continue;
            Store.User user = store.session(request.token);
            if (user == null && route.access == Access.USER)
                throw new Store.ApiError(5010, "Your session has expired. Please log in again.");
            return route.handler.handle(user, args.toArray(new String[0]), request);
        }
        throw new Store.ApiError(4004, "This service does not exist.");
    }

    private static void send(HttpExchange e, int status, String type, byte[] bytes) throws IOException {
        e.getResponseHeaders().set("Content-Type", type);
        e.sendResponseHeaders(status, bytes.length);
        e.getResponseBody().write(bytes);
    }

    /** PNG, JPEG or octet-stream, sniffed from the bytes. */
    static String contentType(byte[] b) {
        if (b.length >= 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length >= 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "image/jpeg";
        return "application/octet-stream";
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Store.ApiError(4000, "The page and size must be whole numbers.");
        }
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

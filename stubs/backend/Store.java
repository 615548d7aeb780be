// Stand-in for the app's REST backend, which cannot be had: the in-memory data and business rules
// behind BackendServer's routes (accounts, sessions, tokens, pets, packs, stickers, shares,
// purchases). Every method answers the JSON object the
// app reads ({statusCode, message, ...}) or throws ApiError with the statusCode and message to send.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {

    /** An application error: sent as HTTP 200 with this statusCode and message. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        int id, loginType, tokens = 3;
        String fullName, email, password, socialId, referalCode, sessionStart = "", notificationStatus = "0", deviceToken;
    }

    /** Status: 0 uploaded, 1 pending, 2 processing, 3 complete, 4 rejected, 6 deleted by the user. */
    private static class Pet {
        int id, userId, status;
        long statusSince;
        String name, tags, packId, image, created;
    }

    /** A user's pet pack; its stickers are completed pets (sticker id = pet id, url = pet image). */
    private static class Pack {
        int id, ownerId;
        String name;
        final List<Pet> stickers = new ArrayList<>();
    }

    private static final long STEP_MILLIS = 10_000;

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>(), linkTokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>(); // lower-case e-mail -> code
    private final Map<Integer, Pet> pets = new LinkedHashMap<>();
    private final Map<Integer, Pack> packs = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> links = new HashMap<>(); // user id -> linked pack ids
    private final List<int[]> shares = new ArrayList<>(); // {user id, sticker id}, oldest first
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> creditedTransactions = new HashSet<>();
    private int nextUserId = 1, nextPetId = 1, nextPackId = 1;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- accounts and sessions ----

    synchronized User session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    synchronized JsonObject register(JsonObject b) {
        String email = trim(str(b, "email")), password = str(b, "password");
        if (!email.contains("@") || password == null || password.isEmpty())
            throw new ApiError(4000, "Please enter a valid e-mail address and a password.");
        if (emailUser(email) != null)
            throw new ApiError(4002, "An account with this e-mail address already exists.");
        String name = trim(str(b, "fullName"));
        User u = newUser(1, email, name.isEmpty() ? email.substring(0, email.indexOf('@')) : name, str(b, "referredBy"));
        u.password = password;
        return login(u, b, 1003, "Your account has been created.");
    }

    synchronized JsonObject authenticate(JsonObject b) {
        int type = integer(b, "loginType");
        if (type == 1) {
            User u = emailUser(trim(str(b, "emailId")));
            if (u == null || !u.password.equals(str(b, "password")))
                throw new ApiError(4001, "The e-mail address or password is incorrect.");
            return login(u, b, 1002, "You are logged in.");
        }
        if (type < 2 || type > 6) throw new ApiError(4000, "This login type is not supported.");
        String socialId = trim(str(b, "socialId"));
        if (socialId.isEmpty()) throw new ApiError(4000, "The social account id is missing.");
        User u = users.stream().filter(x -> x.loginType == type && socialId.equals(x.socialId)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(type, trim(str(b, "emailId")), trim(str(b, "fullName")), str(b, "referredBy"));
            u.socialId = socialId;
        }
        return login(u, b, 1002, "You are logged in.");
    }

    synchronized String deviceToken(String email) {
        return users.stream().filter(x -> x.email.equalsIgnoreCase(trim(email))).map(x -> x.deviceToken).findFirst().orElse(null);
    }

    synchronized JsonObject loginWithLink(JsonObject b) {
        User u = linkTokens.remove(trim(str(b, "authenticationToken")));
        if (u == null) throw new ApiError(4001, "This sign-in link is invalid or has already been used.");
        return login(u, b, 1002, "You are logged in.");
    }

    synchronized String issueLinkToken(String email) {
        User u = users.stream().filter(x -> x.email.equalsIgnoreCase(trim(email))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No account for " + email));
        String token = newToken();
        linkTokens.put(token, u);
        return token;
    }

    synchronized JsonObject forgotPassword(JsonObject b) {
        String email = trim(str(b, "email"));
        if (emailUser(email) == null) throw new ApiError(4004, "No account uses this e-mail address.");
        resetCodes.put(email.toLowerCase(Locale.ROOT), String.format("%06d", random.nextInt(1_000_000)));
        JsonObject o = ok(5009, "A reset code has been sent to your e-mail address.");
        o.addProperty("timeRemaining", 60);
        return o;
    }

    synchronized String lastOtp(String email) {
        return resetCodes.get(trim(email).toLowerCase(Locale.ROOT));
    }

    synchronized JsonObject resetPassword(JsonObject b) {
        String email = trim(str(b, "email")).toLowerCase(Locale.ROOT), code = resetCodes.get(email);
        User u = emailUser(email);
        if (u == null || code == null || !code.equals(trim(str(b, "otp"))))
            throw new ApiError(4001, "The reset code is incorrect.");
        String password = str(b, "newPassword");
        if (password == null || password.isEmpty()) throw new ApiError(4000, "Please enter a new password.");
        if (!password.equals(str(b, "confirmNewPassword"))) throw new ApiError(4000, "The new passwords do not match.");
        u.password = password;
        resetCodes.remove(email);
        return ok(1006, "Your password has been changed.");
    }

    synchronized JsonObject logout(String token) {
        sessions.remove(token);
        return ok(1031, "You have been logged out.");
    }

    synchronized JsonObject settings(User u, JsonObject b) {
        String status = str(b, "notificationStatus");
        if (!"0".equals(status) && !"1".equals(status))
            throw new ApiError(4000, "The notification setting must be 0 or 1.");
        u.notificationStatus = status;
        return ok(1030, "Your notification setting has been saved.");
    }

    private User newUser(int loginType, String email, String name, String referredBy) {
        User u = new User();
        u.id = nextUserId++;
        u.loginType = loginType;
        u.email = email;
        u.fullName = name;
        do u.referalCode = "RV" + Integer.toString(100_000 + random.nextInt(900_000), 36).toUpperCase(Locale.ROOT);
        while (users.stream().anyMatch(x -> x.referalCode.equals(u.referalCode)));
        String by = trim(referredBy);
        users.stream().filter(x -> x.referalCode.equalsIgnoreCase(by)).findFirst().ifPresent(x -> x.tokens++);
        users.add(u);
        return u;
    }

    private User emailUser(String email) {
        return users.stream().filter(x -> x.loginType == 1 && x.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** A new session; the push token the app sent (deviceToken) is kept for the account. */
    private JsonObject login(User u, JsonObject b, int code, String message) {
        u.deviceToken = str(b, "deviceToken");
        String token = newToken();
        sessions.put(token, u);
        u.sessionStart = now();
        JsonObject o = ok(code, message);
        o.addProperty("sessionToken", token);
        o.add("userData", userJson(u));
        return o;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("fullName", u.fullName);
        o.addProperty("emailId", u.email);
        o.addProperty("sessionStartDate", u.sessionStart);
        o.addProperty("loginType", u.loginType);
        o.addProperty("pet_counts", livePets(u).size());
        o.addProperty("notificationStatus", u.notificationStatus);
        o.addProperty("referalCode", u.referalCode);
        o.addProperty("tokenCount", u.tokens);
        return o;
    }

    // ---- pets ----

    synchronized JsonObject upload(User u, byte[] photo) {
        if (photo == null || photo.length == 0) throw new ApiError(4000, "Please choose a photo to upload.");
        if (u.tokens <= 0) throw new ApiError(4003, "You have no tokens left. Buy more tokens to upload another photo.");
        u.tokens--;
        Pet p = new Pet();
        p.id = nextPetId++;
        p.userId = u.id;
        p.created = now();
        p.statusSince = System.currentTimeMillis();
        String type = BackendServer.contentType(photo);
        String file = p.id + (type.equals("image/png") ? ".png" : type.equals("image/jpeg") ? ".jpg" : ".bin");
        files.put(file, photo);
        p.image = baseUrl + "/files/" + file;
        pets.put(p.id, p);
        JsonObject o = ok(1049, "Your photo has been uploaded.");
        o.addProperty("pet_id", String.valueOf(p.id));
        o.addProperty("file_url", p.image);
        o.addProperty("totalUploads", livePets(u).size());
        o.addProperty("tokenCount", u.tokens);
        return o;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized JsonObject editPet(User u, JsonObject b) {
        Pet p = ownPet(u, str(b, "pet_id", "petId", "id"));
        String name = str(b, "name");
        if (name == null || name.trim().isEmpty()) throw new ApiError(4000, "Please give your pet a name.");
        p.name = name;
        p.tags = str(b, "tags");
        p.packId = str(b, "packId", "pack_id");
        if (p.status == 0 || p.status == 4) setStatus(p, 1);
        return ok(2032, "Your pet's details have been saved.");
    }

    synchronized JsonObject deletePet(User u, JsonObject b) {
        Pet p = ownPet(u, str(b, "pet_id", "petId", "id"));
        removeSticker(p);
        setStatus(p, 6);
        u.tokens++;
        JsonObject o = ok(2033, "Your pet has been deleted.");
        o.addProperty("totalUploads", livePets(u).size());
        return o;
    }

    synchronized JsonObject petList(User u) {
        JsonObject o = ok(1036, "Your pets.");
        o.add("pets", array(livePets(u), this::petJson));
        return o;
    }

    /** The most recent named pet of the user other than the latest upload (the one being edited). */
    synchronized JsonObject lastNamedPet(User u) {
        List<Pet> live = livePets(u);
        Pet found = null;
        for (int i = live.size() - 2; i >= 0 && found == null; i--)
            if (live.get(i).name != null && !live.get(i).name.trim().isEmpty()) found = live.get(i);
        JsonObject o = ok(1054, "Your last uploaded pet.");
        o.add("pet", found == null ? JsonNull.INSTANCE : petJson(found));
        return o;
    }

    synchronized JsonObject stickerStatus(User u, String list, int page, int size) {
        Set<Integer> statuses = "1".equals(list) ? Set.of(1, 2, 3, 6) : "0".equals(list) ? Set.of(4) : null;
        if (statuses == null) throw new ApiError(4004, "This sticker status list does not exist.");
        List<Pet> mine = pets.values().stream().filter(p -> p.userId == u.id && statuses.contains(p.status))
                .sorted(Comparator.comparingInt((Pet p) -> p.id).reversed()).collect(Collectors.toList());
        JsonObject o = ok(1036, "Your stickers.");
        o.add("pets", array(page(mine, page, size), p -> {
            JsonObject s = new JsonObject();
            s.addProperty("name", orEmpty(p.name));
            s.addProperty("date_created", p.created);
            s.addProperty("image", p.image);
            s.addProperty("pet_id", String.valueOf(p.id));
            s.addProperty("petStatus", p.status);
            return s;
        }));
        return o;
    }

    synchronized JsonObject stickerCount(User u) {
        JsonObject o = ok(1039, "Your stickers in progress.");
        o.addProperty("stickerCount", pets.values().stream().filter(p -> p.userId == u.id && (p.status == 1 || p.status == 2)).count());
        return o;
    }

    /** Timer step: a pet moves 1 -> 2 and 2 -> 3 after STEP_MILLIS in its status. */
    synchronized void tick() {
        long now = System.currentTimeMillis();
        for (Pet p : pets.values())
            if ((p.status == 1 || p.status == 2) && now - p.statusSince >= STEP_MILLIS) {
                if (p.status == 1) setStatus(p, 2);
                else complete(p);
            }
    }

    synchronized void processPets() {
        pets.values().stream().filter(p -> p.status == 1 || p.status == 2).forEach(this::complete);
    }

    synchronized void rejectPet(String petId) {
        Pet p = pets.get(id(petId));
        if (p == null) throw new IllegalArgumentException("No pet " + petId);
        removeSticker(p);
        setStatus(p, 4);
    }

    /** The pet becomes a sticker in its owner's pack named as the pet, created (and linked) if needed. */
    private void complete(Pet p) {
        setStatus(p, 3);
        String name = p.name == null ? "" : p.name.trim();
        Pack pack = packs.values().stream().filter(k -> k.ownerId == p.userId && k.name.equals(name)).findFirst().orElse(null);
        if (pack == null) {
            pack = new Pack();
            pack.id = nextPackId++;
            pack.ownerId = p.userId;
            pack.name = name;
            packs.put(pack.id, pack);
            linked(p.userId).add(pack.id);
        }
        if (!pack.stickers.contains(p)) pack.stickers.add(p);
        p.packId = String.valueOf(pack.id);
    }

    private void setStatus(Pet p, int status) {
        p.status = status;
        p.statusSince = System.currentTimeMillis();
    }

    private Pet ownPet(User u, String petId) {
        Pet p = pets.get(id(petId));
        if (p == null || p.userId != u.id || p.status == 6) throw new ApiError(4004, "This pet was not found.");
        return p;
    }

    private List<Pet> livePets(User u) {
        return pets.values().stream().filter(p -> p.userId == u.id && p.status != 6).collect(Collectors.toList());
    }

    private JsonObject petJson(Pet p) {
        JsonObject o = new JsonObject();
        o.addProperty("pet_id", String.valueOf(p.id));
        o.addProperty("name", orEmpty(p.name));
        o.addProperty("image", p.image);
        o.addProperty("tags", orEmpty(p.tags));
        o.addProperty("packId", orEmpty(p.packId));
        o.addProperty("petStatus", p.status);
        return o;
    }

    // ---- packs and stickers ----

    synchronized JsonObject userPacks(User u) {
        JsonObject o = ok(1041, "Your packs.");
        o.add("packs", array(packs.values().stream().filter(k -> k.ownerId == u.id).collect(Collectors.toList()), k -> packJson(u, k)));
        return o;
    }

    synchronized JsonObject myStickers(User u, int page, int size) {
        List<Pack> mine = linked(u.id).stream().map(packs::get).filter(k -> k != null).collect(Collectors.toList());
        return packList(u, 1052, "Your sticker packs.", mine, page, size);
    }

    /** u is null for a guest. */
    synchronized JsonObject catalogue(User u, int page, int size) {
        return packList(u, 1038, "All sticker packs.", catalogue(k -> true), page, size);
    }

    synchronized JsonObject linkedPacks(User u, int type, int page, int size) {
        if (type != 1) return catalogue(u, page, size);
        if (u == null) throw new ApiError(5010, "Your session has expired. Please log in again.");
        return myStickers(u, page, size);
    }

    synchronized JsonObject packDetails(User u, String packId) {
        Pack k = packs.get(id(packId));
        if (k == null) throw new ApiError(4004, "This pack was not found.");
        JsonObject o = ok(1043, "Pack details.");
        o.add("pack", packJson(u, k));
        return o;
    }

    synchronized JsonObject linkPack(User u, JsonObject b) {
        Pack k = packs.get(integer(b, "packId"));
        if (k == null) throw new ApiError(4004, "This pack was not found.");
        if ("1".equals(str(b, "status"))) {
            linked(u.id).remove(k.id);
            return ok(1042, "The pack has been removed from My Stickers.");
        }
        linked(u.id).add(k.id);
        return ok(1040, "The pack has been added to My Stickers.");
    }

    synchronized JsonObject deleteSticker(User u, JsonObject b) {
        Pet p = pets.get(id(str(b, "stickerId")));
        if (p == null || p.userId != u.id || !removeSticker(p))
            throw new ApiError(4004, "This sticker was not found in your packs.");
        return ok(2034, "The sticker has been deleted.");
    }

    synchronized JsonObject search(User u, int page, int count, JsonObject b) {
        String keyword = trim(str(b, "keyword")).toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) throw new ApiError(4000, "Please enter a word to search for.");
        List<Pack> found = catalogue(k -> k.name.toLowerCase(Locale.ROOT).contains(keyword) || k.stickers.stream()
                .anyMatch(p -> p.tags != null && unescape(p.tags).toLowerCase(Locale.ROOT).contains(keyword)));
        JsonObject o = ok(1053, "Search results.");
        o.add("stickers", array(page(found, page, count <= 0 ? 20 : count), k -> packJson(u, k)));
        return o;
    }

    /** Removes the pet's sticker from its pack (a pack left empty goes); true if it was in one. */
    private boolean removeSticker(Pet p) {
        for (Iterator<Pack> it = packs.values().iterator(); it.hasNext(); ) {
            Pack k = it.next();
            if (k.stickers.remove(p)) {
                if (k.stickers.isEmpty()) it.remove();
                return true;
            }
        }
        return false;
    }

    private List<Pack> catalogue(Predicate<Pack> filter) {
        return packs.values().stream().filter(k -> !k.stickers.isEmpty() && filter.test(k)).collect(Collectors.toList());
    }

    private Set<Integer> linked(int userId) {
        return links.computeIfAbsent(userId, x -> new LinkedHashSet<>());
    }

    private JsonObject packList(User u, int code, String message, List<Pack> all, int page, int size) {
        JsonObject o = ok(code, message);
        o.addProperty("totalCount", all.size());
        o.add("packs", array(page(all, page, size), k -> packJson(u, k)));
        return o;
    }

    private JsonObject packJson(User u, Pack k) {
        boolean own = u != null && k.ownerId == u.id;
        JsonObject o = new JsonObject();
        o.addProperty("packId", k.id);
        o.addProperty("packName", k.name);
        o.addProperty("mystickerpack", own ? 1 : 0);
        o.addProperty("packLinkedStatus", u != null && linked(u.id).contains(k.id) ? "1" : "0");
        o.addProperty("isMyPack", own ? "1" : "0");
        o.add("stickers", array(k.stickers, this::stickerJson));
        return o;
    }

    private JsonObject stickerJson(Pet p) {
        JsonObject o = new JsonObject();
        o.addProperty("stickerId", String.valueOf(p.id));
        o.addProperty("url", p.image);
        return o;
    }

    private boolean isSticker(Pet p) {
        return packs.values().stream().anyMatch(k -> k.stickers.contains(p));
    }

    // ---- keyboard ----

    synchronized JsonObject share(User u, JsonObject b) {
        Pet p = pets.get(id(str(b, "stickerId")));
        if (p == null || !isSticker(p)) throw new ApiError(4004, "This sticker was not found.");
        shares.add(new int[]{u.id, p.id});
        return ok(1055, "The share has been recorded.");
    }

    synchronized JsonObject trendingOrRecent(User u, String type) {
        List<Pet> list;
        JsonObject o;
        if ("2".equals(type)) {
            Set<Integer> ids = new LinkedHashSet<>();
            for (int i = shares.size() - 1; i >= 0; i--)
                if (shares.get(i)[0] == u.id) ids.add(shares.get(i)[1]);
            list = ids.stream().map(pets::get).filter(this::isSticker).collect(Collectors.toList());
            o = ok(1051, "Your recently shared stickers.");
        } else {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (int[] s : shares) counts.merge(s[1], 1, Integer::sum);
            list = counts.keySet().stream().map(pets::get).filter(this::isSticker)
                    .sorted(Comparator.comparingInt((Pet p) -> counts.get(p.id)).reversed()).collect(Collectors.toList());
            o = ok(1050, "Trending stickers.");
        }
        o.add("stickers", array(list, this::stickerJson));
        return o;
    }

    // ---- wallet and purchases ----

    synchronized JsonObject wallet(User u) {
        JsonObject o = ok(1044, "Your wallet.");
        o.addProperty("tokenCount", u.tokens);
        JsonObject w = new JsonObject();
        w.addProperty("tokenCount", u.tokens);
        o.add("wallet", w);
        return o;
    }

    synchronized JsonObject checkTransaction(JsonObject b) {
        String id = trim(str(b, "transaction_id"));
        JsonObject o = ok(1046, "Transaction checked.");
        o.addProperty("transAlreadyUsed", !id.isEmpty() && creditedTransactions.contains(id));
        return o;
    }

    synchronized JsonObject addSubscription(User u, JsonObject b) {
        String failure = trim(str(b, "failure")), id = trim(str(b, "transaction_id"));
        String message;
        if (failure.equals("1") || failure.equalsIgnoreCase("true")) message = "The purchase failed, so no tokens were added.";
        else if (!id.isEmpty() && creditedTransactions.contains(id)) message = "This purchase has already been credited.";
        else {
            int tokens = Math.max(0, integer(b, "token_avail"));
            u.tokens += tokens;
            if (!id.isEmpty()) creditedTransactions.add(id);
            message = tokens + " tokens have been added to your wallet.";
        }
        JsonObject o = ok(1045, message);
        o.addProperty("tokenCount", u.tokens);
        return o;
    }

    // ---- helpers ----

    static JsonObject ok(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", message);
        return o;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 0 || size < 0) throw new ApiError(4000, "The page and size must not be negative.");
        long from = (long) page * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static <T> JsonArray array(List<T> items, java.util.function.Function<T, JsonObject> toJson) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(toJson.apply(x)));
        return a;
    }

    /** The first of the keys present with a non-null value, as a string; null if none. */
    private static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    private static int integer(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(4000, "The field " + key + " must be a number.");
        }
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(trim(s));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Undoes the client's StringEscapeUtils.escapeJava on tags (\\uXXXX, \\n, \\t, \\r, \\", \\\\). */
    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                b.append(c);
                continue;
            }
            char n = s.charAt(++i);
            if (n == 'u' && i + 4 < s.length()) {
                try {
                    b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                    i += 4;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            // An escaped \b or \f comes back as the bare letter b or f, whereas
            // StringEscapeUtils.unescapeJava turns them back into backspace and form feed.
            b.append(n == 'n' ? '\n' : n == 't' ? '\t' : n == 'r' ? '\r' : n);
        }
        return b.toString();
    }
}

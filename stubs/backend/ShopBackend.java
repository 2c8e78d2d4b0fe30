/*
 * Stand-in for the shop's backend (https://shop.example/), which can't be had: a small HTTP server on
 * this machine that serves the endpoints the app calls from the data file stubs/backend/shop-data.json.
 * It does the work itself: mall and featured lists are filtered and paged, the follow list and the
 * notifications' read state are kept per account, and sign-in checks the stored accounts and hands out
 * tokens that the member endpoints then require. Bodies use the wire names of the app's JSON adapters.
 * The app reaches it through the setting "shop.api.base" (see app.auth.ApiServices).
 */
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ShopBackend {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    static final String SITE = "https://shop.example/";
    private static final long TOKEN_LIFETIME_SECONDS = 7 * 24 * 3600;

    final Map<String, Object> data;
    private final HttpServer server;
    private final java.nio.file.Path dataDir;
    private final List<Routes> parts;
    private final Map<String, Map<String, Object>> partData = new HashMap<>();
    /** access token -> account, refresh token -> account, access token -> expiry (epoch seconds) */
    final Map<String, Map<String, Object>> accessTokens = new HashMap<>();
    final Map<String, Map<String, Object>> refreshTokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    /** account id -> ids of the notifications it has read (opened), and of those it has seen (listed) */
    final Map<Object, Set<Object>> readNotifications = new HashMap<>();
    private final Map<Object, Set<Object>> seenNotifications = new HashMap<>();

    @SuppressWarnings("unchecked")
    public ShopBackend(String dataFile, int port) throws IOException {
        data = (Map<String, Object>) JSON.fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        dataDir = Paths.get(dataFile).toAbsolutePath().getParent();
        // one routes file per part of the app
        parts = List.of(new ShellRoutes(this), new BrowseRoutes(this), new ProductRoutes(this), new CheckoutRoutes(this),
            new AccountRoutes(this), new MemberRoutes(this), new NotificationRoutes(this), new QaRoutes(this));
    }

    /** A part's own data file beside the main one ("name.json"), read once; empty where there is none. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> partData(String name) {
        return partData.computeIfAbsent(name, n -> {
            try {
                java.nio.file.Path file = dataDir.resolve(n + ".json");
                return Files.exists(file) ? (Map<String, Object>) JSON.fromJson(Files.readString(file)) : new LinkedHashMap<>();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Starts a backend on a free local port and returns the base URL for the "shop.api.base" setting. */
    public static ShopBackend start(String dataFile) throws IOException {
        ShopBackend backend = new ShopBackend(dataFile, lastPort);
        backend.server.start();
        lastPort = backend.server.getAddress().getPort();
        return backend;
    }

    /**
     * The port of the backend started last in this JVM, taken again by the next one: the app builds its HTTP
     * client once, with the base URL it finds first, and keeps it from one test to the next.
     */
    private static int lastPort;

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/backend/shop-data.json";
        ShopBackend backend = new ShopBackend(file, args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        backend.server.start();
        System.out.println("shop backend at " + backend.baseUrl());
    }

    @SuppressWarnings("unchecked")
    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().replaceAll("^/+", "");
            Map<String, String> query = form(uri.getRawQuery());
            String method = exchange.getRequestMethod();
            InputStream in = exchange.getRequestBody();
            String requestBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String token = exchange.getRequestHeaders().getFirst("X-OAuth-Token");
            Map<String, Object> account = accessTokens.get(token);
            // an expired token is refused everywhere but the sign-in and token calls, with the code the app renews on
            if (account != null && tokenExpiry.get(token) * 1000 < System.currentTimeMillis() && !path.startsWith("api/auth/")) {
                throw new ApiError(401, "AUTH_100023", "The sign-in has expired");
            }
            ((ShellRoutes) parts.get(0)).checkAppVersion(exchange.getRequestHeaders());
            body = route(method, path, query, requestBody, account);
            Request request = new Request(method, path, query, requestBody, account, exchange.getRequestHeaders());
            for (int i = 0; body == null && i < parts.size(); i++) {
                body = parts.get(i).route(request);
            }
            if (body == null) {
                status = 404;
                body = error("not_found", "No such endpoint: " + method + " " + path);
            }
        } catch (ApiError e) {
            status = e.status;
            body = error(e.code, e.getMessage());
            if (e.data != null) {
                ((Map<String, Object>) body).put("data", e.data);
            }
        } catch (RuntimeException e) {
            status = 400;
            body = error("bad_request", String.valueOf(e.getMessage()));
        }
        byte[] bytes = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String path, Map<String, String> query, String body, Map<String, Object> account) {
        switch (method + " " + path) {
            case "GET api/member/v4/status":
                return single(status(signedIn(account)));
            case "GET api/v1/wishlist":
                return wishlist(signedIn(account), query);
            case "GET api/v1/wishlist/brief":
                return single(wishlistBrief(signedIn(account)));
            case "POST api/v4/subscription":
                return follow(signedIn(account), body, true);
            case "DELETE api/v4/subscription":
                return follow(signedIn(account), body, false);
            case "GET api/v1/featured-products":
                return featured(query);
            case "GET notifications":
                return notifications(account, query);
            case "PATCH notifications":
                return markSeen(signedIn(account), body);
            default:
                // the other v3/shopping/* routes (panels, categories, curations, the mall filter) are BrowseRoutes'
                return null;
        }
    }

    // --- sign-in ---

    Map<String, Object> issueTokens(Map<String, Object> account) {
        return issueTokens(account, UUID.randomUUID().toString(), UUID.randomUUID().toString(), TOKEN_LIFETIME_SECONDS);
    }

    /** Tokens for the account that expire after the lifetime (seconds). */
    Map<String, Object> issueTokens(Map<String, Object> account, String access, String refresh, long lifetime) {
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        tokenExpiry.put(access, System.currentTimeMillis() / 1000 + lifetime);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("user_token", access);
        tokens.put("access_token", access);
        tokens.put("refresh_token", refresh);
        tokens.put("expired_at", (double) tokenExpiry.get(access));
        return tokens;
    }

    static Map<String, Object> signedIn(Map<String, Object> account) {
        if (account == null) {
            throw new ApiError(401, "not_logged_in", "Sign in first");
        }
        return account;
    }

    Map<String, Object> status(Map<String, Object> account) {
        Map<String, Object> status = new LinkedHashMap<>();
        for (String key : new String[]{"address", "birthday", "email", "gender", "mobile", "name", "nickname", "zip"}) {
            status.put(key, account.get(key));
        }
        status.put("id", whole(account.get("id")));
        status.put("is_admin", false);
        status.put("is_ask_baby", ((Number) account.get("babies_count")).intValue() == 0);
        status.put("job", "");
        status.put("language", "zh-TW");
        status.put("locale", "zh_TW");
        status.put("login_platform", "email");
        status.put("portrait_type", "default");
        status.put("user_portrait_url", "");
        status.put("wish_count", maps(account.get("follows")).size());
        status.put("babies_count", whole(account.get("babies_count")));
        return status;
    }

    // --- follow list ---

    private Object wishlist(Map<String, Object> account, Map<String, String> query) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> follow : maps(account.get("follows"))) {
            Map<String, Object> product = product((String) follow.get("id"));
            if (product != null) {
                items.add(wishlistItem(product));
            }
        }
        Page page = new Page(items, query, "limit");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("meta", map("pagination", page.paginationV3()));
        result.put("data", page.items);
        return result;
    }

    private Map<String, Object> wishlistBrief(Map<String, Object> account) {
        List<Object> groupBuyIds = new ArrayList<>();
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> follow : maps(account.get("follows"))) {
            Map<String, Object> product = product((String) follow.get("id"));
            if (product == null) {
                continue;
            }
            if ("groupbuy".equals(product.get("type"))) {
                groupBuyIds.add(product.get("id"));
            } else {
                List<Object> optionIds = new ArrayList<>();
                for (Map<String, Object> option : maps(product.get("options"))) {
                    optionIds.add(option.get("id"));
                }
                Map<String, Object> brief = map("id", product.get("id"));
                brief.put("option_ids", optionIds);
                products.add(brief);
            }
        }
        Map<String, Object> brief = map("total_count", groupBuyIds.size() + products.size());
        brief.put("groupbuy_ids", groupBuyIds);
        brief.put("products", products);
        return brief;
    }

    /** The body is a list of {id, type}, a product given by its option's id; following adds those not followed yet, unfollowing removes them. */
    @SuppressWarnings("unchecked")
    private Object follow(Map<String, Object> account, String body, boolean add) {
        List<Map<String, Object>> follows = (List<Map<String, Object>>) account.get("follows");
        for (Map<String, Object> change : maps(parse(body))) {
            String given = String.valueOf(change.get("id"));
            String id = "product".equals(change.get("type")) ? optionProduct(given) : given;
            if (product(id) == null) {
                throw new ApiError(404, "not_found", "No product " + id);
            }
            follows.removeIf(f -> id.equals(f.get("id")));
            if (add) {
                Map<String, Object> follow = map("id", id);
                follow.put("type", change.get("type"));
                follows.add(follow);
            }
        }
        return new LinkedHashMap<>();
    }

    // --- product lists ---

    private Object featured(Map<String, String> query) {
        String tab = query.get("tab");
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> product : maps(data.get("products"))) {
            if (tab == null || tab.isEmpty() || tab.equals(product.get("featured_tab"))) {
                products.add(product);
            }
        }
        Page page = new Page(products, query, "limit");
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : page.items) {
            cards.add(productCard(product));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("meta", map("pagination", page.paginationV3()));
        result.put("data", cards);
        result.put("page_meta", map("total", products.size()));
        return result;
    }

    // --- notifications ---

    private Object notifications(Map<String, Object> account, Map<String, String> query) {
        String type = query.get("type");
        Set<Object> read = account == null ? new HashSet<>() : readNotifications.computeIfAbsent(account.get("id"), k -> new HashSet<>());
        Set<Object> seen = account == null ? new HashSet<>() : seenNotifications.computeIfAbsent(account.get("id"), k -> new HashSet<>());
        List<Map<String, Object>> matching = new ArrayList<>();
        Map<String, Object> unseen = new LinkedHashMap<>();
        for (String kind : new String[]{"discount", "personalization", "order", "qa"}) {
            unseen.put(kind, 0);
        }
        for (Map<String, Object> n : maps(data.get("notifications"))) {
            boolean isRead = read.contains(n.get("id"));
            if (!isRead && !seen.contains(n.get("id"))) {
                unseen.merge((String) n.get("type"), 1, (a, b) -> (Integer) a + (Integer) b);
            }
            if (type == null || type.isEmpty() || type.equals(n.get("type"))) {
                Map<String, Object> item = new LinkedHashMap<>(n);
                item.remove("path");
                item.put("image_url", "");
                item.put("is_read", isRead);
                Map<String, Object> link = link((String) n.get("path"));
                link.put("path", "/" + n.get("path")); // a row's path is put after the shop's host as it is
                item.put("link", link);
                matching.add(item);
            }
        }
        Page page = new Page(matching, query, "per_page");
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", matching.size());
        pagination.put("per_page", page.size);
        pagination.put("current_page", page.page);
        pagination.put("last_page", page.lastPage);
        pagination.put("next_page", page.page < page.lastPage ? page.page + 1 : 0);
        pagination.put("prev_page", page.page > 1 ? page.page - 1 : 0);
        pagination.put("from", page.items.isEmpty() ? null : page.from + 1);
        pagination.put("to", page.items.isEmpty() ? null : page.from + page.items.size());
        Map<String, Object> meta = map("unseen", unseen);
        meta.put("pagination", pagination);
        Map<String, Object> result = map("data", page.items);
        result.put("meta", meta);
        return result;
    }

    /** Body {type, seen}: marks every notification of that type (all, without a type) as seen; read stays as it is. */
    private Object markSeen(Map<String, Object> account, String body) {
        Map<String, Object> seen = maps(List.of(parse(body))).get(0);
        Set<Object> read = seenNotifications.computeIfAbsent(account.get("id"), k -> new HashSet<>());
        for (Map<String, Object> n : maps(data.get("notifications"))) {
            Object type = seen.get("type");
            if (type == null || "".equals(type) || type.equals(n.get("type"))) {
                read.add(n.get("id"));
            }
        }
        return new LinkedHashMap<>();
    }

    // --- cards in the shapes the app reads ---

    Map<String, Object> mallCard(Map<String, Object> product) {
        Map<String, Object> card = map("id", product.get("id"));
        card.put("desc", product.get("desc"));
        card.put("image", imageUrl(product));
        card.put("url", SITE + productPath(product));
        boolean hidePrice = Boolean.TRUE.equals(product.get("hide_price"));
        card.put("original_price", hidePrice ? "" : money(product.get("original_price")));
        card.put("price", hidePrice ? "" : money(product.get("price")));
        card.put("title", product.get("title"));
        card.put("total_sold_count", whole(product.get("sold")));
        card.put("review_rating", product.get("rating"));
        card.put("hide_price", hidePrice);
        return card;
    }

    Map<String, Object> productCard(Map<String, Object> product) {
        Map<String, Object> card = map("id", product.get("id"));
        card.put("title", product.get("title"));
        card.put("promotion_text", product.get("desc"));
        card.put("is_adult", Boolean.TRUE.equals(product.get("is_adult")));
        card.put("price", price(product));
        card.put("image", image(product));
        card.put("link", link(productPath(product)));
        card.put("options", options(product));
        card.put("badges", new ArrayList<>());
        card.put("category", category(product));
        card.put("item_sold_count", whole(product.get("sold")));
        card.put("brand_name", product.get("brand"));
        return card;
    }

    Map<String, Object> wishlistItem(Map<String, Object> product) {
        Map<String, Object> item = map("id", Integer.parseInt((String) product.get("id")));
        item.put("type", product.get("type"));
        item.put("link", link(productPath(product)));
        item.put("title", product.get("title"));
        item.put("badges", new ArrayList<>());
        String mask = closedMask(product);
        item.put("cover_mask", mask);
        Map<String, Object> price = price(product);
        price.put("suffix", "");
        price.put("special_text", "");
        item.put("price", price);
        item.put("category", category(product));
        item.put("item_sold_count", whole(product.get("sold")));
        item.put("brand", product.get("brand"));
        item.put("image", image(product));
        item.put("promotion_text", product.get("desc"));
        item.put("status_text", mask.isEmpty() ? "" : "Ended".equals(mask) ? "This group buy has ended" : "This product is sold out");
        item.put("options", options(product));
        if (!mask.isEmpty()) {
            Map<String, Object> button = map("text", "See similar");
            button.put("link", marketCategoryLink((String) categoryOf(product).get("path")));
            item.put("action_button", button);
        }
        return item;
    }

    /** "Ended" for a product past its end date (product-data.json), "Sold out" for one whose status says so, else "". */
    @SuppressWarnings("unchecked")
    String closedMask(Map<String, Object> product) {
        Map<String, Object> details = (Map<String, Object>) ((Map<String, Object>) partData("product-data").get("details")).get(product.get("id"));
        if (details != null && whole(details.get("end_date")) < System.currentTimeMillis() / 1000) {
            return "Ended";
        }
        return "sold_out".equals(product.get("status")) ? "Sold out" : "";
    }

    Map<String, Object> price(Map<String, Object> product) {
        long current = ((Number) product.get("price")).longValue();
        long original = ((Number) product.get("original_price")).longValue();
        Map<String, Object> price = map("current", money(current));
        price.put("original", money(original));
        // "discount" is a single-item discounted price (PriceInfo.getDiscountPrice); the data holds none
        price.put("discount", "");
        price.put("currency", "TWD");
        return price;
    }

    /**
     * The catalogue's price as whole numbers without separators, and no "discount": the app parses these when an item
     * is added, and reads a discount as a discounted single-item price, which none has.
     */
    Map<String, Object> wholePrice(Map<String, Object> product) {
        Map<String, Object> price = price(product);
        price.put("current", String.valueOf(((Number) product.get("price")).longValue()));
        price.put("original", String.valueOf(((Number) product.get("original_price")).longValue()));
        price.put("discount", null);
        return price;
    }

    List<Object> options(Map<String, Object> product) {
        List<Object> options = new ArrayList<>();
        for (Map<String, Object> option : maps(product.get("options"))) {
            Map<String, Object> o = new LinkedHashMap<>(option);
            o.put("price", wholePrice(product));
            o.put("delivery_info", null);
            options.add(o);
        }
        return options;
    }

    Map<String, Object> category(Map<String, Object> product) {
        Map<String, Object> own = categoryOf(product);
        Map<String, Object> sub = map("id", own.get("id"));
        sub.put("name", own.get("name"));
        // the branch is the category at the path's first two segments, the main one the parent (CategoryV3 takes no nulls)
        String path = (String) own.get("path");
        Map<String, Object> result = map("branch_category", categoryItem(path.split("/", 3).length > 2 ? path.substring(0, path.indexOf('/', 5)) : path, sub));
        result.put("main_category", categoryItem(path.substring(0, Math.max(path.indexOf('/'), path.lastIndexOf('/'))), sub));
        result.put("sub_category", sub);
        return result;
    }

    /** The category at the path as {id, name}, or the fallback where none is there. */
    Map<String, Object> categoryItem(String path, Map<String, Object> fallback) {
        for (Map<String, Object> c : maps(data.get("categories"))) {
            if (c.get("path").equals(path)) {
                Map<String, Object> item = map("id", c.get("id"));
                item.put("name", c.get("name"));
                return item;
            }
        }
        return fallback;
    }

    Map<String, Object> categoryOf(Map<String, Object> product) {
        for (Map<String, Object> c : maps(data.get("categories"))) {
            if (c.get("id").equals(product.get("category"))) {
                return c;
            }
        }
        throw new IllegalStateException("product " + product.get("id") + " has no category");
    }

    String categoryPath(Map<String, Object> product) {
        return (String) categoryOf(product).get("path");
    }

    Map<String, Object> image(Map<String, Object> product) {
        String url = imageUrl(product);
        Map<String, Object> image = map("default", url);
        image.put("small", url);
        image.put("medium", url);
        image.put("large", url);
        return image;
    }

    String imageUrl(Map<String, Object> product) {
        return SITE + "img/" + product.get("id") + ".jpg";
    }

    static String productPath(Map<String, Object> product) {
        return ("groupbuy".equals(product.get("type")) ? "groupbuy/" : "market/") + product.get("id");
    }

    /** The market category page's link of a category's mall path (mall/baby/feeding -> market/category/baby/feeding). */
    static Map<String, Object> marketCategoryLink(String mallPath) {
        return link(mallPath.replaceFirst("^mall/", "market/category/"));
    }

    static Map<String, Object> link(String path) {
        Map<String, Object> link = map("path", path);
        link.put("url", SITE + path);
        return link;
    }

    static String money(Object amount) {
        return String.format("%,d", ((Number) amount).longValue());
    }

    Map<String, Object> product(String id) {
        for (Map<String, Object> product : maps(data.get("products"))) {
            if (product.get("id").equals(id)) {
                return product;
            }
        }
        return null;
    }

    /** The id of the product that holds the option, or the given id where none does. */
    String optionProduct(String optionId) {
        for (Map<String, Object> product : maps(data.get("products"))) {
            for (Map<String, Object> option : maps(product.get("options"))) {
                if (optionId.equals(option.get("id"))) {
                    return (String) product.get("id");
                }
            }
        }
        return optionId;
    }

    // --- helpers ---

    /** One page of a list: "page" counts from 1; the size comes from the given query key, default 20. */
    static final class Page {
        final int page;
        final int size;
        final int from;
        final int lastPage;
        final List<Map<String, Object>> items;
        final int total;

        Page(List<Map<String, Object>> all, Map<String, String> query, String sizeKey) {
            page = Math.max(1, intOr(query.get("page"), 1));
            size = Math.max(1, intOr(query.get(sizeKey), 20));
            total = all.size();
            lastPage = Math.max(1, (total + size - 1) / size);
            from = Math.min(total, (page - 1) * size);
            items = all.subList(from, Math.min(total, from + size));
        }

        Map<String, Object> paginationV3() {
            Map<String, Object> pagination = map("current_page", page);
            pagination.put("last_page", lastPage);
            pagination.put("total_count", total);
            return pagination;
        }
    }

    static int whole(Object number) {
        return ((Number) number).intValue();
    }

    static int intOr(String value, int fallback) {
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    static Object parse(String body) {
        try {
            return JSON.fromJson(body);
        } catch (IOException e) {
            throw new ApiError(400, "bad_request", e.getMessage());
        }
    }

    static Map<String, Object> single(Object data) {
        return map("data", data);
    }

    static Map<String, Object> error(String code, String message) {
        Map<String, Object> error = map("error_code", code);
        error.put("error_message", message);
        return error;
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object list) {
        return list == null ? new ArrayList<>() : (List<Map<String, Object>>) list;
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        /** Given to the app with the error (the body's "data"), or null. */
        final Map<String, Object> data;

        ApiError(int status, String code, String message) {
            this(status, code, message, null);
        }

        ApiError(int status, String code, String message, Map<String, Object> data) {
            super(message);
            this.status = status;
            this.code = code;
            this.data = data;
        }
    }
}

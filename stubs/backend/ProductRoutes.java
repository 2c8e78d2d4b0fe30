/*
 * Part of the stand-in backend (see ShopBackend): Product pages, cart and search (jobs 16-21).
 * The cart is kept per member (by the signed-in account), else per device (the anonymous id the app sends,
 * one guest cart where it sends none): option id -> group id and number, within the option's purchase limit.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProductRoutes implements Routes {
    private final ShopBackend shop;
    /** cart key -> option id -> {group_id, number} */
    private final Map<String, Map<String, Map<String, Object>>> carts = new HashMap<>();

    ProductRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object route(Request request) {
        if (request.is("GET", "api/v1/shoppingcart/items")) {
            return cartIds(cart(request, null));
        }
        if (request.is("POST", "api/v1/shoppingcart/items")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> item = (Map<String, Object>) request.json();
            Map<String, Map<String, Object>> cart = cart(request, null);
            add(cart, String.valueOf(item.get("group_id")), number(item.get("item_id")), ShopBackend.whole(item.get("number")));
            Map<String, Object> result = ShopBackend.map("item_ids", new ArrayList<>(cart.keySet()));
            result.put("message_code", "added");
            return result;
        }
        if (request.is("POST", "api/v1/shoppingcart/summary")) {
            Map<String, String> form = request.form();
            Map<String, Map<String, Object>> cart = cart(request, form.get("anonymous_id"));
            for (Map<String, Object> item : ShopBackend.maps(ShopBackend.parse(form.get("items")))) {
                add(cart, number(item.get("group_id")), number(item.get("item_id")), ShopBackend.whole(item.get("number")));
            }
            return cartIds(cart);
        }
        if (request.is("GET", "v4/groupbuy/*")) {
            Map<String, Object> groupBuy = groupBuy(request.segment(2));
            Map<String, Object> result = ShopBackend.single(groupBuyDetail(groupBuy));
            result.put("meta", ShopBackend.map("title", groupBuy.get("title")));
            return result;
        }
        if (request.is("GET", "v5/groupbuy/*/items")) {
            return ShopBackend.map("data", itemGroups(groupBuy(request.segment(2))));
        }
        if (request.is("GET", "v4/groupbuy/*/personalize")) {
            return personalize(groupBuy(request.segment(2)), request.account);
        }
        if (request.is("GET", "v2/groupbuy/*/buy-now")) {
            return ShopBackend.single(buyNow(groupBuy(request.segment(2))));
        }
        if (request.is("GET", "search/v1/multiple-queries")) {
            return multipleQueries(request.query.get("query"));
        }
        if (request.is("GET", "search/v1/groupbuys")) {
            return groupBuyIndex(request.query);
        }
        if (request.is("GET", "search/v1/products")) {
            return productIndex(request.query);
        }
        if (request.is("GET", "search/v1/recommend-keywords")) {
            return recommendKeywords();
        }
        if (request.is("GET", "search/v1/suggestions")) {
            return suggestions(request.query.get("query"));
        }
        if (request.is("POST", "search/v1/click-after-search") || request.is("POST", "search/v1/convert-after-search")) {
            return searchEvent(request.segment(2), request.form());
        }
        if (request.is("GET", "api/v2/products/*")) {
            Map<String, Object> product = marketProduct(request.segment(3));
            Map<String, Object> result = ShopBackend.single(marketProduct(product));
            result.put("meta", ShopBackend.map("title", product.get("title")));
            return result;
        }
        if (request.is("GET", "api/v1/related-products/*")) {
            Map<String, Object> product = marketProduct(request.segment(3));
            Map<String, Object> result = ShopBackend.map("title", "Related products");
            Object more = details(product).get("similar_button");
            Map<String, Object> button = ShopBackend.map("text", more);
            button.put("link", ShopBackend.marketCategoryLink(shop.categoryPath(product)));
            result.put("action_button", more == null ? null : button);
            result.put("products", v3Cards(sameCategory(product)));
            return result;
        }
        if (request.is("GET", "api/v2/products/*/recommend-products")) {
            return recommendProducts(marketProduct(request.segment(3)), request);
        }
        if (request.is("GET", "api/v1/products/*/categories")) {
            return ShopBackend.single(ShopBackend.map("categories", List.of(categoryNode(shop.categoryOf(marketProduct(request.segment(3)))))));
        }
        if (request.is("GET", "api/v2/brands/*")) {
            return ShopBackend.single(brandSummary(request.segment(3), request.query));
        }
        if (request.is("GET", "api/v1/event-banners")) {
            return ShopBackend.map("data", eventBanners());
        }
        if (request.is("GET", "v2/shopping/groupbuy/detail/*/reviews")) {
            return ShopBackend.single(reviewPage(groupBuy(request.segment(4)), request.query));
        }
        if (request.is("GET", "v2/shopping/market/detail/*/reviews")) {
            return ShopBackend.single(reviewPage(marketProduct(request.segment(4)), request.query));
        }
        if (request.is("GET", "resource/reviews")) {
            return ShopBackend.single(brandReviews(request.query));
        }
        return null;
    }

    // --- market products ---

    private Map<String, Object> marketProduct(String id) {
        Map<String, Object> product = shop.product(id);
        if (product == null || !"product".equals(product.get("type"))) {
            throw new ShopBackend.ApiError(404, "product_not_found", "No product " + id);
        }
        return product;
    }

    private static Map<String, Object> textLine(Object text) {
        Map<String, Object> line = ShopBackend.map("is_bold", false);
        line.put("text_color", "#333333");
        line.put("text", text);
        return line;
    }

    private Map<String, Object> marketProduct(Map<String, Object> product) {
        Map<String, Object> details = details(product);
        Map<String, Object> detail = ShopBackend.map("title", product.get("title"));
        detail.put("name", product.get("title"));
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < Math.max(1, ShopBackend.whole(details.get("images"))); i++) {
            images.add(shop.image(product));
        }
        detail.put("images", images);
        detail.put("item_sold_count", ShopBackend.whole(product.get("sold")));
        Map<String, Object> price = shop.wholePrice(product);
        price.put("suffix", "");
        price.put("special_text", "");
        detail.put("price", price);
        detail.put("badges", List.of());
        // a primary promotion runs to the product's end date, which the page counts down to
        Map<String, Object> primary = (Map<String, Object>) details.get("primary_promotion");
        detail.put("end_date", primary == null ? "" : String.valueOf(ShopBackend.whole(details.get("end_date"))));
        if (primary != null) {
            Map<String, Object> p = new LinkedHashMap<>(primary);
            p.put("link", ShopBackend.link((String) p.remove("path")));
            detail.put("primary_promotion", p);
        }
        List<Object> promotions = new ArrayList<>();
        for (Map<String, Object> promotion : ShopBackend.maps(details.get("promotions"))) {
            Map<String, Object> p = ShopBackend.map("title", promotion.get("title"));
            p.put("content", List.of(textLine(promotion.get("content"))));
            p.put("is_highlighted", false);
            promotions.add(p);
        }
        detail.put("promotions", promotions);
        detail.put("desc_list", List.of(textLine(product.get("desc"))));
        detail.put("desc_badges", List.of());
        detail.put("status", product.getOrDefault("status", "in_stock"));
        detail.put("options", shop.options(product));
        detail.put("has_multiple_sizes", ShopBackend.maps(product.get("options")).size() > 1);
        Map<String, Object> brand = ShopBackend.map("id", product.get("brand"));
        brand.put("name", product.get("brand"));
        brand.put("link", ShopBackend.link("brand/" + product.get("brand")));
        detail.put("brand_info", brand);
        detail.put("groupbuy_id", null);
        detail.put("category", shop.category(product));
        Map<String, Object> category = shop.categoryOf(product);
        Map<String, Object> result = ShopBackend.map("id", product.get("id"));
        result.put("link", ShopBackend.link(ShopBackend.productPath(product)));
        result.put("detail", detail);
        Map<String, Object> tag = ShopBackend.map("path", category.get("path"));
        tag.put("type", "category");
        tag.put("name", category.get("name"));
        tag.put("link", ShopBackend.link((String) category.get("path")));
        Map<String, Object> related = ShopBackend.map("title", "Related categories");
        related.put("tags", List.of(tag));
        result.put("related_categories", related);
        Map<String, Object> intro = ShopBackend.map("title", "About this product");
        intro.put("html", "<p>" + details.get("description") + "</p>");
        result.put("intro", intro);
        Map<String, Object> spec = ShopBackend.map("title", "Specification");
        spec.put("html", "<p>" + product.get("desc") + "</p>");
        result.put("spec", spec);
        Map<String, Object> crumb = ShopBackend.map("name", category.get("name"));
        crumb.put("link", ShopBackend.link((String) category.get("path")));
        result.put("breadcrumbs", List.of(crumb));
        result.put("is_adult", Boolean.TRUE.equals(product.get("is_adult")));
        result.put("reviews", reviewsSummary(product));
        Map<String, Object> payment = ShopBackend.map("title", "Card");
        payment.put("icon", "");
        payment.put("text_list", List.of("Credit card"));
        Map<String, Object> payments = ShopBackend.map("title", "Payment");
        payments.put("options", List.of(payment));
        result.put("payments", payments);
        long price1 = ((Number) product.get("price")).longValue();
        Map<String, Object> home = ShopBackend.map("title", "Home delivery");
        home.put("icon", "");
        home.put("free_threshold", 1000);
        home.put("shipping_fee", 80);
        home.put("is_convenience_store", false);
        Map<String, Object> shippings = ShopBackend.map("title", "Shipping");
        shippings.put("text", "Free over 1,000");
        List<Object> shippingOptions = new ArrayList<>(List.of(home));
        Map<String, Object> pickup = (Map<String, Object>) details.get("store_pickup");
        if (pickup != null) {
            Map<String, Object> store = new LinkedHashMap<>(pickup);
            store.put("icon", "");
            store.put("is_convenience_store", true);
            shippingOptions.add(store);
        }
        shippings.put("options", shippingOptions);
        result.put("shippings", shippings);
        Map<String, Object> delivery = ShopBackend.map("title", "Delivery");
        delivery.put("description", "Ships in 2 days");
        result.put("delivery_info", delivery);
        result.put("installments", installments(ShopBackend.maps(details.get("installments"))));
        result.put("sale_price", null);
        result.put("is_free_shipping", price1 >= 1000);
        return result;
    }

    /** The product's installment periods and the banks (checkout-data's installment banks) that offer any; null for none. */
    private Map<String, Object> installments(List<Map<String, Object>> plans) {
        if (plans.isEmpty()) {
            return null;
        }
        List<Object> codes = new ArrayList<>();
        List<Object> periods = new ArrayList<>();
        for (Map<String, Object> plan : plans) {
            Map<String, Object> period = ShopBackend.map("period", plan.get("period"));
            period.put("rate", plan.get("rate"));
            period.put("threshold_message", "Orders over NT$" + ShopBackend.money(plan.get("threshold")));
            period.put("banks", plan.get("banks"));
            periods.add(period);
            codes.addAll((List<Object>) plan.get("banks"));
        }
        List<Object> banks = new ArrayList<>();
        for (Map<String, Object> bank : ShopBackend.maps(shop.partData("checkout-data").get("installment_banks"))) {
            if (codes.contains(bank.get("code"))) {
                banks.add(bank);
            }
        }
        Map<String, Object> result = ShopBackend.map("banks", banks);
        result.put("periods", periods);
        return result;
    }

    /** Other products, those in the categories of the recently viewed ones first, paged by limit and page. */
    private Map<String, Object> recommendProducts(Map<String, Object> product, Request request) {
        List<String> viewedCategories = new ArrayList<>();
        for (String pair : String.valueOf(request.query.get("recently_viewed_product_ids[]")).split(",")) {
            Map<String, Object> viewed = shop.product(pair);
            if (viewed != null) {
                viewedCategories.add((String) viewed.get("category"));
            }
        }
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> other : ShopBackend.maps(shop.data.get("products"))) {
            if (other != product && "product".equals(other.get("type"))) {
                others.add(other);
            }
        }
        others.sort((a, b) -> Boolean.compare(!viewedCategories.contains(a.get("category")), !viewedCategories.contains(b.get("category"))));
        ShopBackend.Page page = new ShopBackend.Page(others, request.query, "limit");
        Map<String, Object> result = ShopBackend.map("meta", ShopBackend.map("pagination", page.paginationV3()));
        result.put("data", v3Cards(page.items));
        return result;
    }

    /** The brand of browse-data with this id or name; 404 when there is none. */
    private Map<String, Object> brand(String id) {
        for (Map<String, Object> b : ShopBackend.maps(shop.partData("browse-data").get("brands"))) {
            if (id.equals(b.get("id")) || id.equals(b.get("name"))) {
                return b;
            }
        }
        throw new ShopBackend.ApiError(404, "brand_not_found", "No brand " + id);
    }

    /** A brand (by id or name) with its products' sold count and reviews, within a category and subcategory when given. */
    private Map<String, Object> brandSummary(String id, Map<String, String> query) {
        Map<String, Object> brand = brand(id);
        int sold = 0;
        List<Map<String, Object>> reviews = new ArrayList<>();
        Map<String, Object> first = null;
        for (Map<String, Object> product : ShopBackend.maps(shop.data.get("products"))) {
            String path = (String) shop.categoryOf(product).get("path");
            boolean within = (query.get("category") == null || path.contains("/" + query.get("category")))
                && (query.get("subcategory") == null || path.endsWith("/" + query.get("subcategory")));
            if (brand.get("name").equals(product.get("brand")) && within) {
                sold += ShopBackend.whole(product.get("sold"));
                reviews.addAll(reviews(product));
                first = first == null ? product : first;
            }
        }
        Map<String, Object> info = ShopBackend.map("title", brand.get("name"));
        info.put("description", brand.get("desc"));
        info.put("image", first == null ? null : shop.image(first));
        Map<String, Object> review = ShopBackend.map("avg_rating", average(reviews));
        review.put("total_count", reviews.size());
        review.put("link", ShopBackend.link("brand/" + brand.get("id") + "/review"));
        Map<String, Object> result = ShopBackend.map("brand", info);
        result.put("item_sold_count", sold);
        result.put("review", review);
        Map<String, Object> crumb = ShopBackend.map("name", brand.get("name"));
        crumb.put("link", ShopBackend.link("brand/" + brand.get("id")));
        result.put("breadcrumbs", List.of(crumb));
        return result;
    }

    /** One banner for each of the shop's campaign pages (browse-data's events), linking to it. */
    private List<Object> eventBanners() {
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> event : ShopBackend.maps(shop.partData("browse-data").get("events"))) {
            String url = ShopBackend.SITE + "img/event-" + event.get("path") + ".png";
            Map<String, Object> image = ShopBackend.map("default", url);
            image.put("small", url);
            image.put("medium", url);
            image.put("large", url);
            Map<String, Object> banner = ShopBackend.map("image", image);
            banner.put("url", ShopBackend.SITE + "event2/" + event.get("path"));
            banners.add(banner);
        }
        return banners;
    }

    /** A category with the categories under it. */
    private Map<String, Object> categoryNode(Map<String, Object> category) {
        String path = (String) category.get("path");
        Map<String, Object> node = ShopBackend.map("title", category.get("name"));
        node.put("link", ShopBackend.link(path));
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> c : ShopBackend.maps(shop.data.get("categories"))) {
            String childPath = (String) c.get("path");
            if (childPath.startsWith(path + "/") && childPath.indexOf('/', path.length() + 1) < 0) {
                children.add(categoryNode(c));
            }
        }
        node.put("children", children);
        return node;
    }

    // --- search ---

    /** The words of a query, lower case. */
    private static List<String> words(String query) {
        List<String> words = new ArrayList<>();
        for (String word : String.valueOf(query == null ? "" : query).toLowerCase(java.util.Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** The products of a type (null: any) whose title or brand holds every word of the query. */
    private List<Map<String, Object>> matches(String query, String type) {
        List<String> words = words(query);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : ShopBackend.maps(shop.data.get("products"))) {
            String names = (product.get("title") + " " + product.get("brand")).toLowerCase(java.util.Locale.ROOT);
            boolean all = !words.isEmpty();
            for (String word : words) {
                all &= names.contains(word);
            }
            if (all && (type == null || type.equals(product.get("type")))) {
                found.add(product);
            }
        }
        return found;
    }

    /** A group-buy index: "groupbuy" open now, "closed_groupbuy" ended, "upcoming_groupbuy" not begun (none here). */
    private List<Map<String, Object>> groupBuys(String query, String index) {
        List<Map<String, Object>> found = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> product : matches(query, "groupbuy")) {
            boolean closed = ShopBackend.whole(details(product).get("end_date")) < now;
            if ("closed_groupbuy".equals(index) ? closed : "groupbuy".equals(index) && !closed) {
                found.add(product);
            }
        }
        return found;
    }

    /** Products filtered by "key:value AND ..." terms; the key is "category" and the value a category id. */
    private List<Map<String, Object>> filtered(List<Map<String, Object>> products, String filter) {
        if (filter == null || filter.isEmpty()) {
            return products;
        }
        Map<String, List<String>> terms = new HashMap<>();
        for (String term : filter.split(" AND ")) {
            String[] pair = term.split(":", 2);
            terms.computeIfAbsent(pair[0], k -> new ArrayList<>()).add(pair.length > 1 ? pair[1] : "");
        }
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> product : products) {
            if (!terms.containsKey("category") || terms.get("category").contains(product.get("category"))) {
                kept.add(product);
            }
        }
        return kept;
    }

    private List<Object> categoryFilter(List<Map<String, Object>> products) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> product : products) {
            counts.merge((String) product.get("category"), 1, Integer::sum);
        }
        List<Object> options = new ArrayList<>();
        for (Map<String, Object> category : ShopBackend.maps(shop.data.get("categories"))) {
            if (counts.containsKey(category.get("id"))) {
                Map<String, Object> option = ShopBackend.map("name", category.get("name"));
                option.put("value", category.get("id"));
                option.put("product_count", counts.get(category.get("id")));
                options.add(option);
            }
        }
        Map<String, Object> filter = ShopBackend.map("multiple", true);
        filter.put("options", options);
        filter.put("title", "Category");
        filter.put("value", "category");
        filter.put("shortenTitle", "Category");
        return List.of(filter);
    }

    private int queries;

    private String queryId(String index, String query, List<Map<String, Object>> found) {
        String id = "q" + (++queries) + "-" + index;
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> product : found) {
            ids.add(product.get("id"));
        }
        searches.put(id, ids);
        return id;
    }

    /** query id -> ids of the products that search found; and the clicks and conversions reported on them. */
    private final Map<String, List<Object>> searches = new HashMap<>();
    final List<Map<String, String>> searchEvents = new ArrayList<>();

    private static Map<String, Object> indexMeta(int page, int size, int total, String queryId) {
        Map<String, Object> meta = ShopBackend.map("current_page", page + 1);
        meta.put("last_page", (total + size - 1) / size);
        meta.put("query_id", queryId);
        return meta;
    }

    private Map<String, Object> multipleQueries(String query) {
        List<Map<String, Object>> products = matches(query, "product");
        Map<String, Object> indexInfo = new LinkedHashMap<>();
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> product = ShopBackend.map("filter", categoryFilter(products));
        product.put("header", "Products");
        product.put("data", v3Cards(products.subList(0, Math.min(20, products.size()))));
        data.put("product", product);
        indexInfo.put("product", indexMeta(0, 20, products.size(), queryId("product", query, products)));
        boolean hit = !products.isEmpty();
        String[][] indexes = {{"groupbuy", "Group buys"}, {"upcoming_groupbuy", "Coming soon"}, {"closed_groupbuy", "Ended"}};
        for (String[] index : indexes) {
            List<Map<String, Object>> found = groupBuys(query, index[0]);
            hit |= !found.isEmpty();
            Map<String, Object> section = ShopBackend.map("header", index[1]);
            section.put("data", groupBuyCards(found.subList(0, Math.min(10, found.size()))));
            data.put(index[0], section);
            indexInfo.put(index[0], indexMeta(0, 10, found.size(), queryId(index[0], query, found)));
        }
        Map<String, Object> meta = ShopBackend.map("is_hit", hit);
        meta.put("parse_query", words(query));
        meta.put("index_info", indexInfo);
        Map<String, Object> result = ShopBackend.map("meta", meta);
        result.put("data", data);
        result.put("page_meta", new LinkedHashMap<>());
        return result;
    }

    private Map<String, Object> groupBuyIndex(Map<String, String> query) {
        String index = query.getOrDefault("filter", "groupbuy");
        List<Map<String, Object>> found = groupBuys(query.get("query"), index);
        int page = ShopBackend.intOr(query.get("offset"), 0);
        int size = Math.max(1, ShopBackend.intOr(query.get("count"), 10));
        List<Map<String, Object>> onPage = found.subList(Math.min(found.size(), page * size), Math.min(found.size(), page * size + size));
        Map<String, Object> result = ShopBackend.map("meta", indexMeta(page, size, found.size(), queryId(index, query.get("query"), found)));
        result.put("data", groupBuyCards(onPage));
        return result;
    }

    private Map<String, Object> productIndex(Map<String, String> query) {
        List<Map<String, Object>> found = new ArrayList<>(filtered(matches(query.get("query"), "product"), query.get("filter")));
        // the product search's other form (SearchApi): a page from 1, the chosen categories by key, and a sort
        if (query.containsKey("category")) {
            found = filtered(found, "category:" + String.join(" AND category:", query.get("category").split(",")));
        }
        sort(found, query.get("sort"));
        int page = query.containsKey("page") ? ShopBackend.intOr(query.get("page"), 1) - 1 : ShopBackend.intOr(query.get("offset"), 0);
        int size = Math.max(1, ShopBackend.intOr(query.get("count"), 20));
        List<Map<String, Object>> onPage = found.subList(Math.min(found.size(), page * size), Math.min(found.size(), page * size + size));
        Map<String, Object> result = ShopBackend.map("meta", indexMeta(page, size, found.size(), queryId("product", query.get("query"), found)));
        ((Map<String, Object>) result.get("meta")).put("hit_count", found.size());
        ((Map<String, Object>) result.get("meta")).put("parse_query", words(query.get("query")));
        result.put("data", v3Cards(onPage));
        return result;
    }

    /** hot: most sold first; price_asc, price_desc; created_at: newest (last in the catalogue) first; else as found. */
    private static void sort(List<Map<String, Object>> products, String sort) {
        if ("hot".equals(sort)) {
            products.sort((a, b) -> Integer.compare(ShopBackend.whole(b.get("sold")), ShopBackend.whole(a.get("sold"))));
        } else if ("price_asc".equals(sort) || "price_desc".equals(sort)) {
            products.sort((a, b) -> Integer.compare(ShopBackend.whole(a.get("price")), ShopBackend.whole(b.get("price"))));
            if ("price_desc".equals(sort)) {
                java.util.Collections.reverse(products);
            }
        } else if ("created_at".equals(sort)) {
            java.util.Collections.reverse(products);
        }
    }

    private Map<String, Object> recommendKeywords() {
        List<Object> keywords = new ArrayList<>();
        for (Object keyword : (List<?>) shop.partData("product-data").get("recommended_keywords")) {
            Map<String, Object> item = ShopBackend.map("keyword", keyword);
            item.put("link", ShopBackend.link("groupbuy/search?query=" + keyword));
            keywords.add(item);
        }
        // the most sold products' names are the popular searches
        List<Map<String, Object>> bySold = new ArrayList<>(ShopBackend.maps(shop.data.get("products")));
        bySold.sort((a, b) -> Integer.compare(ShopBackend.whole(b.get("sold")), ShopBackend.whole(a.get("sold"))));
        List<Object> popular = new ArrayList<>();
        for (Map<String, Object> product : bySold.subList(0, Math.min(5, bySold.size()))) {
            Map<String, Object> item = ShopBackend.map("keyword", product.get("title"));
            item.put("link", ShopBackend.link(ShopBackend.productPath(product)));
            popular.add(item);
        }
        Map<String, Object> discovery = ShopBackend.map("type", "discovery");
        discovery.put("header", "Discover");
        discovery.put("data", keywords);
        Map<String, Object> hot = ShopBackend.map("type", "popular");
        hot.put("header", "Popular searches");
        hot.put("data", popular);
        return ShopBackend.map("data", List.of(discovery, hot));
    }

    /** Brands, categories and product names that begin with (or hold) the typed text. */
    private Map<String, Object> suggestions(String query) {
        String typed = String.valueOf(query == null ? "" : query).toLowerCase(java.util.Locale.ROOT).trim();
        List<Object> brands = new ArrayList<>();
        List<Object> keywords = new ArrayList<>();
        java.util.Set<Object> seenBrands = new java.util.HashSet<>();
        for (Map<String, Object> product : ShopBackend.maps(shop.data.get("products"))) {
            String brand = (String) product.get("brand");
            if (!typed.isEmpty() && brand.toLowerCase(java.util.Locale.ROOT).contains(typed) && seenBrands.add(brand)) {
                Map<String, Object> hit = ShopBackend.map("objectID", brand);
                hit.put("name", brand);
                hit.put("path", "brand/" + brand);
                brands.add(hit);
            }
            if (!typed.isEmpty() && String.valueOf(product.get("title")).toLowerCase(java.util.Locale.ROOT).contains(typed)) {
                Map<String, Object> hit = ShopBackend.map("query", product.get("title"));
                hit.put("product", ShopBackend.map("exact_nb_hits", matches((String) product.get("title"), null).size()));
                keywords.add(hit);
            }
        }
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> category : ShopBackend.maps(shop.data.get("categories"))) {
            if (!typed.isEmpty() && String.valueOf(category.get("name")).toLowerCase(java.util.Locale.ROOT).contains(typed)) {
                Map<String, Object> hit = ShopBackend.map("objectID", category.get("id"));
                hit.put("breadcrumb", category.get("name"));
                hit.put("path", category.get("path"));
                categories.add(hit);
            }
        }
        Map<String, Object> indexInfo = new LinkedHashMap<>();
        for (String index : new String[]{"brand", "category", "keyword"}) {
            Map<String, Object> info = ShopBackend.map("index", index);
            info.put("query_id", "s" + (++queries) + "-" + index);
            indexInfo.put(index, info);
        }
        Map<String, Object> meta = ShopBackend.map("query", query);
        meta.put("index_info", indexInfo);
        Map<String, Object> data = ShopBackend.map("brand", brands);
        data.put("category", categories);
        data.put("keyword", keywords);
        Map<String, Object> result = ShopBackend.map("meta", meta);
        result.put("data", data);
        return result;
    }

    /** A click on (or a purchase of) a search result: the query id must be a search's, the object one it found. */
    private Object searchEvent(String kind, Map<String, String> form) {
        List<Object> found = searches.get(form.get("query_id"));
        if (found == null) {
            throw new ShopBackend.ApiError(404, "query_not_found", "No search " + form.get("query_id"));
        }
        if (!found.contains(form.get("object_id"))) {
            throw new ShopBackend.ApiError(400, "object_not_in_result", "The search did not find " + form.get("object_id"));
        }
        Map<String, String> event = new LinkedHashMap<>(form);
        event.put("kind", kind);
        searchEvents.add(event);
        return new LinkedHashMap<>();
    }

    private List<Object> groupBuyCards(List<Map<String, Object>> products) {
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : products) {
            Map<String, Object> card = ShopBackend.map("id", product.get("id"));
            card.put("object_id", product.get("id"));
            card.put("title", product.get("title"));
            card.put("description", product.get("desc"));
            card.put("link", ShopBackend.link(ShopBackend.productPath(product)));
            Map<String, Object> price = shop.wholePrice(product);
            price.put("suffix", "");
            price.put("special_text", "");
            card.put("price", price);
            card.put("image", shop.image(product));
            card.put("is_adult", Boolean.TRUE.equals(product.get("is_adult")));
            card.put("cover_mask", "");
            card.put("item_sold_count", ShopBackend.whole(product.get("sold")));
            cards.add(card);
        }
        return cards;
    }

    private List<Object> v3Cards(List<Map<String, Object>> products) {
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : products) {
            cards.add(itemGroupProduct(product));
        }
        return cards;
    }

    // --- group buys ---

    private Map<String, Object> groupBuy(String id) {
        Map<String, Object> product = shop.product(id);
        if (product == null || !"groupbuy".equals(product.get("type"))) {
            throw new ShopBackend.ApiError(404, "groupbuy_not_found", "No group buy " + id);
        }
        return product;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> details(Map<String, Object> product) {
        Map<String, Object> all = (Map<String, Object>) shop.partData("product-data").get("details");
        Map<String, Object> details = (Map<String, Object>) all.get(product.get("id"));
        if (details == null) {
            // a catalogue product without detail fields here: its own description, on sale to the data's common end
            details = ShopBackend.map("description", product.get("desc"));
            details.put("end_date", ((Map<String, Object>) all.get("1001")).get("end_date"));
            details.put("images", 1);
            details.put("promotions", List.of());
        }
        return details;
    }

    private Map<String, Object> groupBuyDetail(Map<String, Object> product) {
        Map<String, Object> details = details(product);
        Map<String, Object> result = ShopBackend.map("id", Integer.parseInt((String) product.get("id")));
        Map<String, Object> tracking = ShopBackend.map("sub_categories", List.of(shop.categoryOf(product).get("name")));
        tracking.put("main_categories", List.of());
        tracking.put("branches", List.of());
        tracking.put("group_event", List.of());
        tracking.put("age", List.of());
        result.put("tracking_categories", tracking);
        result.put("link", ShopBackend.link(ShopBackend.productPath(product)));
        Map<String, Object> detail = ShopBackend.map("title", product.get("title"));
        detail.put("description", details.get("description"));
        detail.put("description_html", "<p>" + details.get("description") + "</p>");
        detail.put("cover", shop.image(product));
        detail.put("end_date", ShopBackend.whole(details.get("end_date")));
        detail.put("price", basePrice(product));
        detail.put("hide_price", Boolean.TRUE.equals(product.get("hide_price")));
        detail.put("promotions", details.get("promotions"));
        detail.put("external_url", details.get("external_url"));
        detail.put("is_adult", Boolean.TRUE.equals(product.get("is_adult")));
        detail.put("is_closed", ShopBackend.whole(details.get("end_date")) < System.currentTimeMillis() / 1000);
        result.put("detail", detail);
        result.put("reviews", reviewsSummary(product));
        Map<String, Object> recommends = ShopBackend.map("title", "You may also like");
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> other : sameCategory(product)) {
            Map<String, Object> card = ShopBackend.map("id", other.get("id"));
            card.put("type", other.get("type"));
            card.put("title", other.get("title"));
            card.put("description", other.get("desc"));
            card.put("promotion_text", other.get("desc"));
            card.put("link", ShopBackend.link(ShopBackend.productPath(other)));
            card.put("images", shop.image(other));
            card.put("price", basePrice(other));
            card.put("is_adult", Boolean.TRUE.equals(other.get("is_adult")));
            cards.add(card);
        }
        recommends.put("item_cards", cards);
        result.put("recommends", recommends);
        @SuppressWarnings("unchecked") Map<String, Object> given = (Map<String, Object>) details.getOrDefault("intro", Map.of());
        Map<String, Object> intro = ShopBackend.map("layout", given.getOrDefault("layout", "default"));
        intro.put("openbox", given.getOrDefault("openbox", List.of()));
        intro.put("hasValidIntro", true);
        intro.put("caution", given.getOrDefault("caution", ""));
        result.put("intro", intro);
        return result;
    }

    /** The group buy's products (here one, the catalogue entry) with their options, as one group. */
    private Map<String, Object> itemGroup(Map<String, Object> product) {
        Map<String, Object> group = ShopBackend.map("id", product.get("id"));
        group.put("title", product.get("title"));
        group.put("items", List.of(itemGroupProduct(product)));
        group.put("type", "product");
        return group;
    }

    /** Its product group, then the products its data recommends with it, as a group of type recommend. */
    private List<Object> itemGroups(Map<String, Object> product) {
        List<Object> groups = new ArrayList<>(List.of(itemGroup(product)));
        List<Object> items = new ArrayList<>();
        for (Object id : (List<?>) details(product).getOrDefault("recommend_items", List.of())) {
            items.add(itemGroupProduct(shop.product((String) id)));
        }
        if (!items.isEmpty()) {
            Map<String, Object> group = ShopBackend.map("id", product.get("id") + "-recommend");
            group.put("title", "You may also like");
            group.put("items", items);
            group.put("type", "recommend");
            groups.add(group);
        }
        return groups;
    }

    /** A product with its options, in the card shape of group-buy items and search results. */
    private Map<String, Object> itemGroupProduct(Map<String, Object> product) {
        Map<String, Object> item = ShopBackend.map("id", Integer.parseInt((String) product.get("id")));
        item.put("name", product.get("title"));
        item.put("link", ShopBackend.link(ShopBackend.productPath(product)));
        item.put("images", List.of(shop.image(product)));
        item.put("is_adult", Boolean.TRUE.equals(product.get("is_adult")));
        item.put("sold_count", ShopBackend.whole(product.get("sold")));
        item.put("price", shop.wholePrice(product));
        item.put("options", shop.options(product));
        item.put("brand", ShopBackend.map("id", product.get("brand")));
        ((Map<String, Object>) item.get("brand")).put("name", product.get("brand"));
        Map<String, Object> category = shop.categoryOf(product);
        Map<String, Object> sub = ShopBackend.map("id", category.get("id"));
        sub.put("name", category.get("name"));
        item.put("branches", List.of());
        item.put("main_categories", List.of());
        item.put("sub_categories", List.of(sub));
        item.put("cashback", 0);
        item.put("promotion_text", product.get("desc"));
        item.put("badges", List.of());
        return item;
    }

    private Map<String, Object> personalize(Map<String, Object> product, Map<String, Object> account) {
        boolean inWish = false;
        if (account != null) {
            for (Map<String, Object> follow : ShopBackend.maps(account.get("follows"))) {
                inWish |= product.get("id").equals(follow.get("id"));
            }
        }
        Map<String, Object> result = ShopBackend.map("promote_banners", details(product).getOrDefault("promote_banners", List.of()));
        result.put("is_in_wish", inWish);
        result.put("notify", false);
        result.put("notify_item_ids", List.of());
        return result;
    }

    /** What to buy along with it: the other products of its category. */
    private Map<String, Object> buyNow(Map<String, Object> product) {
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> other : sameCategory(product)) {
            Map<String, Object> card = ShopBackend.map("id", other.get("id"));
            card.put("type", other.get("type"));
            card.put("title", other.get("title"));
            card.put("description", other.get("desc"));
            card.put("brand", other.get("brand"));
            card.put("link", ShopBackend.link(ShopBackend.productPath(other)));
            card.put("images", shop.image(other));
            card.put("price", basePrice(other));
            card.put("badges", List.of());
            card.put("rectangle_badges", List.of());
            card.put("promotion_text", other.get("desc"));
            card.put("cover_mask", "");
            card.put("is_adult", Boolean.TRUE.equals(other.get("is_adult")));
            card.put("options", shop.options(other));
            data.add(card);
        }
        Map<String, Object> result = ShopBackend.map("header", null);
        result.put("data", data);
        List<Object> tags = new ArrayList<>();
        for (Object id : (List<?>) details(product).getOrDefault("related_categories", List.of())) {
            Map<String, Object> category = shop.categoryOf(ShopBackend.map("category", id));
            Map<String, Object> tag = ShopBackend.map("name", category.get("name"));
            tag.put("link", ShopBackend.marketCategoryLink((String) category.get("path")));
            tags.add(tag);
        }
        if (!tags.isEmpty()) {
            Map<String, Object> related = ShopBackend.map("title", "Related categories");
            related.put("tags", tags);
            result.put("related_cateogries", related);
        }
        return result;
    }

    private List<Map<String, Object>> sameCategory(Map<String, Object> product) {
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> other : ShopBackend.maps(shop.data.get("products"))) {
            if (other != product && other.get("category").equals(product.get("category"))) {
                others.add(other);
            }
        }
        return others;
    }

    private Map<String, Object> basePrice(Map<String, Object> product) {
        boolean hide = Boolean.TRUE.equals(product.get("hide_price"));
        // whole numbers without separators: the group-buy page compares them as numbers
        Map<String, Object> price = ShopBackend.map("current_price", hide ? "" : String.valueOf(((Number) product.get("price")).longValue()));
        price.put("original_price", hide ? "" : String.valueOf(((Number) product.get("original_price")).longValue()));
        price.put("suffix", "");
        price.put("special_text", "");
        price.put("currency", "TWD");
        return price;
    }

    // --- reviews ---

    private List<Map<String, Object>> reviews(Map<String, Object> product) {
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (Map<String, Object> review : ShopBackend.maps(shop.partData("product-data").get("reviews"))) {
            if (product.get("id").equals(review.get("product"))) {
                reviews.add(review);
            }
        }
        return reviews;
    }

    private static float average(List<Map<String, Object>> reviews) {
        float sum = 0;
        for (Map<String, Object> review : reviews) {
            sum += ShopBackend.whole(review.get("rating"));
        }
        return reviews.isEmpty() ? 0 : Math.round(sum * 10 / reviews.size()) / 10f;
    }

    /** The review block of a detail page: count, average and the latest few. */
    private Map<String, Object> reviewsSummary(Map<String, Object> product) {
        List<Map<String, Object>> reviews = reviews(product);
        Map<String, Object> result = ShopBackend.map("link", ShopBackend.link(ShopBackend.productPath(product) + "/review"));
        result.put("count", reviews.size());
        result.put("avg_rating", average(reviews));
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> review : reviews.subList(0, Math.min(3, reviews.size()))) {
            Map<String, Object> card = ShopBackend.map("author", author(review));
            card.put("rating", review.get("rating"));
            card.put("comment", review.get("comment"));
            card.put("created_at", date(review.get("created_at")));
            card.put("image", ShopBackend.whole(review.get("images")) > 0 ? reviewImage(review, 0) : null);
            card.put("product", ShopBackend.map("name", product.get("title")));
            card.put("link", ShopBackend.link(ShopBackend.productPath(product) + "/review"));
            cards.add(card);
        }
        result.put("reviews_card", cards);
        return result;
    }

    /** One page (10 a page) of a product's reviews, each reviewer with the review and its photos. */
    private Map<String, Object> reviewPage(Map<String, Object> product, Map<String, String> query) {
        List<Map<String, Object>> reviews = reviews(product);
        ShopBackend.Page page = new ShopBackend.Page(reviews, Map.of("page", query.getOrDefault("page", "1"), "size", "10"), "size");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> review : page.items) {
            Map<String, Object> item = ShopBackend.map("image", ShopBackend.whole(review.get("images")) > 0 ? reviewImage(review, 0) : null);
            item.put("reviewer_name", review.get("author"));
            item.put("reviewer_portrait_url", author(review).get("avatar_url"));
            Map<String, Object> line = ShopBackend.map("created_at", date(review.get("created_at")));
            line.put("title", product.get("title"));
            line.put("user_comment", review.get("comment"));
            line.put("reply", review.containsKey("reply") ? review.get("reply") : "");
            line.put("replied_at", review.containsKey("replied_at") ? date(review.get("replied_at")) : "");
            line.put("rating", review.get("rating"));
            line.put("link", ShopBackend.link(ShopBackend.productPath(product)));
            item.put("reviews", List.of(line));
            items.add(item);
        }
        Map<String, Object> result = ShopBackend.map("review_amount", reviews.size());
        result.put("review_avg_rating", average(reviews));
        result.put("review", items);
        return result;
    }

    /** One page (10 a page) of the reviews of a brand's products. */
    private Map<String, Object> brandReviews(Map<String, String> query) {
        Object brand = brand(query.get("brand_id")).get("name");
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (Map<String, Object> product : ShopBackend.maps(shop.data.get("products"))) {
            if (product.get("brand").equals(brand)) {
                reviews.addAll(reviews(product));
            }
        }
        ShopBackend.Page page = new ShopBackend.Page(reviews, Map.of("page", query.getOrDefault("page", "1"), "size", "10"), "size");
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> review : page.items) {
            Map<String, Object> product = shop.product((String) review.get("product"));
            Map<String, Object> author = author(review);
            author.put("avatar_image", author.remove("avatar_url"));
            Map<String, Object> comment = ShopBackend.map("author", author);
            comment.put("rating", review.get("rating"));
            comment.put("comment", review.get("comment"));
            Map<String, Object> about = ShopBackend.map("title", product.get("title"));
            about.put("image", shop.image(product));
            about.put("link", ShopBackend.link(ShopBackend.productPath(product)));
            comment.put("product", about);
            if (review.containsKey("reply")) {
                Map<String, Object> reply = ShopBackend.map("content", review.get("reply"));
                reply.put("replied_at", review.get("replied_at"));
                comment.put("reply", reply);
            }
            comment.put("created_at", review.get("created_at"));
            comments.add(comment);
        }
        Map<String, Object> result = ShopBackend.map("comments", comments);
        result.put("next_page", page.page + 1);
        result.put("avg_rating", average(reviews));
        result.put("total_count", reviews.size());
        return result;
    }

    /** Unix seconds as the date the app shows. */
    static String date(Object seconds) {
        return java.time.Instant.ofEpochSecond(((Number) seconds).longValue()).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString();
    }

    private static Map<String, Object> author(Map<String, Object> review) {
        Map<String, Object> author = ShopBackend.map("name", review.get("author"));
        author.put("avatar_url", ShopBackend.SITE + "img/avatar/" + review.get("author") + ".png");
        return author;
    }

    private static String reviewImage(Map<String, Object> review, int index) {
        return ShopBackend.SITE + "img/review/" + review.get("product") + "-" + ShopBackend.whole(review.get("created_at")) + "-" + index + ".jpg";
    }

    // --- cart ---

    private Map<String, Map<String, Object>> cart(Request request, String anonymousId) {
        String key = request.account != null ? "member:" + request.account.get("id")
            : "device:" + (anonymousId != null && !anonymousId.isEmpty() ? anonymousId
            : String.valueOf(request.headers.getFirst("anonymous-id")));
        return carts.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    private static Map<String, Object> cartIds(Map<String, Map<String, Object>> cart) {
        return ShopBackend.map("shoppingcart_item_ids", new ArrayList<>(cart.keySet()));
    }

    /** Adds the number of an option of a product on sale; the cart may hold at most the option's purchase limit. */
    private void add(Map<String, Map<String, Object>> cart, String groupId, String optionId, int number) {
        Map<String, Object> option = option(optionId);
        if (option == null) {
            throw new ShopBackend.ApiError(404, "item_not_found", "No item " + optionId);
        }
        if (number < 1) {
            throw new ShopBackend.ApiError(400, "invalid_number", "Choose at least one");
        }
        Map<String, Object> line = cart.computeIfAbsent(optionId, k -> ShopBackend.map("group_id", groupId));
        int total = number + (line.containsKey("number") ? ShopBackend.whole(line.get("number")) : 0);
        int limit = ShopBackend.whole(option.get("purchase_limit"));
        if (total > limit) {
            if (!line.containsKey("number")) {
                cart.remove(optionId);
            }
            throw new ShopBackend.ApiError(400, "over_purchase_limit", "At most " + limit + " of " + option.get("name"));
        }
        line.put("number", total);
    }

    Map<String, Object> option(String optionId) {
        for (Map<String, Object> product : ShopBackend.maps(shop.data.get("products"))) {
            for (Map<String, Object> option : ShopBackend.maps(product.get("options"))) {
                if (optionId.equals(option.get("id"))) {
                    return option;
                }
            }
        }
        return null;
    }

    /** An id the app sends as a JSON number or a string, as the string the data uses. */
    static String number(Object id) {
        return id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
    }
}

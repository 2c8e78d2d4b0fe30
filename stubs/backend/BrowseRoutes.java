/*
 * Part of the stand-in backend (see ShopBackend): Browse and discover (jobs 7-15): mall, panels, categories, brands, curations, campaigns.
 * Branches, categories and products come from shop-data.json; panels, banners, brands, curations and events from
 * browse-data.json. Branch pages, menus and lists are built from them on each request.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ShopBackend.SITE;
import static backend.ShopBackend.link;
import static backend.ShopBackend.map;
import static backend.ShopBackend.maps;
import static backend.ShopBackend.single;
import static backend.ShopBackend.whole;

final class BrowseRoutes implements Routes {
    private final ShopBackend shop;

    BrowseRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    private Map<String, Object> data() {
        return shop.partData("browse-data");
    }

    @Override
    public Object route(Request request) {
        if (!request.method.equals("GET")) {
            return null;
        }
        String path = request.path;
        if (path.equals("v3/shopping/panels")) {
            return panels();
        }
        if (path.startsWith("resource/mall/")) {
            return branch(mallBranch(path.substring("resource/".length())));
        }
        if (request.is("GET", "api/v2/branch-sections/*")) {
            return branchSections(mallBranch("mall/" + request.segment(3)));
        }
        if (path.equals("v3/shopping/categories")) {
            return marketCategory(request.query.get("l1_path"), request.query.get("l2_path"));
        }
        if (request.is("GET", "v3/shopping/brands/*")) {
            return brandInfo(brandNamed(request.segment(3)), request.query.get("l1_path"), request.query.get("l2_path"));
        }
        if (path.equals("v2/shopping/category/summary")) {
            Map<String, Object> summary = (Map<String, Object>) marketCategory(request.query.get("l1_path"), request.query.get("l2_path"));
            summary.put("page_meta", map("title", ((Map<?, ?>) summary.get("data")).get("title")));
            return summary;
        }
        if (path.equals("v2/shopping/groupbuys")) {
            return groupBuyPage(request.query);
        }
        if (path.equals("v3/shopping/category-tree")) {
            return categoryTree(request.query);
        }
        if (path.equals("api/v2/products/filters")) {
            return productFilters(request.query);
        }
        if (path.equals("api/v2/products")) {
            return marketProducts(request.query);
        }
        if (request.is("GET", "v5/shopping/curations/*")) {
            return curation(curationNamed(request.segment(3)), request.query);
        }
        if (request.is("GET", "v3/shopping/curations/*/bar")) {
            return curationBar(curationNamed(request.segment(3)));
        }
        if (request.is("GET", "api/v1/events/*")) {
            return event(request.segment(3));
        }
        if (path.equals("api/v1/menus")) {
            return menus();
        }
        if (path.equals("v3/shopping/mall/filter")) {
            return mallFilter(request.query.get("branch"), request.query.get("category"));
        }
        if (path.startsWith("v3/shopping/mall/")) {
            return mallList(path.substring("v3/shopping/".length()), request.query);
        }
        return null;
    }

    // --- market categories: l1_path a branch ("baby"), l2_path one of its categories ---

    /** A category's info: its title and the breadcrumbs from its branch; 404 for a path the data doesn't hold. */
    private Object marketCategory(String l1, String l2) {
        Map<String, Object> branch = branchCategory("mall/" + l1);
        Map<String, Object> category = l2 == null || l2.isEmpty() ? branch : branchCategory("mall/" + l1 + "/" + l2);
        List<Object> breadcrumbs = new ArrayList<>();
        for (Map<String, Object> c : category == branch ? List.of(branch) : List.of(branch, category)) {
            Map<String, Object> crumb = map("name", c.get("name"));
            crumb.put("link", ShopBackend.marketCategoryLink((String) c.get("path")));
            breadcrumbs.add(crumb);
        }
        Map<String, Object> info = map("id", category.get("id"));
        info.put("title", category.get("name"));
        info.put("breadcrumbs", breadcrumbs);
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : productsUnder((String) category.get("path"))) {
            if ("groupbuy".equals(product.get("type"))) {
                cards.add(groupBuyCard(product));
            }
        }
        Map<String, Object> groupBuys = map("cards", cards);
        groupBuys.put("link", link(category == branch ? category.get("path") + "/groupbuy/all" : groupBuyListPath(category)));
        info.put("groupbuy", cards.isEmpty() || category != branch ? null : groupBuys);
        List<Object> topSales = new ArrayList<>();
        for (Map<String, Object> c : category == branch ? subCategories((String) branch.get("path")) : List.<Map<String, Object>>of()) {
            List<Map<String, Object>> products = mostSold(productsUnder((String) c.get("path")), "product");
            List<Object> productCards = new ArrayList<>();
            for (Map<String, Object> product : products) {
                productCards.add(productCard(product));
            }
            Map<String, Object> topSale = map("category_id", c.get("id"));
            topSale.put("category_name", c.get("name"));
            topSale.put("link", ShopBackend.marketCategoryLink((String) c.get("path")));
            topSale.put("products", productCards);
            if (!products.isEmpty()) {
                topSales.add(topSale);
            }
        }
        info.put("top_sale_categories", topSales);
        return single(info);
    }

    /**
     * The categories of a branch (l1_path), or the branches without one, paged by limit; with brand_id only those
     * holding that brand's products, each linked to the brand's page of it.
     */
    private Object categoryTree(Map<String, String> query) {
        String l1 = query.get("l1_path");
        String brandId = query.get("brand_id");
        List<Map<String, Object>> trees = new ArrayList<>();
        for (Map<String, Object> sub : subCategories(l1 == null ? "mall" : (String) branchCategory("mall/" + l1).get("path"))) {
            String path = ((String) sub.get("path")).substring("mall/".length());
            Map<String, Object> tree = map("id", sub.get("id"));
            tree.put("path", path);
            tree.put("title", sub.get("name"));
            if (brandId == null) {
                tree.put("link", link("market/category/" + path));
            } else if (brandProducts(brandNamed(brandId), (String) sub.get("path")).isEmpty()) {
                continue;
            } else {
                tree.put("link", link("brand/" + brandId + "/category/" + (l1 == null ? path : path.substring(l1.length() + 1) + "?p=" + l1)));
            }
            trees.add(tree);
        }
        ShopBackend.Page page = new ShopBackend.Page(trees, query, "limit");
        Map<String, Object> info = map("categories", page.items);
        info.put("pagination", page.paginationV3());
        return single(info);
    }

    /** The brand filter of a product list: the brands of the market products it holds, with their counts. */
    private Object productFilters(Map<String, String> query) {
        Map<String, String> all = new LinkedHashMap<>(query);
        all.remove("brand_ids[]");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object card : (List<?>) ((Map<?, ?>) marketProducts(all)).get("data")) {
            Map<String, Object> product = shop.product(String.valueOf(((Map<?, ?>) card).get("id")));
            counts.merge((String) brandNamed((String) product.get("brand")).get("id"), 1, Integer::sum);
        }
        List<Object> options = new ArrayList<>();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            Map<String, Object> option = map("name", brandNamed(count.getKey()).get("name"));
            option.put("value", count.getKey());
            option.put("product_count", count.getValue());
            options.add(option);
        }
        Map<String, Object> brands = map("multiple", true);
        brands.put("options", options);
        brands.put("title", "Brand");
        brands.put("value", "brand_ids");
        brands.put("shortenTitle", "Brand");
        return map("data", List.of(brands));
    }

    /** The data path of a branch and one of its categories, either may be null or empty ("mall" for neither). */
    private String pathUnder(String branch, String category) {
        String under = "mall";
        if (branch != null && !branch.isEmpty()) {
            under = (String) branchCategory("mall/" + branch).get("path");
            if (category != null && !category.isEmpty()) {
                under = (String) branchCategory(under + "/" + category).get("path");
            }
        }
        return under;
    }

    /**
     * One page of market products (not group buys) under category_ids[] (a branch) and subcategory_ids[] (one of
     * its categories), of brand_ids[], of a system curation's products (groupbuy_ids[], the curation's id, as its page
     * asks), sorted by sort (hot, new, price_asc, price_desc). One value a key.
     */
    private Object marketProducts(Map<String, String> query) {
        String under = pathUnder(query.get("category_ids[]"), query.get("subcategory_ids[]"));
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> product : productsUnder(under)) {
            if ("product".equals(product.get("type")) && (query.get("brand_ids[]") == null
                || query.get("brand_ids[]").equals(brandNamed((String) product.get("brand")).get("id")))
                && (query.get("groupbuy_ids[]") == null || ((List<?>) curationNamed(query.get("groupbuy_ids[]")).get("products")).contains(product.get("id")))) {
                products.add(product);
            }
        }
        String sort = query.getOrDefault("sort", "");
        if (sort.equals("hot")) {
            products.sort((a, b) -> whole(b.get("sold")) - whole(a.get("sold")));
        } else if (sort.equals("new")) {
            products.sort((a, b) -> ((String) b.get("id")).compareTo((String) a.get("id")));
        } else if (sort.startsWith("price_")) {
            int sign = sort.equals("price_desc") ? -1 : 1;
            products.sort((a, b) -> sign * (whole(a.get("price")) - whole(b.get("price"))));
        }
        ShopBackend.Page page = new ShopBackend.Page(products, query, "limit");
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : page.items) {
            cards.add(productCard(product));
        }
        Map<String, Object> result = map("meta", map("pagination", page.paginationV3()));
        result.put("data", cards);
        return result;
    }

    private Map<String, Object> productCard(Map<String, Object> product) {
        Map<String, Object> card = map("id", Integer.parseInt((String) product.get("id")));
        card.put("name", product.get("title"));
        card.put("link", link(ShopBackend.productPath(product)));
        card.put("images", List.of(shop.image(product)));
        card.put("is_adult", Boolean.TRUE.equals(product.get("is_adult")));
        card.put("sold_count", whole(product.get("sold")));
        Map<String, Object> price = shop.price(product);
        card.put("price", price);
        card.put("options", shop.options(product));
        card.put("brand", null);
        card.put("branches", new ArrayList<>());
        card.put("main_categories", new ArrayList<>());
        card.put("sub_categories", new ArrayList<>());
        card.put("cashback", 0);
        card.put("promotion_text", product.get("desc"));
        card.put("badges", new ArrayList<>());
        card.put("overlay_image", null);
        return card;
    }

    // --- curations: "market/category/event/{path}", a manual curation of subjects, with its bar (threshold) ---

    /** The curation of a path or id; 404 where the data holds none. */
    private Map<String, Object> curationNamed(String name) {
        for (Map<String, Object> curation : maps(data().get("curations"))) {
            if (name.equals(curation.get("path")) || name.equals(curation.get("id"))) {
                return curation;
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No curation " + name);
    }

    /**
     * A curation page: its cover, information (expert, deadline, promotions with their gifts), promote banner,
     * recommendation and reviews, and its catalogue: one subject of product cards per list (style manual), or its
     * filters and a page of its products (style system, filtered, sorted and paged as marketProducts does).
     */
    private Object curation(Map<String, Object> curation, Map<String, String> query) {
        Map<String, Object> expert = map("name", curation.get("expert"));
        expert.put("introduction", curation.get("introduction"));
        Map<String, Object> information = map("title", curation.get("title"));
        information.put("expert", expert);
        information.put("price", curation.get("price"));
        information.put("original_price", curation.get("original_price"));
        if (curation.get("deadline_days") != null) {
            information.put("deadline", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusDays(whole(curation.get("deadline_days")))
                .withNano(0).toString().replace('T', ' '));
        }
        List<Object> promotions = new ArrayList<>();
        for (Map<String, Object> promotion : maps(curation.get("promotions"))) {
            List<Object> details = new ArrayList<>();
            for (Map<String, Object> gift : maps(promotion.get("gifts"))) {
                Map<String, Object> item = map("id", whole(gift.get("id")));
                item.put("name", gift.get("name"));
                item.put("small_image_url", shop.imageUrl(map("id", "gift-" + whole(gift.get("id")))));
                item.put("large_image_url", shop.imageUrl(map("id", "gift-" + whole(gift.get("id")) + "-large")));
                item.put("original_price", whole(gift.get("original_price")));
                Map<String, Object> detail = map("threshold", gift.get("threshold"));
                detail.put("is_available", whole(gift.get("stock")) > 0);
                detail.put("item", item);
                details.add(detail);
            }
            Map<String, Object> info = map("id", promotion.get("id"));
            info.put("terms", promotion.get("terms"));
            info.put("details", details);
            Map<String, Object> p = map("title", promotion.get("title"));
            p.put("content", promotion.get("content"));
            p.put("data", info);
            promotions.add(p);
        }
        information.put("promotions", promotions);
        List<Object> subjects = new ArrayList<>();
        for (Map<String, Object> subject : maps(curation.get("subjects"))) {
            Map<String, Object> s = new LinkedHashMap<>(subject);
            List<Object> cards = new ArrayList<>();
            for (Object id : (List<?>) subject.get("products")) {
                cards.add(productCard(shop.product((String) id)));
            }
            s.put("products", cards);
            subjects.add(s);
        }
        Map<String, Object> catalog = map("subjects", subjects);
        if ("system".equals(curation.get("style"))) {
            Map<String, String> paging = new LinkedHashMap<>(query);
            paging.put("groupbuy_ids[]", (String) curation.get("id"));
            paging.putIfAbsent("sort", "hot"); // the first page comes unsorted; the app's tabs start on Popular (hot)
            Map<String, Object> page = (Map<String, Object>) marketProducts(paging);
            catalog.put("filter", curationFilter(curation));
            catalog.put("products", page.get("data"));
            catalog.put("meta", page.get("meta"));
        }
        Map<String, Object> recommended = (Map<String, Object>) curation.getOrDefault("recommendation", map("title", "More picks"));
        List<Object> recommendedCards = new ArrayList<>();
        for (Object id : (List<?>) recommended.getOrDefault("products", List.of())) {
            recommendedCards.add(productCard(shop.product((String) id)));
        }
        Map<String, Object> recommendation = map("title", recommended.get("title"));
        recommendation.put("products", recommendedCards);
        List<Object> cover = new ArrayList<>();
        for (Map<String, Object> image : maps(curation.get("cover"))) {
            Map<String, Object> c = map("images", shop.image(map("id", image.get("image"))));
            c.put("caption", image.get("caption"));
            cover.add(c);
        }
        Map<String, Object> data = map("cover", cover.isEmpty() ? new LinkedHashMap<>() : map("data", cover));
        data.put("information", information);
        data.put("catalog", catalog);
        data.put("recommendation", recommendation);
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> banner : maps(curation.get("promote_banner"))) {
            Map<String, Object> b = map("image", shop.imageUrl(map("id", banner.get("image"))));
            b.put("url", SITE + banner.get("path"));
            banners.add(b);
        }
        if (!banners.isEmpty()) {
            data.put("promote_banner", map("data", banners));
        }
        if (curation.get("reviews") != null) {
            data.put("reviews", curationReviews(curation));
        }
        Map<String, Object> meta = map("is_adult", Boolean.TRUE.equals(curation.get("is_adult")));
        meta.put("is_closed", false);
        meta.put("should_show_custom_bar", curation.get("bar") != null);
        Map<String, Object> result = map("id", curation.get("id"));
        result.put("style", curation.getOrDefault("style", "manual"));
        result.put("title", curation.get("title"));
        result.put("url", SITE + "market/category/event/" + curation.get("path"));
        result.put("data", data);
        result.put("meta", meta);
        result.put("page_meta", map("title", curation.get("title")));
        return result;
    }

    /** A system curation's filters, each with an option per brand (brand_ids) or branch (category_ids) of its products. */
    private List<Object> curationFilter(Map<String, Object> curation) {
        List<Object> filters = new ArrayList<>();
        for (Map<String, Object> filter : maps(curation.get("filter"))) {
            Map<String, Object> options = new LinkedHashMap<>();
            for (Object id : (List<?>) curation.get("products")) {
                Map<String, Object> product = shop.product((String) id);
                Map<String, Object> option = "brand_ids".equals(filter.get("value")) ? brandNamed((String) product.get("brand"))
                    : branchCategory(shop.categoryPath(product).split("/")[0] + "/" + shop.categoryPath(product).split("/")[1]);
                Map<String, Object> o = map("title", option.get("name"));
                o.put("value", "brand_ids".equals(filter.get("value")) ? option.get("id") : ((String) option.get("path")).substring("mall/".length()));
                options.putIfAbsent((String) o.get("value"), o);
            }
            Map<String, Object> f = new LinkedHashMap<>(filter);
            f.put("options", new ArrayList<>(options.values()));
            filters.add(f);
        }
        return filters;
    }

    /**
     * A curation's reviews: the shop's reviews (product-data.json) of its subjects' products, their average rating and
     * count, each with its author, photo and product, and the link to more.
     */
    private Map<String, Object> curationReviews(Map<String, Object> curation) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> subject : maps(curation.get("subjects"))) {
            products.addAll((List<?>) subject.get("products"));
        }
        List<Object> comments = new ArrayList<>();
        double rating = 0;
        for (Map<String, Object> review : maps(shop.partData("product-data").get("reviews"))) {
            if (products.contains(review.get("product"))) {
                Map<String, Object> member = map("name", review.get("author"));
                member.put("avatar", SITE + "img/avatar/" + review.get("author") + ".png");
                Map<String, Object> comment = map("id", review.get("product") + "-" + whole(review.get("created_at")));
                comment.put("member", member);
                comment.put("rating", review.get("rating"));
                comment.put("content", review.get("comment"));
                comment.put("images", whole(review.get("images")) > 0 ? shop.image(map("id", "review/" + comment.get("id") + "-0")) : null);
                comment.put("link", link(ShopBackend.productPath(shop.product((String) review.get("product")))));
                comment.put("product", map("item_id", review.get("product")));
                comments.add(comment);
                rating += whole(review.get("rating"));
            }
        }
        Map<String, Object> result = map("avg_rating", comments.isEmpty() ? 0 : Math.round(rating / comments.size() * 10) / 10.0);
        result.put("show_more_path", ((Map<?, ?>) curation.get("reviews")).get("more"));
        result.put("show_more_url", SITE + ((Map<?, ?>) curation.get("reviews")).get("more"));
        result.put("total_count", comments.size());
        result.put("data", comments);
        return result;
    }

    /** A curation's bar: its threshold (condition_type) and discount; none for a curation without one. */
    private Object curationBar(Map<String, Object> curation) {
        Map<String, Object> bar = (Map<String, Object>) curation.get("bar");
        Map<String, Object> result = map("type", "threshold");
        result.put("condition_type", bar == null ? "NONE" : bar.get("condition_type"));
        result.put("discount_rate", bar == null ? 0 : bar.get("discount_rate"));
        result.put("total", bar == null ? 0 : bar.get("total"));
        result.put("shortage", bar == null ? 0 : bar.get("total"));
        result.put("is_threshold_met", false);
        return result;
    }

    /**
     * A page of group buys (simple_page or page, limit a page) of a brand (brand_id) and/or a branch (l1_path) and
     * one of its categories (l2_path), most sold first; 404 for a brand or category the data doesn't hold.
     */
    private Object groupBuyPage(Map<String, String> query) {
        String under = pathUnder(query.get("l1_path"), query.get("l2_path"));
        List<Map<String, Object>> groupBuys = mostSold(query.get("brand_id") == null ? productsUnder(under) : brandProducts(brandNamed(query.get("brand_id")), under), "groupbuy");
        Map<String, String> paging = new LinkedHashMap<>(query);
        paging.putIfAbsent("page", query.get("simple_page"));
        ShopBackend.Page page = new ShopBackend.Page(groupBuys, paging, "limit");
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : page.items) {
            cards.add(groupBuyCard(product));
        }
        Map<String, Object> simple = map("current_page", page.page);
        simple.put("has_next_page", page.page < page.lastPage);
        Map<String, Object> meta = map("pagination", page.paginationV3());
        meta.put("simple_pagination", simple);
        Map<String, Object> result = map("data", cards);
        result.put("meta", meta);
        return result;
    }

    // --- brand pages: a brand's info within the whole shop, a branch (l1_path) or one of its categories (l2_path) ---

    private List<Map<String, Object>> brandProducts(Map<String, Object> brand, String under) {
        List<Map<String, Object>> products = productsUnder(under);
        products.removeIf(p -> !brand.get("name").equals(p.get("brand")));
        return products;
    }

    /**
     * A brand's header (title, description, sold count, rating), the breadcrumbs down to the category asked for,
     * and the brand's group buys there; 404 for a brand or category the data doesn't hold.
     */
    private Object brandInfo(Map<String, Object> brand, String l1, String l2) {
        String id = (String) brand.get("id");
        List<Object> breadcrumbs = new ArrayList<>();
        breadcrumbs.add(crumb((String) brand.get("name"), "brand/" + id));
        String under = "mall";
        if (l1 != null && !l1.isEmpty()) {
            under = (String) branchCategory("mall/" + l1).get("path");
            breadcrumbs.add(crumb((String) branchCategory(under).get("name"), "brand/" + id + "/category/" + l1));
            if (l2 != null && !l2.isEmpty()) {
                under = (String) branchCategory(under + "/" + l2).get("path");
                breadcrumbs.add(crumb((String) branchCategory(under).get("name"), "brand/" + id + "/category/" + l2 + "?p=" + l1));
            }
        }
        List<Map<String, Object>> products = brandProducts(brand, under);
        int sold = 0;
        double rating = 0;
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : products) {
            sold += whole(product.get("sold"));
            rating += ((Number) product.get("rating")).doubleValue() / products.size();
            if ("groupbuy".equals(product.get("type"))) {
                Map<String, Object> card = groupBuyCard(product);
                List<Object> recommended = new ArrayList<>();
                for (Map<String, Object> item : products) {
                    if ("product".equals(item.get("type"))) {
                        Map<String, Object> r = map("item_id", item.get("id"));
                        r.put("title", item.get("title"));
                        r.put("price", shop.price(item));
                        r.put("image", shop.image(item));
                        r.put("link", link(ShopBackend.productPath(item)));
                        recommended.add(r);
                    }
                }
                card.put("recommended_items", recommended);
                card.put("end_date", 0);
                cards.add(card);
            }
        }
        Map<String, Object> header = map("title", brand.get("name"));
        header.put("description", brand.get("desc"));
        header.put("image", shop.image(map("id", "brand-" + id)));
        Map<String, Object> review = map("avg_rating", Math.round(rating * 10) / 10.0);
        review.put("link", link("brand/" + id + "/review"));
        review.put("total_count", sold / 10);
        Map<String, Object> info = map("brand", header);
        info.put("item_sold_count", sold);
        info.put("review", review);
        info.put("breadcrumbs", breadcrumbs);
        Map<String, Object> groupBuys = map("cards", cards);
        groupBuys.put("count", cards.size());
        groupBuys.put("link", link("brand/" + id + "/group"));
        info.put("groupbuy", cards.isEmpty() ? null : groupBuys);
        info.put("top_sale_categories", new ArrayList<>());
        info.put("subjects", new ArrayList<>());
        return single(info);
    }

    private static Map<String, Object> crumb(String name, String path) {
        Map<String, Object> crumb = map("name", name);
        crumb.put("link", link(path));
        return crumb;
    }

    // --- campaign pages ---

    /** A campaign page: its info and banner, the expert's word, and one floor of group buys per list. */
    private Object event(String path) {
        Map<String, Object> event = eventNamed(path);
        Map<String, Object> info = map("id", whole(event.get("id")));
        info.put("title", event.get("title"));
        info.put("description", event.get("description"));
        info.put("page_background_image", SITE + "img/event-" + path + "-background.jpg");
        Map<String, Object> banner = map("image", SITE + "img/event-" + path + ".jpg");
        banner.put("background_image", SITE + "img/event-" + path + "-banner.jpg");
        info.put("banner", banner);
        info.put("text_color", event.get("text_color"));
        Map<String, Object> expert = map("name", event.get("expert"));
        expert.put("image", shop.image(map("id", "expert-" + path)));
        info.put("expert", expert);
        List<Object> floors = new ArrayList<>();
        for (Map<String, Object> floor : maps(event.get("floors"))) {
            List<Object> groupBuys = new ArrayList<>();
            for (Object id : (List<?>) floor.get("products")) {
                Map<String, Object> product = shop.product((String) id);
                Map<String, Object> card = map("id", product.get("id"));
                card.put("title", product.get("title"));
                card.put("description", product.get("desc"));
                card.put("link", link(ShopBackend.productPath(product)));
                Map<String, Object> price = shop.price(product);
                price.put("suffix", "");
                price.put("special_text", "");
                card.put("price", price);
                card.put("image", shop.image(product));
                card.put("item_sold_count", whole(product.get("sold")));
                card.put("review_rating", product.get("rating"));
                groupBuys.add(card);
            }
            Map<String, Object> item = map("shorten_title", floor.get("shorten_title"));
            item.put("title", map("text", floor.get("title")));
            item.put("groupbuys", groupBuys);
            Map<String, Object> seeMore = map("text", "See all");
            seeMore.put("link", link((String) floor.get("see_more")));
            item.put("see_more", seeMore);
            floors.add(item);
        }
        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> coupon : maps(event.getOrDefault("coupons", List.of()))) {
            Map<String, Object> c = map("link", SITE + coupon.get("path"));
            c.put("image", shop.image(map("id", "coupon-" + coupon.get("name"))));
            coupons.add(c);
        }
        Map<String, Object> page = map("info", info);
        page.put("coupons", coupons);
        page.put("deluxe_items", new ArrayList<>());
        page.put("normal_items", new ArrayList<>());
        page.put("groupbuy_items", floors);
        return single(page);
    }

    /** The event of a path; 404 where the data holds none. */
    private Map<String, Object> eventNamed(String path) {
        for (Map<String, Object> event : maps(data().get("events"))) {
            if (path.equals(event.get("path"))) {
                return event;
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No event " + path);
    }

    // --- mall lists: "mall/{branch}/groupbuy/{category}" (branch or category "all"; category "hot") or a category path ---

    /** Mall lists are paged 3 to a page, so that paging shows with the small catalogue. */
    private static final String MALL_PAGE_SIZE = "3";

    /** The products a mall path holds; a group-buy path holds group buys only. 404 for a path the data doesn't hold. */
    private List<Map<String, Object>> mallProducts(String path) {
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[2].equals("groupbuy")) {
            String under = parts[1].equals("all") ? "mall" : branchCategory("mall/" + parts[1]).get("path").toString();
            if (!parts[3].equals("all") && !parts[3].equals("hot")) {
                under = branchCategory(under + "/" + parts[3]).get("path").toString();
            }
            List<Map<String, Object>> groupBuys = new ArrayList<>();
            for (Map<String, Object> product : productsUnder(under)) {
                if ("groupbuy".equals(product.get("type"))) {
                    groupBuys.add(product);
                }
            }
            if (parts[3].equals("hot")) {
                groupBuys.sort((a, b) -> whole(b.get("sold")) - whole(a.get("sold")));
            }
            return groupBuys;
        }
        return productsUnder(branchCategory(path).get("path").toString());
    }

    private String mallTitle(String path) {
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[2].equals("groupbuy")) {
            if (parts[3].equals("hot")) {
                return "Hot group buys";
            }
            return parts[3].equals("all") ? (parts[1].equals("all") ? "All group buys" : branchCategory("mall/" + parts[1]).get("name") + " group buys")
                : (String) branchCategory("mall/" + parts[1] + "/" + parts[3]).get("name");
        }
        return (String) branchCategory(path).get("name");
    }

    /**
     * One page of a mall list: filtered by brand_ids (comma-separated), sorted by sort (new: newest first, hot:
     * most sold, price_asc, price_desc; default new, the filter's first sort), pinned group buys first.
     */
    private Object mallList(String path, Map<String, String> query) {
        List<Map<String, Object>> products = mallProducts(path);
        String brands = query.get("brand_ids");
        if (brands != null && !brands.isEmpty()) {
            List<String> ids = List.of(brands.split(","));
            products.removeIf(p -> !ids.contains(brandNamed((String) p.get("brand")).get("id")));
        }
        String sort = query.getOrDefault("sort", path.endsWith("/hot") ? "hot" : "new");
        if (sort.equals("new")) {
            products.sort((a, b) -> ((String) b.get("id")).compareTo((String) a.get("id")));
        } else if (sort.equals("hot")) {
            products.sort((a, b) -> whole(b.get("sold")) - whole(a.get("sold")));
        } else if (sort.startsWith("price_")) {
            int sign = sort.equals("price_desc") ? -1 : 1;
            products.sort((a, b) -> sign * (whole(a.get("price")) - whole(b.get("price"))));
        }
        String pinned = query.get("pinned_gb_ids");
        if (pinned != null && !pinned.isEmpty()) {
            List<String> pinnedIds = List.of(pinned.split(","));
            products.sort((a, b) -> Boolean.compare(!pinnedIds.contains(a.get("id")), !pinnedIds.contains(b.get("id"))));
        }
        Map<String, String> paging = new LinkedHashMap<>(query);
        paging.putIfAbsent("per_page", MALL_PAGE_SIZE);
        ShopBackend.Page page = new ShopBackend.Page(products, paging, "per_page");
        List<Object> cards = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> product : page.items) {
            cards.add(shop.mallCard(product));
            ids.add((String) product.get("id"));
        }
        String title = mallTitle(path);
        Map<String, Object> entity = map("title", title);
        entity.put("next_page", page.page + 1);
        entity.put("url", SITE + path);
        entity.put("path", path);
        entity.put("products", cards);
        Map<String, Object> meta = map("title", title);
        meta.put("total", products.size());
        Map<String, Object> result = map("data", List.of(entity));
        result.put("tracking_data", map("gb_ids", String.join(",", ids)));
        result.put("page_meta", meta);
        return result;
    }

    /** The filters of a group-buy list: a sort (one choice) and the brands the list holds (several). */
    private Object mallFilter(String branch, String category) {
        List<Object> sorts = new ArrayList<>();
        for (String[] option : new String[][]{{"Newest", "new"}, {"Best selling", "hot"}, {"Price: low to high", "price_asc"},
            {"Price: high to low", "price_desc"}}) {
            Map<String, Object> o = map("name", option[0]);
            o.put("value", option[1]);
            sorts.add(o);
        }
        List<Object> brands = new ArrayList<>();
        for (Map<String, Object> product : mallProducts("mall/" + branch + "/groupbuy/" + category)) {
            Map<String, Object> brand = brandNamed((String) product.get("brand"));
            Map<String, Object> o = map("name", brand.get("name"));
            o.put("value", brand.get("id"));
            if (!brands.contains(o)) {
                brands.add(o);
            }
        }
        return List.of(filterCategory("Sort", "sort", false, sorts), filterCategory("Brand", "brand_ids", true, brands));
    }

    private static Map<String, Object> filterCategory(String title, String value, boolean multiple, List<Object> options) {
        Map<String, Object> category = map("multiple", multiple);
        category.put("options", options);
        category.put("title", title);
        category.put("value", value);
        category.put("shortenTitle", title);
        return category;
    }

    // --- the shopping tab: panels, branch pages, menus ---

    private Object panels() {
        List<Object> panels = new ArrayList<>();
        for (Map<String, Object> panel : maps(data().get("panels"))) {
            Map<String, Object> p = new LinkedHashMap<>(panel);
            p.put("url", SITE + panel.get("path"));
            panels.add(p);
        }
        return map("data", panels);
    }

    /** The category of a branch ("mall/x"); 404 where the data holds none. */
    private Map<String, Object> branchCategory(String path) {
        for (Map<String, Object> c : maps(shop.data.get("categories"))) {
            if (path.equals(c.get("path"))) {
                return c;
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No branch " + path);
    }

    /** The branch of a mall path; "mall/all", the whole mall, as its panel names it. */
    private Map<String, Object> mallBranch(String path) {
        if (!path.equals("mall/all")) {
            return branchCategory(path);
        }
        for (Map<String, Object> panel : maps(data().get("panels"))) {
            if (path.equals(panel.get("path"))) {
                Map<String, Object> all = map("path", path);
                all.put("name", panel.get("title"));
                return all;
            }
        }
        return branchCategory(path);
    }

    /** Those of the products of a type (groupbuy or product), most sold first. */
    private static List<Map<String, Object>> mostSold(List<Map<String, Object>> products, String type) {
        products.removeIf(p -> !type.equals(p.get("type")));
        products.sort((a, b) -> whole(b.get("sold")) - whole(a.get("sold")));
        return products;
    }

    /** The categories one level under a path. */
    private List<Map<String, Object>> subCategories(String path) {
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Map<String, Object> c : maps(shop.data.get("categories"))) {
            String p = (String) c.get("path");
            if (p.startsWith(path + "/") && p.indexOf('/', path.length() + 1) < 0) {
                subs.add(c);
            }
        }
        return subs;
    }

    /** The group-buy list link of a category "mall/b/c": "mall/b/groupbuy/c". */
    private static String groupBuyListPath(Map<String, Object> category) {
        String path = (String) category.get("path");
        int slash = path.lastIndexOf('/');
        return path.substring(0, slash) + "/groupbuy" + path.substring(slash);
    }

    private List<Map<String, Object>> productsUnder(String path) {
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> product : maps(shop.data.get("products"))) {
            if ((shop.categoryPath(product) + "/").startsWith((path.equals("mall/all") ? "mall" : path) + "/")) {
                products.add(product);
            }
        }
        return products;
    }

    private Object branch(Map<String, Object> branch) {
        String path = (String) branch.get("path");
        List<Object> grid = new ArrayList<>();
        for (Map<String, Object> sub : subCategories(path)) {
            Map<String, Object> item = map("title", sub.get("name"));
            item.put("url", SITE + groupBuyListPath(sub));
            grid.add(item);
        }
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> banner : maps(((Map<?, ?>) data().get("banners")).get(path))) {
            Map<String, Object> b = map("name", banner.get("name"));
            b.put("image", SITE + "img/banner-" + banner.get("name").hashCode() + ".jpg");
            b.put("url", SITE + banner.get("path"));
            banners.add(b);
        }
        Map<String, Object> floor = floor(path);
        List<Object> headings = new ArrayList<>();
        for (Object heading : (List<?>) floor.getOrDefault("headings", List.of("Picked for you"))) {
            headings.add(map("title", heading));
        }
        List<Object> rankings = new ArrayList<>();
        if (floor.get("ranking") != null) {
            rankings.add(ranking((String) floor.get("ranking"), path));
        }
        List<Object> eventBanners = new ArrayList<>();
        for (Object eventPath : (List<?>) floor.getOrDefault("event_banners", List.of())) {
            Map<String, Object> event = eventNamed((String) eventPath);
            Map<String, Object> eventBanner = map("title", event.get("title"));
            eventBanner.put("url", SITE + "event2/" + eventPath);
            eventBanner.put("images", shop.image(map("id", "event-" + eventPath)));
            eventBanners.add(eventBanner);
        }
        Map<String, Object> entity = map("heading", headings);
        entity.put("currentPath", path);
        entity.put("banners", map("data", banners));
        entity.put("gridMenu", map("data", grid));
        entity.put("curations", branchCurations(floor.get("curations")));
        entity.put("allCurations", branchCurations(floor.get("all_curations")));
        entity.put("itemLists", rankings);
        entity.put("mlEventBanner", eventBanners);
        Map<String, Object> result = map("data", entity);
        result.put("tracking_data", new LinkedHashMap<>());
        result.put("page_meta", map("title", branch.get("name")));
        return result;
    }

    /** What a branch's floor shows besides its categories and group buys (browse-data "floors"); none for a branch without. */
    private Map<String, Object> floor(String path) {
        Map<String, Object> floor = (Map<String, Object>) ((Map<?, ?>) data().get("floors")).get(path);
        return floor == null ? new LinkedHashMap<>() : floor;
    }

    /** The curations a floor lists (each its path and section type), as branchCuration shows them; none where it lists none. */
    private List<Object> branchCurations(Object shownList) {
        List<Object> curations = new ArrayList<>();
        for (Map<String, Object> shown : maps(shownList)) {
            curations.add(branchCuration(curationNamed((String) shown.get("path")), whole(shown.get("type"))));
        }
        return curations;
    }

    /** A curation on a branch page: its banner and link, and a card for each product of its subjects. */
    private Map<String, Object> branchCuration(Map<String, Object> curation, int type) {
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> subject : maps(curation.get("subjects"))) {
            for (Object id : (List<?>) subject.get("products")) {
                Map<String, Object> product = shop.product((String) id);
                Map<String, Object> card = rankingCard(product);
                card.remove("hide_price");
                cards.add(card);
            }
        }
        String url = SITE + "market/category/event/" + curation.get("path");
        Map<String, Object> section = map("type", type);
        section.put("title", curation.get("title"));
        section.put("path", "market/category/event/" + curation.get("path"));
        section.put("url", url);
        section.put("show_more", true);
        section.put("show_more_url", url);
        section.put("banner_images", shop.image(map("id", "curation-" + curation.get("id"))));
        section.put("data", cards);
        return section;
    }

    /** A branch's sale ranking: its three most sold group buys, the hot group-buy list as its see-more link. */
    private Map<String, Object> ranking(String title, String path) {
        List<Map<String, Object>> products = mostSold(productsUnder(path), "groupbuy");
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> product : products.subList(0, Math.min(3, products.size()))) {
            cards.add(rankingCard(product));
        }
        Map<String, Object> ranking = map("title", title);
        ranking.put("path", path + "/groupbuy/hot");
        ranking.put("url", SITE + path + "/groupbuy/hot");
        ranking.put("show_more", true);
        ranking.put("show_more_url", SITE + path + "/groupbuy/hot");
        ranking.put("data", cards);
        return ranking;
    }

    private Map<String, Object> rankingCard(Map<String, Object> product) {
        boolean hidePrice = Boolean.TRUE.equals(product.get("hide_price"));
        Map<String, Object> card = map("id", product.get("id"));
        card.put("path", ShopBackend.productPath(product));
        card.put("url", SITE + ShopBackend.productPath(product));
        card.put("title", product.get("title"));
        card.put("images", shop.image(product));
        card.put("like_count", 0);
        card.put("price", hidePrice ? "" : ShopBackend.money(product.get("price")));
        card.put("original_price", hidePrice ? "" : ShopBackend.money(product.get("original_price")));
        card.put("hide_price", hidePrice);
        card.put("badges", new ArrayList<>());
        card.put("is_adult", false);
        return card;
    }

    /** A branch's flash sale, ending ends_in seconds from now, with a card for each of its products. */
    private Map<String, Object> flashSale(Map<String, Object> flash) {
        List<Object> cards = new ArrayList<>();
        for (Object id : (List<?>) flash.get("products")) {
            Map<String, Object> product = shop.product((String) id);
            Map<String, Object> card = map("id", Integer.parseInt((String) product.get("id")));
            card.put("title", product.get("title"));
            card.put("promotion_text", product.get("desc"));
            card.put("image", shop.image(product));
            card.put("link", link(ShopBackend.productPath(product)));
            card.put("price", shop.price(product));
            card.put("cashback_percentage", 0);
            cards.add(card);
        }
        Map<String, Object> section = map("type", "flash_sale_section");
        section.put("key", flash.get("title"));
        section.put("link", link((String) flash.get("see_more")));
        section.put("countdown", System.currentTimeMillis() / 1000 + whole(flash.get("ends_in")));
        section.put("cards", cards);
        return section;
    }

    /** A branch's group buys, newest (highest id) first, and a grid of the brands they come from. */
    private Object branchSections(Map<String, Object> branch) {
        String path = (String) branch.get("path");
        List<Object> cards = new ArrayList<>();
        List<Object> brands = new ArrayList<>();
        List<Map<String, Object>> products = productsUnder(path);
        products.sort((a, b) -> ((String) b.get("id")).compareTo((String) a.get("id")));
        for (Map<String, Object> product : products) {
            if ("groupbuy".equals(product.get("type"))) {
                cards.add(groupBuyCard(product));
            }
            Map<String, Object> brand = brandNamed((String) product.get("brand"));
            Map<String, Object> grid = map("title", brand.get("name"));
            grid.put("link", link("brand/" + brand.get("id")));
            grid.put("image", shop.image(map("id", "brand-" + brand.get("id"))));
            if (!brands.contains(grid)) {
                brands.add(grid);
            }
        }
        Map<String, Object> groupBuys = map("type", "groupbuy_section");
        groupBuys.put("key", "new_groupbuys");
        groupBuys.put("title", "New group buys in " + branch.get("name"));
        groupBuys.put("link", link(path + "/groupbuy/all"));
        groupBuys.put("cards", cards);
        Map<String, Object> brandGrid = map("type", "grid_section");
        brandGrid.put("key", "brands");
        brandGrid.put("title", "Brands");
        brandGrid.put("grids", brands);
        Map<String, Object> flash = (Map<String, Object>) floor(path).get("flash_sale");
        Map<String, Object> result = map("data", flash == null ? List.of(groupBuys, brandGrid) : List.of(groupBuys, flashSale(flash), brandGrid));
        result.put("tracking_data", new LinkedHashMap<>());
        return result;
    }

    Map<String, Object> groupBuyCard(Map<String, Object> product) {
        Map<String, Object> card = map("id", product.get("id"));
        card.put("link", link(ShopBackend.productPath(product)));
        card.put("title", product.get("title"));
        card.put("description", product.get("desc"));
        card.put("image", shop.image(product));
        card.put("item_sold_count", whole(product.get("sold")));
        Map<String, Object> review = map("avg_rating", product.get("rating"));
        review.put("link", link(ShopBackend.productPath(product) + "/review"));
        review.put("total_count", whole(product.get("sold")) / 10);
        card.put("review", review);
        Map<String, Object> price = shop.price(product);
        price.put("suffix", "");
        price.put("special_text", "");
        card.put("price", price);
        return card;
    }

    Map<String, Object> brandNamed(String name) {
        for (Map<String, Object> brand : maps(data().get("brands"))) {
            if (brand.get("name").equals(name) || brand.get("id").equals(name)) {
                return brand;
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No brand " + name);
    }

    /** One menu per branch panel: its banners, then a grid of its categories. */
    private Object menus() {
        List<Object> menus = new ArrayList<>();
        for (Map<String, Object> panel : maps(data().get("panels"))) {
            if (!"branch_panel".equals(panel.get("type")) || "mall/all".equals(panel.get("path"))) {
                continue;
            }
            String path = (String) panel.get("path");
            List<Object> sections = new ArrayList<>();
            for (Map<String, Object> banner : maps(((Map<?, ?>) data().get("banners")).get(path))) {
                Map<String, Object> section = map("type", "banner");
                section.put("link", link((String) banner.get("path")));
                section.put("image", shop.image(map("id", "banner-" + banner.get("name").hashCode())));
                sections.add(section);
            }
            Map<String, Object> activity = (Map<String, Object>) floor(path).get("menu_activity");
            if (activity != null) {
                List<Object> productGrids = new ArrayList<>();
                for (Object id : (List<?>) activity.get("products")) {
                    Map<String, Object> product = shop.product((String) id);
                    Map<String, Object> productGrid = map("link", link(ShopBackend.productPath(product)));
                    productGrid.put("image", shop.image(product));
                    productGrids.add(productGrid);
                }
                Map<String, Object> section = map("type", "activity");
                section.put("link", link((String) activity.get("path")));
                section.put("image", shop.image(map("id", "activity-" + activity.get("path").hashCode())));
                section.put("product_grids", productGrids);
                sections.add(section);
            }
            List<Object> grids = new ArrayList<>();
            for (Map<String, Object> sub : subCategories(path)) {
                Map<String, Object> grid = map("name", sub.get("name"));
                grid.put("link", link(groupBuyListPath(sub)));
                grid.put("image", shop.image(map("id", sub.get("id"))));
                grids.add(grid);
            }
            Map<String, Object> grid = map("type", "grid");
            grid.put("title", "Categories");
            grid.put("is_carousel", Boolean.TRUE.equals(floor(path).get("menu_carousel")));
            grid.put("grids", grids);
            sections.add(grid);
            Map<String, Object> menu = map("title", panel.get("title"));
            menu.put("sections", sections);
            menus.add(menu);
        }
        return single(menus);
    }
}

/*
 * Part of the stand-in backend (see ShopBackend): Checkout, payments, orders, reviews and refunds (jobs 22-28).
 * Payments and orders come from checkout-data.json; what a member writes (card payments, reviews, refunds) is kept on
 * those entries while the backend runs. The card form's fields arrive RSA-encrypted under the public key that the app
 * ships in src/main/assets; they are read here with the private half, card-payment-private-key.pem beside this file.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import static backend.ShopBackend.ApiError;
import static backend.ShopBackend.SITE;
import static backend.ShopBackend.map;
import static backend.ShopBackend.maps;
import static backend.ShopBackend.single;
import static backend.ShopBackend.whole;

/**
 * Serves the checkout, payment, review and refund routes: route matches each method and path and
 * returns null for any request it does not handle. Payments and orders are looked up in the
 * checkout-data part and must belong to the signed-in account, otherwise a 404 ApiError is thrown.
 * A card payment decrypts the posted form with the private key read from disk on each call, then
 * checks the Luhn sum, the CVC and the expiry before marking the payment paid (numbers starting
 * with 35) or 3d_secure with an auto-submitting form. Reviews, coupons and refund counts are
 * written straight into the order maps, and refund counts are checked on a copy that is merged
 * only once every item passes.
 */
public final class CheckoutRoutes implements Routes {
    private final ShopBackend shop;

    CheckoutRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    /** The refunds applied for an order while this backend runs (refund_apply bodies less the account), for tests. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> refunds(ShopBackend shop, int orderId) {
        synchronized (shop) {
            return new ArrayList<>((List<Map<String, Object>>) new CheckoutRoutes(shop).orderById(orderId).getOrDefault("refunds", List.of()));
        }
    }

    private Map<String, Object> data() {
        return shop.partData("checkout-data");
    }

    @Override
    public Object route(Request request) {
        if (request.is("GET", "v2/payment/installment/*")) {
            return installment(payment(request.signedIn(), request.segment(3)));
        }
        if (request.is("POST", "v5/payment/cc")) {
            return payByCard(request.signedIn(), request.query.get("data"));
        }
        if (request.is("GET", "v2/tracking/payment/*")) {
            return single(trackingPayment(payment(request.signedIn(), request.segment(3))));
        }
        if (request.is("GET", "v2/review/order/*")) {
            return reviewOrder(order(request.signedIn(), request.segment(3)));
        }
        if (request.is("POST", "v2/review/order/*")) {
            return reviewService(order(request.signedIn(), request.segment(3)), request.query);
        }
        if (request.is("POST", "v2/review/item/*/*")) {
            return reviewItem(order(request.signedIn(), request.segment(3)), request.segment(4), request.multipart());
        }
        if (request.is("GET", "member/shipping-order/atm_refund_banks")) {
            return data().get("atm_refund_banks");
        }
        if (request.is("GET", "member/shipping-order/v1/*/refund_apply")) {
            Map<String, Object> account = request.signedIn();
            return refundInfo(account, order(account, request.segment(3)));
        }
        if (request.is("POST", "member/shipping-order/v1/*/refund_apply")) {
            Map<String, Object> account = request.signedIn();
            return applyRefund(account, order(account, request.segment(3)), request.json());
        }
        return null;
    }

    // --- payments ---

    private Map<String, Object> payment(Map<String, Object> account, String id) {
        for (Map<String, Object> payment : maps(data().get("payments"))) {
            if (payment.get("payment_id").equals(id) && whole(payment.get("account")) == whole(account.get("id"))) {
                return payment;
            }
        }
        throw new ApiError(404, "payment_not_found", "No such payment: " + id);
    }

    private Object installment(Map<String, Object> payment) {
        if (!Boolean.TRUE.equals(payment.get("installment"))) {
            throw new ApiError(400, "installment_unavailable", "This payment can't be paid in installments");
        }
        return map("banks", data().get("installment_banks"));
    }

    private Object payByCard(Map<String, Object> account, String encrypted) {
        Map<String, Object> card = decrypt(encrypted);
        Map<String, Object> payment = payment(account, (String) card.get("payment_id"));
        if ("paid".equals(payment.get("status"))) {
            return cardResult("failed", null, "ALREADY_PAID", "This order has already been paid");
        }
        String number = (String) card.get("card_number");
        String expiry = (String) card.get("expiry_date");
        if (!luhn(number) || !String.valueOf(card.get("cvc2")).matches("\\d{3,4}")) {
            return cardResult("failed", null, "CARD_DECLINED", "The bank declined this card");
        }
        YearMonth until = YearMonth.of(Integer.parseInt(expiry.substring(0, 4)), Integer.parseInt(expiry.substring(4, 6)));
        if (until.isBefore(YearMonth.now())) {
            return cardResult("failed", null, "CARD_EXPIRED", "This card has expired");
        }
        payment.put("card_last4", number.substring(number.length() - 4));
        if (number.startsWith("35")) {
            // JCB cards are charged at once; Visa and Mastercard go through the acquirer's 3-D Secure page first
            payment.put("status", "paid");
            return cardResult("success", null, null, null);
        }
        payment.put("status", "3d_secure");
        String id = (String) payment.get("payment_id");
        String html = "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"https://acs.example/3ds/"
            + id + "\"><input type=\"hidden\" name=\"TermUrl\" value=\"" + SITE + "groupbuy/success/" + id
            + "\"><input type=\"hidden\" name=\"FailUrl\" value=\"" + SITE + "groupbuy/fail/" + id + "\"></form></body></html>";
        return cardResult("prepare_to_3d_page", html, null, null);
    }

    private static Map<String, Object> cardResult(String status, String html, String code, String message) {
        Map<String, Object> result = map("status", status);
        result.put("html", html);
        result.put("code", code);
        result.put("message", message);
        return result;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> decrypt(String encrypted) {
        try {
            String pem = Files.readString(Paths.get("stubs/backend/card-payment-private-key.pem"));
            byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted.replace(' ', '+')));
            return (Map<String, Object>) ShopBackend.parse(new String(plain, StandardCharsets.UTF_8));
        } catch (java.io.IOException | java.security.GeneralSecurityException | RuntimeException e) {
            throw new ApiError(400, "bad_card_data", "The card data can't be read");
        }
    }

    private static boolean luhn(String number) {
        if (number == null || !number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    private Map<String, Object> trackingPayment(Map<String, Object> payment) {
        Map<String, Object> order = orderById(whole(payment.get("order_id")));
        Map<String, Object> result = map("payment_id", payment.get("payment_id"));
        result.put("payment_type", payment.get("payment_type"));
        result.put("shipping_fee", payment.get("shipping_fee"));
        List<Object> items = new ArrayList<>();
        long total = whole(payment.get("shipping_fee")) - whole(payment.get("discount"));
        for (Map<String, Object> line : maps(order.get("items"))) {
            Map<String, Object> product = shop.product((String) line.get("product"));
            Map<String, Object> item = map("id", product.get("id"));
            item.put("head_id", product.get("id"));
            item.put("name", product.get("title"));
            item.put("brand", product.get("brand"));
            item.put("price", product.get("price"));
            item.put("currency", payment.get("currency"));
            item.put("quantity", line.get("number"));
            item.put("category", categoryLevels(shop.categoryOf(product)));
            items.add(item);
            total += ((Number) product.get("price")).longValue() * whole(line.get("number"));
        }
        result.put("total", total);
        result.put("currency", payment.get("currency"));
        result.put("discount", payment.get("discount"));
        result.put("order_items", items);
        result.put("tracking_id", payment.get("tracking_id"));
        return result;
    }

    /** The category with its parents (by path) as the three levels the app reads; a missing level repeats the one below. */
    private Map<String, Object> categoryLevels(Map<String, Object> sub) {
        Map<String, Object> main = parentOf(sub);
        Map<String, Object> levels = map("branch_category", level(parentOf(main)));
        levels.put("main_category", level(main));
        levels.put("sub_category", level(sub));
        return levels;
    }

    private Map<String, Object> parentOf(Map<String, Object> category) {
        String path = (String) category.get("path");
        for (Map<String, Object> c : maps(shop.data.get("categories"))) {
            if (path.lastIndexOf('/') > 0 && c.get("path").equals(path.substring(0, path.lastIndexOf('/')))) {
                return c;
            }
        }
        return category;
    }

    private static Map<String, Object> level(Map<String, Object> category) {
        Map<String, Object> level = map("id", category.get("id"));
        level.put("name", category.get("name"));
        return level;
    }

    // --- orders and reviews ---

    private Map<String, Object> orderById(int id) {
        for (Map<String, Object> order : maps(data().get("orders"))) {
            if (whole(order.get("order_id")) == id) {
                return order;
            }
        }
        return null;
    }

    private Map<String, Object> order(Map<String, Object> account, String id) {
        Map<String, Object> order = id.matches("\\d+") ? orderById(Integer.parseInt(id)) : null;
        if (order == null || whole(order.get("account")) != whole(account.get("id"))) {
            throw new ApiError(404, "order_not_found", "No such order: " + id);
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> reviews(Map<String, Object> order) {
        return (Map<String, Object>) order.computeIfAbsent("reviews", k -> new LinkedHashMap<String, Object>());
    }

    private Object reviewOrder(Map<String, Object> order) {
        Map<String, Object> rules = (Map<String, Object>) data().get("review");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> line : maps(order.get("items"))) {
            Map<String, Object> product = shop.product((String) line.get("product"));
            Map<String, Object> item = map("id", line.get("item_id"));
            item.put("name", product.get("title"));
            item.put("review", reviews(order).get(String.valueOf(whole(line.get("item_id")))));
            item.put("item_image", shop.imageUrl(product));
            items.add(item);
        }
        Map<String, Object> result = map("items", items);
        result.put("service_rating", order.get("service_rating"));
        result.put("coupon", whole(order.getOrDefault("coupon", 0)));
        result.put("each_coupon_of_review", rules.get("coupon_per_review"));
        result.put("max_coupon_of_review", rules.get("max_coupon_per_order"));
        result.put("comment", order.get("service_comment"));
        return result;
    }

    private Object reviewService(Map<String, Object> order, Map<String, String> query) {
        int rating = ShopBackend.intOr(query.get("service_rating"), 0);
        if (rating < 1 || rating > 5) {
            throw new ApiError(400, "invalid_rating", "Rate the service from 1 to 5 stars");
        }
        order.put("service_rating", rating);
        order.put("service_comment", query.getOrDefault("comment", ""));
        return map("coupon", whole(order.getOrDefault("coupon", 0)));
    }

    private Object reviewItem(Map<String, Object> order, String itemId, Map<String, String> fields) {
        boolean inOrder = false;
        for (Map<String, Object> line : maps(order.get("items"))) {
            inOrder |= String.valueOf(whole(line.get("item_id"))).equals(itemId);
        }
        int rating = ShopBackend.intOr(fields.get("rating"), 0);
        if (!inOrder) {
            throw new ApiError(404, "item_not_found", "This order has no item " + itemId);
        }
        if (rating < 1 || rating > 5) {
            throw new ApiError(400, "invalid_rating", "Rate the item from 1 to 5 stars");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> old = (Map<String, Object>) reviews(order).get(itemId);
        Map<String, Object> review = map("rating", String.valueOf(rating));
        boolean newImage = fields.containsKey("image") && !"false".equals(fields.get("update_image"));
        review.put("image", newImage ? SITE + "review/" + order.get("order_id") + "/" + itemId + "/" + fields.get("image")
            : old == null ? null : old.get("image"));
        review.put("comment", fields.getOrDefault("comment", ""));
        reviews(order).put(itemId, review);
        Map<String, Object> rules = (Map<String, Object>) data().get("review");
        int coupon = whole(order.getOrDefault("coupon", 0));
        boolean valid = coupon + whole(rules.get("coupon_per_review")) <= whole(rules.get("max_coupon_per_order"));
        boolean got = old == null && valid;
        if (got) {
            order.put("coupon", coupon + whole(rules.get("coupon_per_review")));
        }
        Map<String, Object> result = map("coupon_valid", valid);
        result.put("got_coupon", got);
        return result;
    }

    // --- refunds ---

    @SuppressWarnings("unchecked")
    private Map<String, Object> refunded(Map<String, Object> order) {
        return (Map<String, Object>) order.computeIfAbsent("refunded", k -> new LinkedHashMap<String, Object>());
    }

    private Map<String, Object> paymentOf(Map<String, Object> order) {
        for (Map<String, Object> payment : maps(data().get("payments"))) {
            if (whole(payment.get("order_id")) == whole(order.get("order_id"))) {
                return payment;
            }
        }
        throw new IllegalStateException("order " + order.get("order_id") + " has no payment");
    }

    private Object refundInfo(Map<String, Object> account, Map<String, Object> order) {
        List<Object> items = new ArrayList<>();
        long amount = 0;
        for (Map<String, Object> line : maps(order.get("items"))) {
            int left = whole(line.get("number")) - whole(refunded(order).getOrDefault((String) line.get("order_item_id"), 0));
            if (left <= 0) {
                continue;
            }
            Map<String, Object> product = shop.product((String) line.get("product"));
            Map<String, Object> item = map("order_item_id", line.get("order_item_id"));
            item.put("item_id", String.valueOf(whole(line.get("item_id"))));
            item.put("name", product.get("title"));
            item.put("is_gift", false);
            item.put("is_eticket", Boolean.TRUE.equals(product.get("is_eticket")));
            item.put("number", left);
            item.put("price", product.get("price"));
            item.put("images", shop.image(product));
            items.add(item);
            amount += ((Number) product.get("price")).longValue() * left;
        }
        if (items.isEmpty()) {
            throw new ApiError(400, "nothing_to_refund", "Every item of this order has been returned");
        }
        Map<String, Object> result = map("items", items);
        result.put("refund_reasons", data().get("refund_reasons"));
        result.put("need_bank", !"credit_card".equals(paymentOf(order).get("payment_type")));
        Map<String, Object> info = map("amount", amount);
        info.put("amount_wording", "NT$" + ShopBackend.money(amount));
        result.put("payment_info", List.of(info));
        Map<String, Object> customer = map("name", account.get("name"));
        customer.put("mobile", account.get("mobile"));
        customer.put("address", account.get("address"));
        result.put("refund_customer", customer);
        return result;
    }

    @SuppressWarnings("unchecked")
    private Object applyRefund(Map<String, Object> account, Map<String, Object> order, Object body) {
        Map<String, Object> form = (Map<String, Object>) body;
        boolean needBank = !"credit_card".equals(paymentOf(order).get("payment_type"));
        // the form asks for the customer's details unless e-tickets are refunded without a bank account
        boolean eTicket = maps(order.get("items")).stream().anyMatch(l -> Boolean.TRUE.equals(shop.product((String) l.get("product")).get("is_eticket")));
        for (String key : new String[]{"refund_customer_name", "refund_customer_mobile", "refund_customer_address"}) {
            if ((needBank || !eTicket) && (form.get(key) == null || String.valueOf(form.get(key)).isBlank())) {
                throw new ApiError(400, "missing_" + key, "Fill in " + key.replace('_', ' '));
            }
        }
        if (needBank && (form.get("refund_customer_bank_code") == null || form.get("refund_customer_account") == null)) {
            throw new ApiError(400, "missing_bank_account", "Give a bank account for the refund");
        }
        List<Map<String, Object>> items = maps(form.get("items"));
        if (items.isEmpty()) {
            throw new ApiError(400, "no_items", "Choose the items to return");
        }
        Map<String, Object> done = new LinkedHashMap<>(refunded(order));
        for (Map<String, Object> item : items) {
            Map<String, Object> line = null;
            for (Map<String, Object> l : maps(order.get("items"))) {
                line = l.get("order_item_id").equals(item.get("order_item_id")) ? l : line;
            }
            if (line == null || item.get("refund_reason_type_id") == null) {
                throw new ApiError(400, "invalid_item", "Choose a reason for each item");
            }
            int number = whole(done.getOrDefault((String) line.get("order_item_id"), 0)) + whole(item.get("number"));
            if (whole(item.get("number")) < 1 || number > whole(line.get("number"))) {
                throw new ApiError(400, "invalid_number", "Return at most the number bought");
            }
            done.put((String) line.get("order_item_id"), number);
        }
        refunded(order).putAll(done);
        Map<String, Object> refund = new LinkedHashMap<>(form);
        refund.remove("refund_customer_account");
        ((List<Object>) order.computeIfAbsent("refunds", k -> new ArrayList<>())).add(refund);
        return new LinkedHashMap<>();
    }
}

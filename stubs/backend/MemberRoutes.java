/*
 * Part of the stand-in backend (see ShopBackend): Member centre (jobs 36-44): profile, badges, babies, coupons, credit, invites.
 * Each member's data is in member-data.json under its account id; what a member changes (profile, babies, badges read)
 * is kept in that map (and the nickname, birthday and baby count in the account) for the next load.
 */
package backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ShopBackend.ApiError;
import static backend.ShopBackend.SITE;
import static backend.ShopBackend.intOr;
import static backend.ShopBackend.link;
import static backend.ShopBackend.map;
import static backend.ShopBackend.maps;
import static backend.ShopBackend.whole;

final class MemberRoutes implements Routes {
    /** Invited friends per page of v3/member/referrals. */
    private static final int REFERRALS_PER_PAGE = 5;

    private final ShopBackend shop;

    MemberRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        if (request.is("GET", "v3/member/syllabus")) {
            return syllabus(request.signedIn());
        } else if (request.is("GET", "v1/member/profile-badges")) {
            return badges(member(request.signedIn()));
        } else if (request.is("POST", "v1/member/profile-badges")) {
            return readBadge(member(request.signedIn()), request.form().get("type"));
        } else if (request.is("POST", "v3/member/profile")) {
            return updateProfile(request.signedIn(), request.multipart());
        } else if (request.is("POST", "v3/member/baby")) {
            return addBaby(request.signedIn(), request.multipart());
        } else if (request.is("POST", "v3/member/baby/*")) {
            return updateBaby(request.signedIn(), intOr(request.segment(3), 0), request.multipart());
        } else if (request.is("DELETE", "v3/member/baby/*")) {
            return deleteBaby(request.signedIn(), intOr(request.segment(3), 0));
        } else if (request.is("GET", "coupons")) {
            return data(coupons(member(request.signedIn()), 7));
        } else if (request.is("GET", "coupon-missions")) {
            return data(missions(member(request.signedIn())));
        } else if (request.is("GET", "v3/member/cash")) {
            return cash(member(request.signedIn()));
        } else if (request.is("GET", "v2/member/invite/code")) {
            return map("code", member(request.signedIn()).get("invite_code"));
        } else if (request.is("GET", "v3/member/referrals")) {
            return referrals(member(request.signedIn()), request.query.get("cursor"));
        } else if (request.is("POST", "v1/browsing-history/real-time-info")) {
            return realTimeInfo(request.json());
        }
        return null;
    }

    /** The member's own data (by account id), an empty member where the data file has none. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> member(Map<String, Object> account) {
        Map<String, Object> members = (Map<String, Object>) shop.partData("member-data").computeIfAbsent("members", k -> new LinkedHashMap<>());
        return (Map<String, Object>) members.computeIfAbsent(String.valueOf(whole(account.get("id"))), k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> member, String key) {
        return (List<Map<String, Object>>) member.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static Map<String, Object> data(List<?> items) {
        return map("data", items);
    }

    // --- member tab ---

    private Object syllabus(Map<String, Object> account) {
        Map<String, Object> member = member(account);
        Map<String, Object> user = map("id", whole(account.get("id")));
        user.put("nickname", account.get("nickname"));
        user.put("gender", whole(member.getOrDefault("gender", 0)));
        user.put("birthday", account.get("birthday"));
        user.put("photo_url", member.getOrDefault("photo_url", ""));
        Map<String, Object> syllabus = map("available_coupon_amount", coupons(member, 0).size());
        syllabus.put("babies", babies(member));
        syllabus.put("cash", cash(member));
        syllabus.put("user", user);
        syllabus.put("qualification_status", map("has_received_age_promotion_coupon",
            Boolean.TRUE.equals(member.get("has_received_age_promotion_coupon"))));
        Map<String, Object> orders = new LinkedHashMap<>();
        Object counts = member.get("order_count");
        for (String key : new String[]{"unpaid_payments", "preparing_orders", "delivered_orders", "unreviewed_orders", "order_in_refund_count"}) {
            orders.put(key, counts == null ? 0 : whole(((Map<?, ?>) counts).get(key)));
        }
        syllabus.put("order_count", orders);
        return syllabus;
    }

    private static Object badges(Map<String, Object> member) {
        List<Object> badges = new ArrayList<>();
        int highlighted = 0;
        for (Map<String, Object> badge : list(member, "badges")) {
            boolean highlight = Boolean.TRUE.equals(badge.get("is_highlight"));
            highlighted += highlight ? 1 : 0;
            Map<String, Object> item = map("is_highlight", highlight);
            item.put("text", badge.get("text"));
            item.put("type", badge.get("type"));
            badges.add(item);
        }
        Map<String, Object> result = data(badges);
        result.put("included", map("total_badge_number", highlighted));
        return result;
    }

    /** The member has seen the page of this badge type: its highlight goes off. */
    private static Object readBadge(Map<String, Object> member, String type) {
        if (type == null || type.isEmpty()) {
            throw new ApiError(422, "invalid_type", "A badge type is required");
        }
        for (Map<String, Object> badge : list(member, "badges")) {
            if (type.equals(badge.get("type"))) {
                badge.put("is_highlight", false);
                badge.put("text", "");
            }
        }
        return badges(member);
    }

    // --- profile ---

    private Object updateProfile(Map<String, Object> account, Map<String, String> fields) {
        String nickname = fields.get("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new ApiError(422, "invalid_nickname", "A nickname is required");
        }
        Map<String, Object> member = member(account);
        account.put("nickname", nickname.trim());
        if (fields.get("gender") != null) {
            member.put("gender", intOr(fields.get("gender"), 0));
        }
        if (fields.get("birthday") != null && !fields.get("birthday").isEmpty()) {
            account.put("birthday", fields.get("birthday"));
        }
        fields.forEach((key, value) -> {
            if (!List.of("nickname", "gender", "birthday").contains(key) && !value.isEmpty()) {
                member.put("photo_url", SITE + "img/avatar/" + whole(account.get("id")) + "/" + value);
            }
        });
        return new LinkedHashMap<>();
    }

    // --- babies ---

    private static List<Object> babies(Map<String, Object> member) {
        List<Object> babies = new ArrayList<>();
        for (Map<String, Object> baby : list(member, "babies")) {
            Map<String, Object> item = new LinkedHashMap<>(baby);
            item.put("id", whole(baby.get("id")));
            item.put("gender", whole(baby.get("gender")));
            babies.add(item);
        }
        return babies;
    }

    /** Name, birthday (yyyy-MM-dd) and gender code from the form; the photo part gives the image. */
    private Map<String, Object> baby(int id, Map<String, String> fields, Map<String, Object> account) {
        String name = fields.get("name");
        String birthday = fields.get("birthday");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(422, "invalid_name", "The baby's name is required");
        }
        try {
            LocalDate.parse(birthday);
        } catch (RuntimeException e) {
            throw new ApiError(422, "invalid_birthday", "The baby's birthday is required (yyyy-MM-dd)");
        }
        Map<String, Object> baby = map("id", id);
        baby.put("name", name.trim());
        baby.put("gender", intOr(fields.get("gender"), 3));
        baby.put("birthday", birthday);
        String photo = "";
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!List.of("name", "birthday", "gender").contains(field.getKey()) && !field.getValue().isEmpty()) {
                photo = SITE + "img/baby/" + whole(account.get("id")) + "/" + field.getValue();
            }
        }
        baby.put("image_url", photo);
        return baby;
    }

    private Object addBaby(Map<String, Object> account, Map<String, String> fields) {
        Map<String, Object> member = member(account);
        int next = 7001;
        for (Object other : ((Map<?, ?>) shop.partData("member-data").get("members")).values()) {
            for (Map<String, Object> b : maps(((Map<?, ?>) other).get("babies"))) {
                next = Math.max(next, whole(b.get("id")) + 1);
            }
        }
        Map<String, Object> baby = baby(next, fields, account);
        list(member, "babies").add(baby);
        account.put("babies_count", list(member, "babies").size());
        // the age-promotion coupon goes to a member's first baby profile; a newborn (born within 30 days, or due) qualifies for the newborn discount
        boolean agePromotion = !Boolean.TRUE.equals(member.get("has_received_age_promotion_coupon"));
        member.put("has_received_age_promotion_coupon", true);
        boolean newborn = !LocalDate.parse((String) baby.get("birthday")).isBefore(LocalDate.now(ZoneOffset.UTC).minusDays(30));
        Map<String, Object> event = map("age_promotion_request_success", agePromotion);
        event.put("newborn_discount_request_success", newborn);
        Map<String, Object> result = map("event_response", event);
        result.put("new_baby_list", babies(member));
        return result;
    }

    private Object updateBaby(Map<String, Object> account, int id, Map<String, String> fields) {
        List<Map<String, Object>> babies = list(member(account), "babies");
        for (int i = 0; i < babies.size(); i++) {
            if (whole(babies.get(i).get("id")) == id) {
                Map<String, Object> baby = baby(id, fields, account);
                if ("".equals(baby.get("image_url"))) {
                    baby.put("image_url", babies.get(i).get("image_url"));
                }
                babies.set(i, baby);
                return babies(member(account));
            }
        }
        throw new ApiError(404, "not_found", "No baby " + id);
    }

    private Object deleteBaby(Map<String, Object> account, int id) {
        List<Map<String, Object>> babies = list(member(account), "babies");
        if (!babies.removeIf(b -> whole(b.get("id")) == id)) {
            throw new ApiError(404, "not_found", "No baby " + id);
        }
        account.put("babies_count", babies.size());
        return babies(member(account));
    }

    // --- browsing history ---

    /** The current price of each browsed item asked for ({id, type}), in the order asked; an item no longer sold has none. */
    private Object realTimeInfo(Object query) {
        List<Object> infos = new ArrayList<>();
        for (Map<String, Object> item : maps(query)) {
            Map<String, Object> product = shop.product(String.valueOf(item.get("id")));
            Map<String, Object> info = map("id", item.get("id"));
            info.put("type", item.get("type"));
            if (product != null) {
                Map<String, Object> price = shop.price(product);
                price.put("suffix", "");
                price.put("special_text", "");
                info.put("price", price);
            }
            info.put("badges", new ArrayList<>());
            info.put("closed_mask", product == null ? "" : shop.closedMask(product));
            infos.add(info);
        }
        return infos;
    }

    // --- coupons, credit, invites ---

    private static long epochSecondInDays(Object days) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(whole(days)).atStartOfDay(ZoneOffset.UTC).toEpochSecond() + 86399;
    }

    /** The member's coupons still usable today or expired within the last days given, soonest to expire first. */
    private static List<Object> coupons(Map<String, Object> member, int expiredDays) {
        List<Map<String, Object>> usable = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> coupon : list(member, "coupons")) {
            if (epochSecondInDays(whole(coupon.get("expires_days")) + expiredDays) >= now) {
                usable.add(coupon);
            }
        }
        usable.sort((a, b) -> Integer.compare(whole(a.get("expires_days")), whole(b.get("expires_days"))));
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> coupon : usable) {
            Map<String, Object> item = map("id", whole(coupon.get("id")));
            item.put("name", coupon.get("name"));
            item.put("amount", whole(coupon.get("amount")));
            item.put("instruction", coupon.get("instruction"));
            item.put("is_app_only", coupon.get("is_app_only"));
            item.put("image_url", "");
            item.put("link", link((String) coupon.get("path")));
            item.put("created_at", epochSecondInDays(coupon.get("created_days")) - 86399);
            item.put("expired_at", epochSecondInDays(coupon.get("expires_days")));
            Map<String, Object> applies = map("name", "Applies to");
            applies.put("link", link((String) coupon.get("path")));
            item.put("apply_items", List.of(applies));
            result.add(item);
        }
        return result;
    }

    private static List<Object> missions(Map<String, Object> member) {
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> mission : list(member, "coupon_missions")) {
            Map<String, Object> item = new LinkedHashMap<>(mission);
            item.remove("path");
            item.put("id", whole(mission.get("id")));
            item.put("amount", whole(mission.get("amount")));
            item.put("image_url", "");
            item.put("link", link((String) mission.get("path")));
            result.add(item);
        }
        return result;
    }

    /** The credit is the sum of the member's credit history, newest change first. */
    private static Object cash(Map<String, Object> member) {
        int amount = 0;
        List<Object> logs = new ArrayList<>();
        for (Map<String, Object> log : list(member, "cash_logs")) {
            amount += whole(log.get("change_value"));
            Map<String, Object> item = new LinkedHashMap<>(log);
            item.put("change_value", whole(log.get("change_value")));
            logs.add(0, item);
        }
        Map<String, Object> cash = map("cash_amount", amount);
        cash.put("cash_logs", logs);
        return cash;
    }

    /** One page of invited friends; the cursor is the position of the page's first friend. */
    private static Object referrals(Map<String, Object> member, String cursor) {
        List<Map<String, Object>> friends = list(member, "referrals");
        int from = Math.min(friends.size(), Math.max(0, intOr(cursor, 0)));
        int to = Math.min(friends.size(), from + REFERRALS_PER_PAGE);
        Map<String, Object> meta = map("referral_count", friends.size());
        meta.put("cursor", map("next", to < friends.size() ? String.valueOf(to) : null));
        Map<String, Object> result = data(new ArrayList<>(friends.subList(from, to)));
        result.put("meta", meta);
        return result;
    }
}

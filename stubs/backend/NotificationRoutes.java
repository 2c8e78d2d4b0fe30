/*
 * Part of the stand-in backend (see ShopBackend): Notifications, push settings and devices, pop-ups and tracking (jobs 45-48, 56-58).
 * Data: notification-data.json (the default push setting, the mission and bubble pop-ups). Kept per member: read
 * notifications (in ShopBackend), the push setting (in the account map) and the pop-ups already seen (a guest by
 * the "anonymous-id" header); the tracking events received are kept in order
 * for runs and tests to read (trackingEvents).
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationRoutes implements Routes {
    private static final String[] SETTING_KEYS = {"qa", "shop", "event", "reminder"};
    private final ShopBackend shop;
    /** viewer (account id, or a guest's anonymous id) -> ids of the pop-ups seen, and of the missions shown */
    private final Map<Object, Set<Object>> seenPopUps = new HashMap<>();
    private final Map<Object, Set<Object>> shownMissions = new HashMap<>();

    NotificationRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    /** The tracking events (tracking/sst-event bodies) this backend has received, in order. */
    public static List<Map<String, Object>> trackingEvents(ShopBackend shop) {
        synchronized (shop) {
            return new ArrayList<>(received(shop));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> received(ShopBackend shop) {
        return (List<Map<String, Object>>) shop.partData("notification-data").computeIfAbsent("received_events", k -> new ArrayList<>());
    }

    @Override
    public Object route(Request request) {
        if (request.is("POST", "v2/member/notifications/*")) {
            return markRead(request.signedIn(), request.segment(3));
        }
        if (request.is("GET", "v2/member/notification/setting")) {
            return setting(request.signedIn());
        }
        if (request.is("POST", "v2/member/notification/setting")) {
            return saveSetting(request.signedIn(), request.json());
        }
        if (request.is("GET", "v2/member/mission-notification")) {
            return nextPopUp(request, "missions", request.query.get("type"));
        }
        if (request.is("POST", "v1/member/mission-notification")) {
            seen(request).addAll(shownMissions.getOrDefault(viewer(request), new HashSet<>()));
            return new LinkedHashMap<>();
        }
        if (request.is("GET", "v2/member/bubble-notification")) {
            return nextPopUp(request, "bubbles", null);
        }
        if (request.is("POST", "v1/member/bubble-notification")) {
            String id = request.form().get("notification_id");
            popUp("bubbles", id);
            seen(request).add(id);
            return new LinkedHashMap<>();
        }
        if (request.is("POST", "v1/push/*")) {
            request.signedIn();
            return new LinkedHashMap<>();
        }
        if (request.is("POST", "tracking/sst-event")) {
            return track(request.json());
        }
        return null;
    }

    private Object markRead(Map<String, Object> account, String id) {
        for (Map<String, Object> n : ShopBackend.maps(shop.data.get("notifications"))) {
            if (n.get("id").equals(id)) {
                shop.readNotifications.computeIfAbsent(account.get("id"), k -> new HashSet<>()).add(id);
                return new LinkedHashMap<>();
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No notification " + id);
    }

    /** The member's push setting; one who never set it gets the default from the data file. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> setting(Map<String, Object> account) {
        Object own = account.get("notification_setting");
        return own != null ? (Map<String, Object>) own : new LinkedHashMap<>((Map<String, Object>) data().get("default_setting"));
    }

    @SuppressWarnings("unchecked")
    private Object saveSetting(Map<String, Object> account, Object body) {
        Map<String, Object> fields = (Map<String, Object>) body;
        Map<String, Object> setting = setting(account);
        for (String key : SETTING_KEYS) {
            Object value = fields.get(key);
            if (!(value instanceof Boolean)) {
                throw new ShopBackend.ApiError(422, "invalid_setting", "The setting \"" + key + "\" must be true or false");
            }
            setting.put(key, value);
        }
        account.put("notification_setting", setting);
        return new LinkedHashMap<>();
    }

    /** The first pop-up of the list (of the page type, for missions) that this viewer has not seen; data null if none. */
    private Object nextPopUp(Request request, String list, String pageType) {
        Set<Object> seen = seen(request);
        for (Map<String, Object> popUp : ShopBackend.maps(data().get(list))) {
            if (!seen.contains(popUp.get("id")) && (pageType == null || pageType.equals(popUp.get("page_type")))) {
                if (pageType != null) {
                    shownMissions.computeIfAbsent(viewer(request), k -> new HashSet<>()).add(popUp.get("id"));
                }
                Map<String, Object> notification = new LinkedHashMap<>(popUp);
                notification.remove("page_type");
                notification.put("link", ShopBackend.link((String) popUp.get("path")));
                notification.remove("path");
                return ShopBackend.single(notification);
            }
        }
        return ShopBackend.single(null);
    }

    private Map<String, Object> popUp(String list, String id) {
        for (Map<String, Object> popUp : ShopBackend.maps(data().get(list))) {
            if (popUp.get("id").equals(id)) {
                return popUp;
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No pop-up " + id);
    }

    private Set<Object> seen(Request request) {
        return seenPopUps.computeIfAbsent(viewer(request), k -> new HashSet<>());
    }

    private static Object viewer(Request request) {
        if (request.account != null) {
            return request.account.get("id");
        }
        String guest = request.headers.getFirst("anonymous-id");
        return "guest:" + (guest == null ? "" : guest);
    }

    @SuppressWarnings("unchecked")
    private Object track(Object body) {
        Map<String, Object> event = (Map<String, Object>) body;
        for (String key : new String[]{"device_id", "session_id", "event", "path", "page_title"}) {
            if (!(event.get(key) instanceof String)) {
                throw new ShopBackend.ApiError(422, "invalid_event", "The event needs \"" + key + "\"");
            }
        }
        received(shop).add(event);
        return new LinkedHashMap<>();
    }

    private Map<String, Object> data() {
        return shop.partData("notification-data");
    }
}

/*
 * Part of the stand-in backend (see ShopBackend): Start-up and shell (jobs 1-6): device registration and what the start calls.
 * Its data (shell-data.json) holds the oldest app version the shop still serves: every request from an older app
 * (by its "api-version" header) gets the error code "1001", which the app answers with its force-update screen.
 * The setting "shop.min.app.version" stands in for that value where a run needs another one.
 */
package backend;

import com.sun.net.httpserver.Headers;

import java.util.LinkedHashMap;
import java.util.Map;

final class ShellRoutes implements Routes {
    private final ShopBackend shop;
    /** fcm token -> the device registered with it (object id, service and device type, account id) */
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();

    ShellRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        if (request.is("POST", "v2/member/device")) {
            return registerDevice(request);
        }
        return null;
    }

    /** Form {object_id, fcm_token, service_type, device_type}; a signed-in member's device is kept under the account. */
    private Object registerDevice(Request request) {
        Map<String, String> form = request.form();
        String token = form.get("fcm_token");
        if (token == null || token.isEmpty()) {
            throw new ShopBackend.ApiError(400, "invalid_fcm_token", "fcm_token is required");
        }
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("object_id", form.get("object_id"));
        device.put("service_type", form.get("service_type"));
        device.put("device_type", form.get("device_type"));
        device.put("account_id", request.account == null ? null : request.account.get("id"));
        devices.put(token, device);
        return ShopBackend.map("status", "success");
    }

    /** Refuses a request from an app older than the data's min_app_version with the error code "1001". */
    @SuppressWarnings("unchecked")
    void checkAppVersion(Headers headers) {
        Map<String, Object> versions = (Map<String, Object>) shop.partData("shell-data").get("app_versions");
        String minimum = System.getProperty("shop.min.app.version", (String) versions.get("min_app_version"));
        String version = headers.getFirst("api-version");
        if (version != null && compare(version, minimum) < 0) {
            throw new ShopBackend.ApiError(400, "1001", (String) versions.get("force_update_message"));
        }
    }

    /** Dotted versions compared part by part as numbers ("1.10" is after "1.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? ShopBackend.intOr(x[i], 0) : 0, i < y.length ? ShopBackend.intOr(y[i], 0) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}

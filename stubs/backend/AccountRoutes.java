/*
 * Part of the stand-in backend (see ShopBackend): Account (jobs 29-35): sign-in, sign-up, verification, password reset, log out, deletion.
 * It keeps the accounts of shop-data.json: sign-up adds one (unverified until its mail's link is opened), verification
 * and reset change it, deletion removes it. Its own data, account-data.json, holds what the sign-in services would
 * answer for the tokens that runs hand the app (Facebook access tokens, Google codes), sessions a device may have
 * saved (tokens restored at start), and the notices shown before deletion. Mails are not sent: the links they would
 * carry use once tokens "verify-<account id>" (sign-up) and "merge-<account id>" (linking a sign-in service).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountRoutes implements Routes {
    private final ShopBackend shop;
    /** merge token -> the sign-in service's account (kind, id) waiting to be linked to an e-mail account */
    private final Map<String, Map<String, Object>> pendingMerges = new java.util.HashMap<>();

    AccountRoutes(ShopBackend shop) {
        this.shop = shop;
        for (Map<String, Object> session : ShopBackend.maps(shop.partData("account-data").get("sessions"))) {
            shop.issueTokens(byEmail((String) session.get("email")), (String) session.get("access_token"),
                (String) session.get("refresh_token"), ((Number) session.get("expires_in")).longValue());
        }
    }

    @Override
    public Object route(Request request) {
        if (request.is("POST", "api/auth/v4/email/login")) {
            return emailLogin(request.form());
        } else if (request.is("POST", "api/auth/v4/token/renew")) {
            // the old user token (header user-token) or the current one is swapped for new tokens
            String userToken = request.headers.getFirst("user-token");
            Map<String, Object> account = userToken != null ? shop.accessTokens.get(userToken) : request.account;
            revoke(ShopBackend.signedIn(account));
            return ShopBackend.single(shop.issueTokens(account));
        } else if (request.is("POST", "api/auth/token")) {
            Map<String, Object> account = shop.refreshTokens.get(request.form().get("refresh_token"));
            if (account == null) {
                throw new ShopBackend.ApiError(401, "invalid_refresh_token", "Sign in again");
            }
            revoke(account);
            return ShopBackend.single(shop.issueTokens(account));
        } else if (request.is("POST", "api/auth/v4/facebook/login")) {
            return serviceLogin("facebook", request.form().get("access_token"));
        } else if (request.is("POST", "api/auth/v4/google/login")) {
            return serviceLogin("google", request.form().get("code"));
        } else if (request.is("POST", "api/auth/v4/mail/merge-account")) {
            Map<String, Object> merge = pendingMerges.get(request.form().get("merge_token"));
            if (merge == null) {
                throw new ShopBackend.ApiError(400, "invalid_merge_token", "This link has expired");
            }
            merge.put("once_token", "merge-" + ShopBackend.whole(merge.get("account_id")));
            return new java.util.LinkedHashMap<>();
        } else if (request.is("POST", "api/auth/v4/merge-account")) {
            return mergeAccount(request.form().get("once_token"));
        } else if (request.is("POST", "api/auth/v4/email/signup")) {
            return signUp(request.form());
        } else if (request.is("POST", "api/auth/v4/verify-email")) {
            return verify(request.form().get("once_token"));
        } else if (request.is("POST", "api/auth/v4/mail/verify-email")) {
            // the mail again: an unverified sign-up's, or a pending link of a sign-in service to this e-mail's account
            Map<String, Object> account = byEmail(request.form().get("email"));
            for (Map<String, Object> merge : pendingMerges.values()) {
                if (account != null && account.get("id").equals(merge.get("account_id"))) {
                    merge.put("once_token", "merge-" + ShopBackend.whole(merge.get("account_id")));
                    return new java.util.LinkedHashMap<>();
                }
            }
            if (account == null || !Boolean.FALSE.equals(account.get("verified"))) {
                throw new ShopBackend.ApiError(400, "already_verified", "This e-mail needs no verification");
            }
            return new java.util.LinkedHashMap<>();
        } else if (request.is("POST", "api/auth/v4/mail/forget-password")) {
            Map<String, Object> account = byEmail(request.form().get("email"));
            if (account == null || account.get("password") == null) {
                throw new ShopBackend.ApiError(404, "email_not_found", "No account signs in with this e-mail");
            }
            account.put("reset_requested", true);
            return new java.util.LinkedHashMap<>();
        } else if (request.is("POST", "v2/member/logout")) {
            revoke(request.signedIn());
            return new java.util.LinkedHashMap<>();
        } else if (request.is("GET", "api/user/delete-account-info")) {
            request.signedIn();
            return ShopBackend.map("data", List.of(shop.partData("account-data").get("delete_account_info")));
        } else if (request.is("DELETE", "api/user")) {
            Map<String, Object> account = request.signedIn();
            revoke(account);
            ShopBackend.maps(shop.data.get("accounts")).remove(account);
            return ShopBackend.map("id", account.get("id"));
        }
        return null;
    }

    private Object emailLogin(Map<String, String> fields) {
        Map<String, Object> account = byEmail(fields.get("email"));
        if (account == null || !fields.get("password").equals(account.get("password"))) {
            throw new ShopBackend.ApiError(401, "login_failed", "E-mail or password is wrong");
        }
        if (Boolean.FALSE.equals(account.get("verified"))) {
            throw new ShopBackend.ApiError(403, "AUTH_00026", "Verify your e-mail first", ShopBackend.map("merge_token", "verify-" + ShopBackend.whole(account.get("id"))));
        }
        return ShopBackend.single(shop.issueTokens(account));
    }

    /** Signs in with a sign-in service's token: its linked account, else a new one, else a merge with the e-mail account. */
    private Object serviceLogin(String kind, String token) {
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> identities = (Map<String, Map<String, Object>>) shop.partData("account-data").get(kind);
        Map<String, Object> service = identities.get(token);
        if (service == null) {
            throw new ShopBackend.ApiError(401, "invalid_token", "The " + kind + " sign-in was refused");
        }
        for (Map<String, Object> account : ShopBackend.maps(shop.data.get("accounts"))) {
            if (service.get("id").equals(account.get(kind + "_id"))) {
                Map<String, Object> tokens = shop.issueTokens(account);
                tokens.put("is_sign_up", false);
                return ShopBackend.single(tokens);
            }
        }
        Map<String, Object> existing = byEmail((String) service.get("email"));
        if (existing != null) {
            String mergeToken = java.util.UUID.randomUUID().toString();
            Map<String, Object> merge = ShopBackend.map("kind", kind);
            merge.put("id", service.get("id"));
            merge.put("account_id", existing.get("id"));
            merge.put("once_token", "merge-" + ShopBackend.whole(existing.get("id"))); // the link mail goes out with this answer
            pendingMerges.put(mergeToken, merge);
            throw new ShopBackend.ApiError(409, "AUTH_100004", "This e-mail already has an account: link them by the mail we send",
                ShopBackend.map("merge_token", mergeToken));
        }
        Map<String, Object> account = newAccount((String) service.get("email"), (String) service.get("name"));
        account.put(kind + "_id", service.get("id"));
        Map<String, Object> tokens = shop.issueTokens(account);
        tokens.put("is_sign_up", true);
        return ShopBackend.single(tokens);
    }

    private Object mergeAccount(String onceToken) {
        for (Map<String, Object> merge : pendingMerges.values()) {
            if (onceToken != null && onceToken.equals(merge.get("once_token"))) {
                pendingMerges.values().remove(merge);
                Map<String, Object> account = byId(merge.get("account_id"));
                account.put(merge.get("kind") + "_id", merge.get("id"));
                return ShopBackend.single(shop.issueTokens(account));
            }
        }
        throw new ShopBackend.ApiError(400, "invalid_once_token", "This link has expired");
    }

    private Object signUp(Map<String, String> fields) {
        String email = fields.get("email");
        Map<String, Object> existing = byEmail(email);
        if (existing != null) {
            if (existing.get("password") == null) {
                throw new ShopBackend.ApiError(409, existing.get("facebook_id") != null ? "AUTH_100005" : "AUTH_100006",
                    "This e-mail signs in with " + (existing.get("facebook_id") != null ? "Facebook" : "Google"));
            }
            throw new ShopBackend.ApiError(409, "email_exists", "This e-mail already has an account");
        }
        Map<String, Object> account = newAccount(email, fields.get("nickname"));
        // the app sends the password Base64-encoded
        account.put("password", new String(java.util.Base64.getDecoder().decode(fields.get("password")), java.nio.charset.StandardCharsets.UTF_8));
        account.put("verified", false);
        return new java.util.LinkedHashMap<>();
    }

    private Object verify(String onceToken) {
        for (Map<String, Object> account : ShopBackend.maps(shop.data.get("accounts"))) {
            if (("verify-" + ShopBackend.whole(account.get("id"))).equals(onceToken) && Boolean.FALSE.equals(account.get("verified"))) {
                account.put("verified", true);
                Map<String, Object> tokens = shop.issueTokens(account);
                return ShopBackend.single(tokens);
            }
        }
        throw new ShopBackend.ApiError(400, "invalid_once_token", "This link has expired");
    }

    private Map<String, Object> newAccount(String email, String name) {
        int id = 0;
        for (Map<String, Object> account : ShopBackend.maps(shop.data.get("accounts"))) {
            id = Math.max(id, ShopBackend.whole(account.get("id")));
        }
        Map<String, Object> account = ShopBackend.map("id", (double) (id + 1));
        account.put("email", email);
        account.put("name", name);
        account.put("nickname", name);
        for (String key : new String[]{"gender", "birthday", "mobile", "address", "zip"}) {
            account.put(key, "");
        }
        account.put("babies_count", 0.0);
        account.put("follows", new ArrayList<>());
        ShopBackend.maps(shop.data.get("accounts")).add(account);
        return account;
    }

    private void revoke(Map<String, Object> account) {
        shop.accessTokens.values().removeIf(a -> a == account);
        shop.refreshTokens.values().removeIf(a -> a == account);
    }

    private Map<String, Object> byEmail(String email) {
        for (Map<String, Object> account : ShopBackend.maps(shop.data.get("accounts"))) {
            if (account.get("email").equals(email)) {
                return account;
            }
        }
        return null;
    }

    private Map<String, Object> byId(Object id) {
        for (Map<String, Object> account : ShopBackend.maps(shop.data.get("accounts"))) {
            if (account.get("id").equals(id)) {
                return account;
            }
        }
        throw new ShopBackend.ApiError(404, "not_found", "No such account");
    }
}

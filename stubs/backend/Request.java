/*
 * Part of the stand-in backend (see ShopBackend): one request as the routes files read it.
 */
package backend;

import com.sun.net.httpserver.Headers;

import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    final String method;
    /** Without the leading "/". */
    final String path;
    final Map<String, String> query;
    final String body;
    /** The signed-in account (by the X-OAuth-Token header), or null. */
    final Map<String, Object> account;
    final Headers headers;

    Request(String method, String path, Map<String, String> query, String body, Map<String, Object> account, Headers headers) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.account = account;
        this.headers = headers;
    }

    /** True for this method and a path that matches the pattern, where "*" stands for one path segment. */
    boolean is(String method, String pattern) {
        return this.method.equals(method) && path.matches(pattern.replace(".", "\\.").replace("*", "[^/]+"));
    }

    /** The path's segment at the index (from 0). */
    String segment(int index) {
        return path.split("/")[index];
    }

    Map<String, Object> signedIn() {
        return ShopBackend.signedIn(account);
    }

    /** The url-encoded form fields of the body. */
    Map<String, String> form() {
        return ShopBackend.form(body);
    }

    /** The body read as JSON. */
    Object json() {
        return ShopBackend.parse(body);
    }

    /** The text fields of a multipart/form-data body (file parts give their file name). */
    Map<String, String> multipart() {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = headers.getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return fields;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            int file = part.indexOf("filename=\"");
            String value = file >= 0 && file < split ? part.substring(file + 10, part.indexOf('"', file + 10))
                : part.substring(split + 4).replaceAll("\r\n$", "");
            fields.put(key, value);
        }
        return fields;
    }
}

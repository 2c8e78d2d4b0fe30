/*
 * Holds the pattern for mall paths: exactly "mall/" followed by one segment with no slash.
 */
package app.home;

public abstract class ShoppingPathPatterns {
    public static final kotlin.text.Regex MALL_PATH_PATTERN = new kotlin.text.Regex("^mall/([^/]+)$");
}

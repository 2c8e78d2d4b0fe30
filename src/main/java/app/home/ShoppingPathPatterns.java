package app.home;

public abstract class ShoppingPathPatterns {
    /**
     * Matches paths like mall/abc: one non-empty segment after mall/, with no trailing slash or
     * further segments.
     */
    public static final ge.j_2 MALL_PATH_PATTERN = new ge.j_2("^mall/([^/]+)$");
}

package text;

/**
 * Starts the SQL text of a query whose argument list is filled in afterwards.
 */
public final class ProductInfo {

    private ProductInfo() {
    }

    public static StringBuilder newBuilder(String sqlStart) {
        StringBuilder builder = new StringBuilder();
        builder.append(sqlStart);
        return builder;
    }
}

package tw.com.norsatix.norsatix.ec.data;

/**
 * A response whose "data" is one item, or null when the server has none.
 */
public final class ApiResponse<T> {
    public final T data;

    public ApiResponse(T data) {
        this.data = data;
    }

    public final T getData() {
        return data;
    }
}

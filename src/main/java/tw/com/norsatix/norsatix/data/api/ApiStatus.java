package tw.com.norsatix.norsatix.data.api;

/**
 * The plain status answer of a request, "success" when the server accepted it.
 */
public final class ApiStatus {
    public final String status;

    public ApiStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }
}

package api;

/**
 * Retrofit service for the backend's product endpoints. ApiServices builds its proxy; the app calls
 * none of its endpoints yet, so it declares none.
 */
public interface ProductApi {
}

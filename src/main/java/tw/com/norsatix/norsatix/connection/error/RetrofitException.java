/*
 * Wraps a failed Retrofit call in one unchecked exception that records where and how it failed.
 * fromResponse builds the HTTP kind from an error response that was received. The throwable
 * factories build the UNEXPECTED kind around the cause. Every factory here sets
 * isInternetAvailable to true, and none produces NETWORK.
 */
package tw.com.norsatix.norsatix.connection.error;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

  /**
   * The message is the error body text when it can be read, otherwise the status code; for
   * example, a 503 with no body gives the message "503".
   */
  public static RetrofitException fromResponse(String url, Response response, Retrofit retrofit) {
    String message = null;
    try {
      // Reading the body can throw; the catch leaves message null so that the status fallback
      // applies.
      message = response.errorBody() == null ? null : response.errorBody().string();
    } catch (Exception e) {
      // Fall back to the status below.
    }
    if (message == null) {
      message = String.valueOf(response.code());
    }

    return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit, true);
  }

  public static RetrofitException fromThrowableWithUrl(Throwable throwable, String url) {
    // No response or Retrofit instance is kept, so getResponse returns null for this kind, and the
    // message is whatever the cause reports, which may be null.
    return new RetrofitException(throwable.getMessage(), url, null, Kind.UNEXPECTED, throwable, null, true);
  }

  public static RetrofitException fromThrowable(Throwable throwable) {
   // Same as fromThrowableWithUrl with a null url, so getUrl returns null.
   return fromThrowableWithUrl(throwable, null);
  }

  public enum Kind {
    NETWORK,
    HTTP,
    UNEXPECTED
  }

  private final String url;
  private final Response response;
  private final Kind kind;
  private final Retrofit retrofit;
  private final boolean isInternetAvailable;

  public RetrofitException(String message, String url, Response response, Kind kind, Throwable throwable, Retrofit retrofit,
                    boolean isInternetAvailable) {
    super(message, throwable);
    this.url = url;
    this.response = response;
    this.kind = kind;
    this.retrofit = retrofit;
    this.isInternetAvailable = isInternetAvailable;
  }

  public Kind getKind() {
    return kind;
  }

  public Response getResponse() {
    return response;
  }

  public String getUrl() {
    return url;
  }

  public boolean isInternetAvailable() {
    return isInternetAvailable;
  }
}

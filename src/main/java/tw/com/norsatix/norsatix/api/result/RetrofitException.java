/*
 * Unchecked exception recording the URL and Retrofit Response of a failed call. Every instance is
 * built with kind set to HTTP, networkError set to true and no cause.
 */
package tw.com.norsatix.norsatix.api.result;

import tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind;

import retrofit2.Response;

public final class RetrofitException extends RuntimeException {
   public static final int $stable = 0;
   public final String url;
   public final Response response;
   public final Kind kind;
   public final boolean networkError;

   public RetrofitException(String message, String url, Response response) {
      super(message, null);
      this.url = url;
      this.response = response;
      this.kind = Kind.HTTP;
      this.networkError = true;
   }
}

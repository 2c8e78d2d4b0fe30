package tw.com.norsatix.norsatix.api.result;

import fg.ErrorKind;

import retrofit2.Response;

public final class RetrofitException extends RuntimeException {
   public static final int $stable = 0;
   public final String url;
   public final Response response;
   public final ErrorKind kind;
   public final boolean networkError;

   /**
    * Every instance gets kind HTTP and networkError true, whatever the message or response.
    */
   public RetrofitException(String message, String url, Response response) {
      super(message, null);
      this.url = url;
      this.response = response;
      this.kind = ErrorKind.HTTP;
      this.networkError = true;
   }
}

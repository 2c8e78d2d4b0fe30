package tw.com.norsatix.norsatix.api.result;

import fg.ErrorKind;

import sf.o0;

public final class RetrofitException extends RuntimeException {
   public static final int $stable = 0;
   public final String url;
   public final o0 response;
   public final ErrorKind kind;
   public final boolean networkError;

   /**
    * Every instance gets kind HTTP and networkError true, whatever the message or response.
    */
   public RetrofitException(String message, String url, o0 response) {
      super(message, null);
      this.url = url;
      this.response = response;
      this.kind = ErrorKind.HTTP;
      this.networkError = true;
   }
}

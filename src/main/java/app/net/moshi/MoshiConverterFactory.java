/*
 * Lets Retrofit convert request and response bodies to and from JSON. Each factory method asks the
 * shared Moshi instance for an adapter for the declared type, narrowed by any JSON qualifier
 * annotations among the given annotations. It then wraps that adapter in the matching request or
 * response converter. Both directions go through the same qualifier filter, so one qualified type
 * always maps to the same adapter setup.
 */
package app.net.moshi;

import retrofit2.Retrofit;

import retrofit2.Converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonAdapter;

/** A {@link Converter.Factory} for JSON using Moshi. */
public final class MoshiConverterFactory extends Converter.Factory {

  public final Moshi moshi;

  public MoshiConverterFactory(Moshi moshi) {
    this.moshi = moshi;
  }

  @Override
  public Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Only annotations whose own type carries @JsonQualifier influence adapter choice, and all
    // other annotations are ignored.
    Set jsonQualifiers = jsonQualifiers(annotations);
    JsonAdapter adapter = moshi.adapter(type, jsonQualifiers, null);
    return new RequestBodyConverter(adapter);
  }

  @Override
  public Converter responseBodyConverter(
          Type type, Annotation[] annotations, Retrofit retrofit) {
    Set jsonQualifiers = jsonQualifiers(annotations);
    JsonAdapter adapter = moshi.adapter(type, jsonQualifiers, null);
    return new ResponseBodyConverter(adapter);
  }

  /**
   * Keeps the qualifier annotations in input order. When none match, it returns the shared empty
   * set without allocating anything. Otherwise it returns an unmodifiable view, so Moshi cannot
   * alter the caller's result.
   */
  public static Set jsonQualifiers(Annotation[] annotations) {
    Set result = null;
    for (Annotation annotation : annotations) {
      if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
        if (result == null) result = new LinkedHashSet<>();
        result.add(annotation);
      }
    }
    return result != null ? Collections.unmodifiableSet(result) : Collections.EMPTY_SET;
  }
}

// Stand-in for com.squareup.moshi.Types under the app's renamed name app.json.JsonTypes; the work is done by
// json.JsonTypes.
package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class JsonTypes {
    private JsonTypes() {
    }

    public static ParameterizedType newParameterized(Type rawType, Type... typeArguments) {
        return json.JsonTypes.newParameterizedType(rawType, typeArguments);
    }
}

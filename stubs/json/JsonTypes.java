// Stand-in for com.squareup.moshi.Types under the app's renamed name json.JsonTypes: the parameterized-type
// factory under the three names its callers use, each handing on to Types.newParameterizedType.
package json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

public final class JsonTypes {
    private JsonTypes() {
    }

    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static ParameterizedType parameterizedType(Type rawType, Type... typeArguments) {
        return newParameterizedType(rawType, typeArguments);
    }

    public static ParameterizedType parameterized(Type rawType, Type... typeArguments) {
        return newParameterizedType(rawType, typeArguments);
    }
}

// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the app's renamed name, built from the owner
// class and the getter signature only (the property name is the getter's name without "get"). The other renamed
// copies (app.kotlin.n_2, xd.n_2, PropertyRef, PropertyReferenceAdapter, runtime.PropertyReference) extend it.
package app.kotlin;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String signature) {
        super(owner, propertyName(signature), signature, 0);
    }

    static String propertyName(String signature) {
        int end = signature.indexOf('(');
        String getter = end < 0 ? signature : signature.substring(0, end);
        if (getter.startsWith("get") && getter.length() > 3) {
            return Character.toLowerCase(getter.charAt(3)) + getter.substring(4);
        }
        return getter;
    }
}

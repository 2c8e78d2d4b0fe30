// Stand-in for kotlin.jvm.internal.Intrinsics under the app's renamed name (app.kotlin.Intrinsics):
// the checks take the parameter name first and the value second, the reverse of the real class.
// Every other renamed copy of Intrinsics in the app (app.kotlin.j_2, xd.j_2, *.NullChecks, *.Checks ...)
// hands on to this one class, which hands on to kotlin.jvm.internal.Intrinsics.
package app.kotlin;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNullParameter(value, name). */
    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException(propertyName). */
    public static void o(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull(value). */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** compare(first, second). */
    public static int i(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** stringPlus(self, other). */
    public static String m(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    /** The message of the NullPointerException for a null parameter, naming the calling method. */
    public static String j(String paramName) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String thisClass = Intrinsics.class.getName();
        int index = 0;
        while (index < stack.length && !stack[index].getClassName().equals(thisClass)) {
            index++;
        }
        while (index < stack.length && stack[index].getClassName().equals(thisClass)) {
            index++;
        }
        // The first frame after this class is the renamed copy that called in, then its caller.
        int caller = Math.min(index + 1, stack.length - 1);
        StackTraceElement element = stack[caller];
        return "Parameter specified as non-null is null: method " + element.getClassName() + "."
                + element.getMethodName() + ", parameter " + paramName;
    }

    /** Drops the frames up to and including the last one of classNameToDrop from the stack trace. */
    public static <T extends Throwable> T l(T throwable, String classNameToDrop) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int k = 0; k < stack.length; k++) {
            if (classNameToDrop.equals(stack[k].getClassName())) {
                last = k;
            }
        }
        StackTraceElement[] rest = new StackTraceElement[stack.length - last - 1];
        System.arraycopy(stack, last + 1, rest, 0, rest.length);
        throwable.setStackTrace(rest);
        return throwable;
    }

    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        e(expression, value);
    }

    public static void checkExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    /** checkNotNull(value, message). */
    public static void checkNotNull(String message, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static int compare(long first, long second) {
        return i(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        o(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        o(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        o(propertyName);
    }
}

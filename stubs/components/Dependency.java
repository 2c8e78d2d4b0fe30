// Stand-in for the dependency key of Firebase components (renamed components.Dependency): on(type)
// is the unqualified key of a type, handed on to com.google.firebase.components.Qualified.
package components;

import com.google.firebase.components.Qualified;

public final class Dependency {
    private Dependency() {
    }

    public static <T> Qualified<T> on(Class<T> type) {
        return Qualified.unqualified(type);
    }
}

/*
 * One-argument predicate over KeyValue entries. It returns Boolean.TRUE when the entry's key
 * matches the target string given at construction, and Boolean.FALSE otherwise.
 */
package app.curation;

import app.common.model.KeyValue;

public final class KeyMatchPredicate implements wd.l {

    // Selects which predicate variant this instance represents.
    public final int type;

    public final String target;

    public KeyMatchPredicate(int type, String str) {
        this.type = type;
        this.target = str;
    }

    @Override
    public final Object j(Object obj) {
        int type = this.type;
        // The cast is unchecked, so an argument that is not a KeyValue throws ClassCastException
        // before any comparison.
        KeyValue keyValue = (KeyValue) obj;
        // All three branches compare keyValue.key with target in the same way. Only the label
        // passed to xd.j_2.f differs between them.
        switch (type) {
            case 0:
                String str = this.target;
                xd.j_2.f("$categoryId", str);
                xd.j_2.f("it", keyValue);
                return Boolean.valueOf(xd.j_2.a(keyValue.key, str));
            case 1:
                String str2 = this.target;
                xd.j_2.f("$key", str2);
                xd.j_2.f("it", keyValue);
                return Boolean.valueOf(xd.j_2.a(keyValue.key, str2));
            default:
                String str3 = this.target;
                xd.j_2.f("$categoryId", str3);
                xd.j_2.f("it", keyValue);
                return Boolean.valueOf(xd.j_2.a(keyValue.key, str3));
        }
    }
}

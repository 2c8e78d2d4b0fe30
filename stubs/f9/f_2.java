// Stand-in for Guava's ImmutableMap.Builder.DuplicateKey (private there) under its compiled name (f9.f_2):
// a key put twice with two values; a = the exception the builder throws for it.
package f9;

public final class f_2 {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public f_2(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException a() {
        return new IllegalArgumentException(
                "Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}

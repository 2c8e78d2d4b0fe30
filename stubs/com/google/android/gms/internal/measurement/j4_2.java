// Stand-in for Play services measurement's internal result object under a renamed name: it carries
// the value of the config request it was made for.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public final Object value;

    public j4_2(Object value) {
        this.value = value;
    }
}

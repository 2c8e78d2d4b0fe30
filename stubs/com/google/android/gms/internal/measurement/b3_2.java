// Stand-in for Play services measurement's internal settings message under a renamed name: a type
// only, ConfigValues holds it and calls nothing on it.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
}

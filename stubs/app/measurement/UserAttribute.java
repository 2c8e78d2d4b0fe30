// Stand-in for Play services measurement's internal user attribute parcel: a type only, the files pass it to the
// measurement service and call nothing on it.
package app.measurement;

public final class UserAttribute {
}

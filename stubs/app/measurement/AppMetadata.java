// Stand-in for Play services measurement's internal app metadata parcel: the package the calls are
// made for and the flag the client built it with.
package app.measurement;

public final class AppMetadata {
    public final String packageName;
    public final boolean flag;

    public AppMetadata(String packageName, boolean flag) {
        this.packageName = packageName;
        this.flag = flag;
    }
}

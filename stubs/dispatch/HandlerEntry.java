// Stand-in for Firebase's package-private com.google.firebase.platforminfo.LibraryVersion (renamed
// dispatch.HandlerEntry): a library name and its version, the entries a component container holds
// for the user-agent publisher.
package dispatch;

public final class HandlerEntry {
    public final String libraryName;
    public final String version;

    public HandlerEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}

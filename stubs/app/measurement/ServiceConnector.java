// Stand-in for Play services measurement's internal service connection holder: the client it
// serves and whether a connection is under way.
package app.measurement;

public final class ServiceConnector {
    public final ServiceClient client;
    public boolean connecting;

    ServiceConnector(ServiceClient client) {
        this.client = client;
    }
}

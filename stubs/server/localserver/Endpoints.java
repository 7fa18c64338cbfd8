// One family of the app's server endpoints (see LocalServer.FAMILIES).
package localserver;

public interface Endpoints {

    void register(LocalServer server);
}

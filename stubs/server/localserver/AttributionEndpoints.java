// Endpoint of the statistics module's attribution report.
//   POST /weatapi/user-attribution  body {activationType, attributionTime, installType, platform}
//        -> success, no data (com.component.statistic.TsAttributionRequestHelper)
// The bodies received are kept by LocalServer (received(path)).
package localserver;

public class AttributionEndpoints implements Endpoints {

    @Override
    public void register(LocalServer server) {
        server.handle("/weatapi/user-attribution", request -> Answers.ok(null));
    }
}

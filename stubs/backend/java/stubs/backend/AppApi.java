// Part of the backend stand-in (see Backend): the app's own service endpoints (crash reports).
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

public class AppApi implements Module {
    /** The crash reports received, newest last. */
    public final List<String> errorReports = new ArrayList<>();

    @Override
    public void register(Backend b) {
        b.route("news/mobileErrorReport", call -> {
            errorReports.add(call.body);
            return null;
        });
    }
}

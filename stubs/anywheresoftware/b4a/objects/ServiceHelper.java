// Stand-in for the B4A core library's ServiceHelper (written from this app's calls): a service
// module's helper for running in the foreground, which this app does not ask for.
package anywheresoftware.b4a.objects;

import android.app.Service;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }
}

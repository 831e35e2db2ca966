// Stand-in for B4A's HttpUtils2 service module (written from this app's calls): httpjob does the
// downloading itself, so the service keeps no state.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}

// Stand-in for the B4A core library's B4AException (written from this app's calls): the error an
// Application_Error sub receives.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
}

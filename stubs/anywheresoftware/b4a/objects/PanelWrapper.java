// Stand-in for the B4A core library's PanelWrapper (written from this app's calls).
package anywheresoftware.b4a.objects;

public class PanelWrapper extends ViewWrapper<anywheresoftware.b4a.BALayout> {
}

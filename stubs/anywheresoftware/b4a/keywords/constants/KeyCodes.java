// Stand-in for the B4A core library's KeyCodes (written from this app's calls).
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = 4;
}

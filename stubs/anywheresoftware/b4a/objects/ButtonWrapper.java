// Stand-in for the B4A core library's ButtonWrapper (written from this app's calls).
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
}

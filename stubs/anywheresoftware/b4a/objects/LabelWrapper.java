// Stand-in for the B4A core library's LabelWrapper (written from this app's calls).
package anywheresoftware.b4a.objects;

public class LabelWrapper extends TextViewWrapper<android.widget.TextView> {
}

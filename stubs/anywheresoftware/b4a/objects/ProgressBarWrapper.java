// Stand-in for the B4A core library's ProgressBarWrapper (written from this app's calls).
package anywheresoftware.b4a.objects;

public class ProgressBarWrapper extends ViewWrapper<android.widget.ProgressBar> {
}

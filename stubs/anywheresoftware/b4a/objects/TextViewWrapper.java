// Stand-in for the B4A core library's TextViewWrapper (written from this app's calls): the text of
// a label, button or edit text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(Object text) {
        getObject().setText(String.valueOf(text));
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    // In sp.
    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }
}

// Stand-in for the B4A core library's ViewWrapper (written from this app's calls, not the library's
// source): a view of a layout. Its position and size are read and set on its BALayout params.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    // Raises <eventName>_click and <eventName>_longclick where the module has those subs.
    public void innerInitialize(final BA ba, final String eventName) {
        getObject().setId(++lastId);
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEvent(this, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            getObject().setOnLongClickListener(v -> {
                ba.raiseEvent(this, eventName + "_longclick");
                return true;
            });
    }

    private BALayout.LayoutParams params() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }
}

// Stand-in for the B4A core library's LayoutBuilder (written from this app's calls and B4A's
// documented autoscale rule, not the library's source): scales a layout made for the designer's base
// screen, 320 x 430 dip, to this screen.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    // Every position and size is multiplied by 1 + rate * ((width + height) / (320 + 430) dip - 1).
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics screen = BA.applicationContext.getResources().getDisplayMetrics();
        double scale = 1 + scaleRate * ((screen.widthPixels + screen.heightPixels) / (750 * screen.density) - 1);
        // Only left, top, width and height are scaled in this stub, while B4A's AutoScaleAll also
        // scales the text size of views that have one.
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper<?> vw = view.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
        }
    }
}

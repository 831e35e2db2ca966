// Stand-in for the B4A core library's ActivityWrapper (written from this app's calls, not the
// library's source): the activity's content view; LoadLayout adds a layout's views to it, binds
// them to the module's fields, raises their events and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public String getTitle() {
        return String.valueOf(ba.activity.getTitle());
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    // Finds the layout by its lower-case name among the app's resources; each view carries its
    // name in its tag.
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        String name = layoutFile.toLowerCase(BA.cul);
        BALayout parent = getObject();
        int first = parent.getChildCount();
        // This stub inflates an Android layout resource of that name, whereas B4A's LoadLayout
        // reads the .bal layout file from the app's assets.
        LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", ba.packageName), parent, true);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            bind(parent.getChildAt(i), ba, views);
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
    }

    // Wraps the view as the module's field _<name> is typed, or as a plain view where there is no
    // such field, then its children.
    @SuppressWarnings("unchecked")
    private void bind(View view, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        String name = ((String) view.getTag()).toLowerCase(BA.cul);
        Field field = null;
        try {
            field = ba.activity.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            // a view the module only handles events of
        }
        ViewWrapper<View> wrapper = field == null ? new ViewWrapper<View>() : (ViewWrapper<View>) field.getType().getConstructor().newInstance();
        wrapper.setObject(view);
        wrapper.innerInitialize(ba, name);
        if (field != null)
            field.set(ba.activity, wrapper);
        views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
        if (view instanceof BALayout) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba, views);
        }
    }
}

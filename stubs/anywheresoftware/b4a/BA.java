// Stand-in for the B4A core library's BA (written from this app's calls, not the library's source):
// a module's link to Android. A process BA raises events into its module's subs; an activity's BA
// raises into its process BA's subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;

    public final Context context;
    public final BALayout vg;
    public final Activity activity;
    public final String packageName;
    public final SharedProcessBA sharedProcessBA;
    public Service service;
    public HashMap<String, Method> htSubs;
    private final BA processBA;
    private boolean paused = true;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.packageName = packageName;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
    }

    // The module's subs by lower-case name without the leading "_".
    public void loadHtSubs(Class<?> module) {
        htSubs = new HashMap<String, Method>();
        for (Method m : module.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        if (processBA != null)
            return processBA.subExists(sub);
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    // Calls the module's sub named event with params and returns its result; nothing is raised
    // while the module is paused unless allowDuringPause.
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (processBA != null)
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        if (paused && !allowDuringPause)
            return null;
        Method sub = htSubs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return sub.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error)
                throw (Error) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // No library of this app registers hooks, so none handles the call.
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    // The app starts no activity for a result, so there is no callback to hand the result to.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // There is no debug shell here.
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    // The index of the first value equal to test, or -1.
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test))
                return i;
        }
        return -1;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }
}

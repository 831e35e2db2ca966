/*
 * Runs an Android service that handles phone events and records the connectivity state and the
 * outcome of SMS orders in static fields. onCreate builds the shared process BA once per process,
 * runs main's process-global initialisation through reflection, then raises service_create, where
 * _service_create wires _phoneevent1 so connectivity and SMS-sent events reach the _phoneevent_
 * methods. The nested receiver turns any broadcast into a service start carrying the broadcast as
 * an extra, which handleStart unwraps before raising service_start. Static fields outlive single
 * service instances; onDestroy only clears the instance references.
 */
package Teltelio.Android;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.reflect.Method;

public class phonemod extends Service {
    private ServiceHelper _service;
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is running.
     */
    static phonemod mostCurrent = null;
    public static BA processBA = null;
    public Common __c = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public static PhoneEvents _phoneevent1 = null;
    public static String _statuz = "";
    public static String _lastorder = "";
    public static String _neworder = "";

    public static Class<?> getObject() {
        return phonemod.class;
    }

    @Override
    public void onCreate() {
        mostCurrent = this;
        // Only the first creation in a process builds processBA; a later service instance reuses
        // it and skips the global setup.
        if (processBA == null) {
            processBA = new BA(this, null, null, "Teltelio.Android", "Teltelio.Android.phonemod");
            try {
                // Any failure to find or call main's initializer is rethrown unchecked and aborts
                // service creation.
                Class<?> cl = Class.forName(BA.applicationContext.getPackageName() + ".main");
                cl.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        this._service = new ServiceHelper(this);
        // processBA is pointed at this instance before service_create is raised, so the handler
        // runs with the live service.
        processBA.service = this;
        processBA.setActivityPaused(false);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "Teltelio.Android.phonemod", processBA, this._service);
        }
        BA.LogInfo("** Service (phonemod) Create **");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(final Intent intent, int startId) {
        handleStart(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        handleStart(intent);
        processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
        // If the process is killed, the service is not recreated until it is started again.
        return START_NOT_STICKY;
    }

    // Raises Service_Start, unwrapping an intent forwarded by the receiver if present
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (phonemod) Start **");
        // Handlers come from the table filled by loadHtSubs; with no service_start handler the
        // start is logged and nothing is raised.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = new IntentWrapper();
                // A null intent leaves the wrapper without an object, yet it is still passed to
                // the handler.
                if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent")) {
                        iw.setObject(intent.getParcelableExtra("b4a_internal_intent"));
                    } else {
                        iw.setObject(intent);
                    }
                }
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start the service.
        return null;
    }

    @Override
    public void onDestroy() {
        BA.LogInfo("** Service (phonemod) Destroy **");
        // The destroy event is raised before the references are cleared, so its handler still sees
        // the service.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    public static boolean _application_error(B4AException e, String StackTrace) throws Exception {
        // Returns true for every error without inspecting it.
        return true;
    }

    public static String _phoneevent_connectivitychanged(String NetworkType, String State, IntentWrapper myIntent) throws Exception {
        // Only the latest State is kept; NetworkType is shown in the toast but not stored.
        _statuz = State;
        Common.ToastMessageShow(State + " (" + NetworkType + ").", true);
        return "";
    }

    public static String _phoneevent_smssentstatus(boolean Success, String ErrorMessage, String PhoneNumber, IntentWrapper myintent) throws Exception {
        if (Success) {
            // The order counts as last only when sending succeeded. On failure _lastorder keeps
            // its previous value and ErrorMessage is shown as the reason.
            _lastorder = _neworder;
            Common.ToastMessageShow("Your ORDER was successfuly SENT through SMS.", true);
        } else {
            Common.ToastMessageShow("ORDER not Sent due to: " + ErrorMessage, true);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // The PhoneEvents object is created here but not started until _service_create initializes
        // it.
        _phoneevent1 = new PhoneEvents();
        _statuz = "";
        _lastorder = "";
        _neworder = "";
        return "";
    }

    public static String _service_create() throws Exception {
        // The prefix PhoneEvent matches the _phoneevent_ handler names; if _process_globals has
        // not run, _phoneevent1 is null and this call fails.
        _phoneevent1.Initialize(processBA, "PhoneEvent");
        // Each service creation clears both orders, so a recreated service starts with no last
        // order.
        _lastorder = "";
        _neworder = "";
        return "";
    }

    public static class phonemod_BR extends BroadcastReceiver {
        // Starts the service, passing the received intent along as an extra
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent in = new Intent(context, phonemod.class);
            if (intent != null) {
                in.putExtra("b4a_internal_intent", intent);
            }
            context.startService(in);
        }
    }
}

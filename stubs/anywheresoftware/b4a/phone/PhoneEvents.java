// Stand-in for the B4A Phone library's PhoneEvents (written from this app's calls, not the
// library's source): raises <eventName>_connectivitychanged(network type, state, intent) and, for
// the "b4a.smssent" broadcast, <eventName>_smssentstatus(success, error, phone number, intent).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    private static final String SMS_SENT = "b4a.smssent";

    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        // This stub listens only for these two broadcasts, while B4A's PhoneEvents also raises
        // events such as BatteryChanged and ScreenOff.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(SMS_SENT);
        BA.applicationContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                IntentWrapper wrapper = new IntentWrapper();
                wrapper.setObject(intent);
                if (intent.getAction().equals(SMS_SENT)) {
                    int code = getResultCode();
                    ba.raiseEvent(PhoneEvents.this, event + "_smssentstatus", code == Activity.RESULT_OK,
                            code == Activity.RESULT_OK ? "" : errorName(code), intent.getStringExtra("phone"), wrapper);
                } else {
                    NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    ba.raiseEvent(PhoneEvents.this, event + "_connectivitychanged", info.getTypeName(), info.getState().toString(), wrapper);
                }
            }
        }, filter);
    }

    private static String errorName(int code) {
        switch (code) {
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                return "GENERIC_FAILURE";
            case SmsManager.RESULT_ERROR_RADIO_OFF:
                return "RADIO_OFF";
            case SmsManager.RESULT_ERROR_NULL_PDU:
                return "NULL_PDU";
            case SmsManager.RESULT_ERROR_NO_SERVICE:
                return "NO_SERVICE";
            default:
                return "ERROR " + code;
        }
    }
}

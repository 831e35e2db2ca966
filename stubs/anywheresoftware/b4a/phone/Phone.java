// Stand-in for the B4A Phone library's Phone (written from this app's calls).
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    // The app creates one but calls none of its members.
    public static class PhoneSms {
    }

    public static class PhoneId {
        public String GetLine1Number() {
            return ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        }
    }
}

// Stand-in for the B4A core library's Common keywords (written from this app's calls, not the
// library's source).
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gives the B4A keywords this app uses: constants, number formatting, modal message boxes that
 * return the tapped button, toasts, starting a service, ending the process and loading a bitmap
 * from a file.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final File File = new File();
    public static KeyCodes KeyCodes;
    public static float Density = 1;

    public static class Colors {
        public static final int White = Color.WHITE;
        public static final int DarkGray = Color.DKGRAY;
    }

    // The buttons' codes, as Android's DialogInterface gives them.
    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat format = java.text.NumberFormat.getInstance(BA.cul);
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        format.setMinimumFractionDigits(minimumFractions);
        format.setGroupingUsed(groupingUsed);
        return format.format(number);
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    // Modal: returns the DialogResponse of the button the user tapped (CANCEL when the dialog is
    // closed otherwise). A button whose text is empty is not shown.
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener clicked = (dialog, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, clicked);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, clicked);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, clicked);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        Msgbox.showModal(builder.create());
        return result[0];
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartService(BA ba, Object service) {
        // Only a service class object works here, since anything else fails this cast with a
        // ClassCastException, while the B4A keyword also takes the service module's name.
        ba.context.startService(new Intent(ba.context, (Class<?>) service));
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }
}

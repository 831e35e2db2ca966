// Stand-in for the B4A core library's Msgbox (written from this app's calls, not the library's
// source): shows a dialog modally, running the main thread's messages until the user answers.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog visible;

    // Returns once the dialog is dismissed.
    public static void showModal(Dialog dialog) {
        final boolean[] done = {false};
        dialog.setOnDismissListener(d -> done[0] = true);
        dialog.show();
        visible = dialog;
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            while (!done[0]) {
                Message msg = (Message) next.invoke(Looper.myQueue());
                msg.getTarget().dispatchMessage(msg);
                recycle.invoke(msg);
            }
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            visible = null;
        }
    }

    // Closes the dialog shown, as when the activity pauses.
    public static void dismiss(boolean closeAll) {
        if (visible != null) {
            isDismissing = true;
            visible.dismiss();
        }
    }
}

/*
 * Drives the app under Robolectric as a phone and a user would. start builds main, runs the main
 * looper until the first layout, creates the phonemod service that main asked for and broadcasts a
 * Wi-Fi change. The other helpers act on that running app with clicks, Back, dialog answers and
 * SMS results, and each ends by running the main looper's queued work, so the assertions after
 * them see the app's reaction. All methods are static and share only Robolectric's global state:
 * the application, the main looper, the latest dialog and the shadow SmsManager.
 */
package Teltelio.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.KeyEvent;

import com.android.internal.telephony.ISms;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

/** The host's part under Robolectric: what Android does on a phone, and the user's taps. */
final class Host {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // Launches main, waits for its first layout, creates phonemod as main asks, and reports the network.
    static main start(boolean connected) {
        Robolectric.buildActivity(main.class).setup();
        // Each pass moves the paused looper's clock on by 5 ms, so main gets at most 500 ms of
        // simulated time to reach its first layout before the assertion fails.
        for (int i = 0; i < 100 && !main.afterFirstLayout; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        assertTrue("first layout", main.afterFirstLayout);
        // Robolectric only records the intent main passed to startService and does not create the
        // service, so phonemod is built here from that same intent, with start id 1.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals("main starts phonemod", phonemod.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(phonemod.class, service).create().startCommand(0, 1);
        // The broadcast is sent only after phonemod exists, so a receiver it registers when
        // created can react; the tests then read the toast it shows.
        network(connected);
        return main.mostCurrent;
    }

    static void network(boolean connected) {
        // Builds an available Wi-Fi NetworkInfo. mTypeName is set by reflection so that the type
        // name reads "WIFI", as in the toast "CONNECTED (WIFI).".
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        // The receivers get the broadcast only when the main looper runs, hence the idle that
        // follows.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(ViewWrapper<?> view) {
        view.getObject().performClick();
        idle();
    }

    static void back(main activity) {
        // Calls onKeyDown directly with a key-down event only, without going through the window's
        // key dispatch.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    // Runs action, which opens a modal dialog, and taps the dialog's button which as soon as it
    // shows; if none shows within ten seconds the test fails instead of waiting for ever.
    static void answering(int which, Runnable action) throws InterruptedException {
        Handler main = new Handler(Looper.getMainLooper());
        // Remembers the dialog that is already the latest, so that an older dialog still showing
        // is never the one tapped.
        Dialog before = ShadowDialog.getLatestDialog();
        AtomicBoolean finished = new AtomicBoolean();
        // action runs on this thread and stays inside the modal dialog until it is dismissed, so
        // the tap must come from another thread. It is posted to the main looper so the click
        // itself runs on the main thread, within the dialog's loop. The loop polls 1000 times at
        // 10 ms, which is the ten seconds.
        Thread user = new Thread(() -> {
            for (int i = 0; i < 1000 && !finished.get(); i++) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != before && dialog.isShowing()) {
                    main.post(() -> ((AlertDialog) dialog).getButton(which).performClick());
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
            // On a timeout while action is still running, the AssertionError is posted to the main
            // thread, so it is thrown inside the modal loop and ends the test.
            if (!finished.get())
                main.post(() -> {
                    throw new AssertionError("no dialog to answer");
                });
        });
        user.setDaemon(true);
        user.start();
        action.run();
        // Set before join, so the watcher stops polling if action returned without a dialog.
        finished.set(true);
        user.join();
        // Runs a tap the watcher may have posted after action had already returned.
        idle();
    }

    static String dialogText() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    // Waits for work on other threads (downloads) to come back to the main thread.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times at 10 ms of real time. Between checks it runs the main looper, so
        // results that download threads post to it are handled.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Robolectric has no SMS service: the phone's, with subscription 1 and no IMS.
    static void smsService() {
        ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(), new Class<?>[] {ISms.class},
                (proxy, method, args) -> method.getName().equals("asBinder") ? new Binder()
                        : method.getReturnType() == int.class ? (Object) 1 : method.getReturnType() == boolean.class ? (Object) false : null));
    }

    static void sendResult(int resultCode) throws PendingIntent.CanceledException {
        ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        // Fires the first sent-PendingIntent of the last multipart send with resultCode, as the
        // radio would report it; this fails if no send was recorded.
        sms.getSentIntents().get(0).send(app(), resultCode, null);
        idle();
    }
}

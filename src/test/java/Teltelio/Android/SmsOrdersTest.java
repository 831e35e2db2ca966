/*
 * Robolectric tests of the SMS ordering panel. Each test opens it from the main screen and drives
 * menulist and orderlist through item clicks and the add panel's buttons through their tags. Each
 * then reads back label texts, list rows and what ShadowSmsManager recorded. Offline, the app
 * lists the menu it carries; with MenuHost serving a folder, the downloaded menu and pictures
 * replace it. Sending goes through Host's fake isms service and a fired sent-PendingIntent, so
 * both the success path and the failure path can be driven.
 */
package Teltelio.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ListViewWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import menuhost.MenuHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The SMS ordering screen: the menu list, building an order, check-out and sending it. */
@RunWith(RobolectricTestRunner.class)
public class SmsOrdersTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    private static main openSmsOrders(boolean connected) {
        main activity = Host.start(connected);
        Host.click(activity._smsordbutton);
        return activity;
    }

    private static String text(ListViewWrapper list, int position) {
        // The adapter builds a fresh row with no view to reuse, so this reads what the adapter
        // would display, and it assumes each row is a TextView.
        return ((TextView) list.getObject().getAdapter().getView(position, null, list.getObject())).getText().toString();
    }

    private static void tap(ListViewWrapper list, int position) {
        // Goes through the ListView's item click listener, as a tap on that row would.
        shadowOf(list.getObject()).performItemClick(position);
        Host.idle();
    }

    // button1, button2 and exitfood are views of the add panel that main has no field for.
    private static void press(main activity, String button, boolean longTap) {
        // A tag that no view carries gives null, and the click then fails with a
        // NullPointerException.
        View view = activity._addpanel.getObject().findViewWithTag(button);
        if (longTap)
            view.performLongClick();
        else
            view.performClick();
        Host.idle();
    }

    // Taps the menu item, then + as often as given, then ADD or EDIT.
    private static void order(main activity, int position, int plus) {
        // Tapping an item starts its quantity at 1, so order(activity, 2, 1) orders 2 of the item
        // in row 2.
        tap(activity._menulist, position);
        for (int i = 0; i < plus; i++)
            press(activity, "button2", false);
        Host.click(activity._foodbutton);
    }

    @Test
    public void offlineTheBundledMenuIsListed() {
        main activity = openSmsOrders(false);
        assertEquals("  SMS Orders", activity.getTitle().toString());
        assertTrue(activity._smspanel.getVisible());
        assertFalse(activity._mainpanel.getVisible());
        // The seven rows include headers. Row 0 "RICE MEALS" has the value "XXX", and an item row
        // has its price as the value, as "120" for row 1.
        assertEquals(7, activity._menulist.getObject().getAdapter().getCount());
        assertEquals("RICE MEALS", text(activity._menulist, 0));
        assertEquals("XXX", activity._menulist.GetItem(0));
        assertEquals("Chicken Adobo (P120)", text(activity._menulist, 1));
        assertEquals("120", activity._menulist.GetItem(1));
        assertEquals("Calamansi Juice (P050)", text(activity._menulist, 6));
        // The number from the menu's first line is where orders are sent.
        assertEquals("09170000001", main._foncall);
    }

    @Test
    public void theServedMenuAndItsPicturesAreDownloadedButNoneOutsideTheFolder() throws Exception {
        Path root = served.getRoot().toPath();
        Files.createDirectory(root.resolve("menu"));
        // Lechon's picture line names lechon.jpg. Taho's line "../x.jpg" points above the menu
        // folder, and the test requires nothing to be written outside the files folder for it.
        Files.writeString(root.resolve("menu/libdei.txt"), "09170000008\nSPECIALS XXX\nLechon 450\nlechon.jpg\nTaho 020\n../x.jpg\n");
        // One picture serves for both files; it only has to decode, as the bitmap check below
        // requires.
        Files.copy(Path.of("stubs/menuhost/menu/adobo.jpg"), root.resolve("menu/lechon.jpg"));
        Files.copy(Path.of("stubs/menuhost/menu/adobo.jpg"), root.resolve("x.jpg"));
        HttpServer menuHost = MenuHost.start(served.getRoot());
        try {
            main activity = Host.start(true);
            Host.waitFor(() -> main._libdownload);
            Host.click(activity._smsordbutton);
            assertEquals("Lechon (P450)", text(activity._menulist, 1));
            assertEquals("09170000008", main._foncall);
            File internal = Host.app().getFilesDir();
            // Waits until Lechon's picture is stored and the cache folder is empty again, which
            // means the downloads' temporary files are gone.
            Host.waitFor(() -> new File(internal, "lechon.jpg").exists() && Host.app().getCacheDir().list().length == 0);
            assertFalse(new File(internal.getParentFile(), "x.jpg").exists());
            // _menuz is indexed by row. Row 1 (Lechon) is marked as having its picture, and row 2
            // (Taho) is not.
            assertTrue("Lechon's picture is not asked for again", main._menuz[1]);
            assertFalse(main._menuz[2]);

            tap(activity._menulist, 1);
            assertTrue(activity._foodview.getVisible());
            // With a picture foodview shows it; without one foodicon shows instead.
            assertFalse(activity._foodicon.getVisible());
            assertNotNull(((BitmapDrawable) activity._foodview.getObject().getDrawable()).getBitmap());
            press(activity, "exitfood", false);
            tap(activity._menulist, 2);
            assertFalse(activity._foodview.getVisible());
            assertTrue(activity._foodicon.getVisible());
        } finally {
            menuHost.stop(0);
        }
    }

    @Test
    public void anOrderIsBuiltWithItsRunningTotal() {
        // Trace of the running total: 1 Adobo is 120; 2 Sinigang (2 × 150) make 420; editing Adobo
        // to 2 gives 240 + 300 = 540; clearing Adobo leaves 300.
        main activity = openSmsOrders(false);
        tap(activity._menulist, 0);
        assertFalse("a header is not ordered", activity._addpanel.getVisible());
        tap(activity._menulist, 1);
        assertTrue(activity._addpanel.getVisible());
        assertEquals(" Chicken Adobo (P120) \n- No Order Yet -", activity._foodlab.getText());
        assertEquals("ADD", activity._foodbutton.getText());
        press(activity, "button2", false);
        assertEquals("2", activity._qtytext.getText());
        assertEquals(" Chicken Adobo (P120) \nP240.00", activity._foodlab.getText());
        press(activity, "button2", true);
        // A long tap on + adds 10: 2 becomes 12, and 12 × 120 = P1,440.00.
        assertEquals(" Chicken Adobo (P120) \nP1,440.00", activity._foodlab.getText());
        press(activity, "button1", true);
        // A long tap on − takes 12 down to 2, then a tap takes it to 1.
        press(activity, "button1", false);
        assertEquals("1", activity._qtytext.getText());
        Host.click(activity._foodbutton);
        assertFalse(activity._addpanel.getVisible());
        assertEquals("Tap an Item to Order. (P120.00)", activity._smslab2.getText());
        assertEquals("CHECK-OUT ORDER", activity._smsbutton.getText());
        assertTrue(activity._smsbutton.getObject().isEnabled());

        order(activity, 2, 1);
        assertEquals("Tap an Item to Order. (P420.00)", activity._smslab2.getText());
        tap(activity._menulist, 1);
        assertEquals("EDIT", activity._foodbutton.getText());
        press(activity, "button2", false);
        Host.click(activity._foodbutton);
        assertEquals("Tap an Item to Order. (P540.00)", activity._smslab2.getText());
        // Closing with exitfood leaves the order as it was, so the total stays 540.
        tap(activity._menulist, 3);
        press(activity, "exitfood", false);
        assertFalse(activity._addpanel.getVisible());
        assertEquals("Tap an Item to Order. (P540.00)", activity._smslab2.getText());

        tap(activity._menulist, 1);
        // A long tap on − from 2 stops at 0, and the button then reads CLEAR, which removes the
        // item.
        press(activity, "button1", true);
        assertEquals("0", activity._qtytext.getText());
        assertEquals("CLEAR", activity._foodbutton.getText());
        Host.click(activity._foodbutton);
        assertEquals("Tap an Item to Order. (P300.00)", activity._smslab2.getText());

        tap(activity._menulist, 1);
        // 1 + 49 × 10 = 491, then the ten taps would reach 501, and the quantity stays at 500.
        for (int i = 0; i < 49; i++)
            press(activity, "button2", true);
        for (int i = 0; i < 10; i++)
            press(activity, "button2", false);
        assertEquals("+ stops at 500, as the long tap does", "500", activity._qtytext.getText());
    }

    @Test
    public void checkOutListsTheOrderALineCanBeEditedAndTheLabelClearsIt() {
        main activity = openSmsOrders(false);
        // The order list holds one row per ordered item and a last row with the total.
        order(activity, 1, 0);
        order(activity, 2, 1);
        Host.click(activity._smsbutton);
        assertTrue(activity._orderlist.getVisible());
        assertEquals(3, activity._orderlist.getObject().getAdapter().getCount());
        assertEquals("1 pc x Chicken Adobo (P120) = P120.00", text(activity._orderlist, 0));
        assertEquals("2 pcs x Pork Sinigang (P150) = P300.00", text(activity._orderlist, 1));
        assertEquals("          Total: P420.00", text(activity._orderlist, 2));
        assertEquals("SEND ORDER THRU SMS", activity._smsbutton.getText());
        assertEquals("BACK TO ORDER SCREEN", activity._exitsmsbutton.getText());

        tap(activity._orderlist, 2);
        assertFalse("the total is not edited", activity._addpanel.getVisible());
        tap(activity._orderlist, 1);
        assertEquals(" Pork Sinigang (P150) \nP300.00", activity._foodlab.getText());
        assertEquals("EDIT", activity._foodbutton.getText());
        press(activity, "button2", false);
        Host.click(activity._foodbutton);
        // Editing from the order list rewrites that line and the total: 3 × 150 = 450, and 120 +
        // 450 = 570.
        assertEquals("3 pcs x Pork Sinigang (P150) = P450.00", text(activity._orderlist, 1));
        assertEquals("          Total: P570.00", text(activity._orderlist, 2));

        // Tapping smslab empties the whole order: the list is cleared and hidden, the send button
        // is disabled, and items show "No Order Yet" again.
        Host.click(activity._smslab);
        assertFalse(activity._orderlist.getVisible());
        assertEquals(0, activity._orderlist.getObject().getAdapter().getCount());
        assertEquals("WAITING FOR ENTRY...", activity._smsbutton.getText());
        assertFalse(activity._smsbutton.getObject().isEnabled());
        tap(activity._menulist, 2);
        assertEquals(" Pork Sinigang (P150) \n- No Order Yet -", activity._foodlab.getText());
    }

    @Test
    public void backStepsOutOfTheAddPanelTheOrderListAndTheScreen() {
        main activity = openSmsOrders(false);
        tap(activity._menulist, 1);
        // Each Back steps out one level, from the add panel to the order list, then the SMS panel,
        // then the main screen.
        Host.back(activity);
        assertFalse(activity._addpanel.getVisible());
        assertTrue(activity._smspanel.getVisible());
        order(activity, 1, 0);
        Host.click(activity._smsbutton);
        tap(activity._orderlist, 0);
        Host.back(activity);
        assertFalse(activity._addpanel.getVisible());
        assertTrue(activity._orderlist.getVisible());
        assertEquals("SEND ORDER THRU SMS", activity._smsbutton.getText());
        Host.back(activity);
        assertFalse(activity._orderlist.getVisible());
        assertEquals("BACK TO MAIN SCREEN", activity._exitsmsbutton.getText());
        assertEquals("CHECK-OUT ORDER", activity._smsbutton.getText());
        Host.back(activity);
        assertTrue(activity._mainpanel.getVisible());
        assertFalse(activity._smspanel.getVisible());
    }

    private static main checkedOut() {
        // The fake isms service, the granted READ_PHONE_STATE permission and the line number let
        // the app send and put its own number in the message header. One Adobo is then ordered and
        // checked out.
        Host.smsService();
        shadowOf(Host.app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("09990000000");
        main activity = openSmsOrders(false);
        order(activity, 1, 0);
        Host.click(activity._smsbutton);
        return activity;
    }

    private static ShadowSmsManager sms() {
        return shadowOf(SmsManager.getDefault());
    }

    @Test
    public void theOrderIsSentBySmsAndTheSameOrderAgainIsWarnedOf() throws Exception {
        main activity = checkedOut();
        Host.answering(DialogInterface.BUTTON_POSITIVE, () -> Host.click(activity._smsbutton));
        assertEquals("Total Amount of Order is P120.00. Continue with SMS SENDING?", Host.dialogText());
        ShadowSmsManager.TextMultipartParams sent = sms().getLastSentMultipartTextMessageParams();
        assertEquals("09170000001", sent.getDestinationAddress());
        // The parts of the multipart message are joined to compare the whole text.
        assertEquals("Order From 09990000000:\n1 pc x Chicken Adobo (P120) = P120.00\n          Total: P120.00", String.join("", sent.getParts()));
        // The button returns to CHECK-OUT before any sent result arrives.
        assertEquals("CHECK-OUT ORDER", activity._smsbutton.getText());
        Host.sendResult(Activity.RESULT_OK);
        assertEquals("Your ORDER was successfuly SENT through SMS.", ShadowToast.getTextOfLatestToast());
        // phonemod remembers the sent text only after RESULT_OK. The remembered text has nothing
        // after "Order From ".
        assertEquals("Order From :\n1 pc x Chicken Adobo (P120) = P120.00\n          Total: P120.00", phonemod._lastorder);

        // Cleared so that the next check can show the neutral answer sends nothing.
        sms().clearLastSentMultipartTextMessageParams();
        // The first click checks out again; the second click sends, and it meets the repeat
        // warning because the order matches _lastorder.
        Host.click(activity._smsbutton);
        Host.answering(DialogInterface.BUTTON_NEUTRAL, () -> Host.click(activity._smsbutton));
        assertEquals("This ORDER was SENT already. Send the same Order again?", Host.dialogText());
        assertNull(sms().getLastSentMultipartTextMessageParams());
        Host.answering(DialogInterface.BUTTON_POSITIVE, () -> Host.click(activity._smsbutton));
        assertEquals("09170000001", sms().getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    @Test
    public void aFailedSendIsReportedAndNotRemembered() throws Exception {
        main activity = checkedOut();
        Host.answering(DialogInterface.BUTTON_POSITIVE, () -> Host.click(activity._smsbutton));
        // The failure is reported by the error's name. _lastorder stays empty, so the next send of
        // the same order gets the ordinary confirmation, not the repeat warning.
        Host.sendResult(SmsManager.RESULT_ERROR_RADIO_OFF);
        assertEquals("ORDER not Sent due to: RADIO_OFF", ShadowToast.getTextOfLatestToast());
        assertEquals("", phonemod._lastorder);
        Host.click(activity._smsbutton);
        Host.answering(DialogInterface.BUTTON_NEUTRAL, () -> Host.click(activity._smsbutton));
        assertEquals("Total Amount of Order is P120.00. Continue with SMS SENDING?", Host.dialogText());
    }
}

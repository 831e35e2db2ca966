/*
 * Robolectric tests of the main screen. Each test starts a fresh main through Host, then checks
 * which panel is visible, the titles, toasts, button labels, dialog text and loaded URLs after
 * clicks and network changes. Tests that need a served menu start MenuHost over a TemporaryFolder
 * and stop it in finally, so the server is stopped even when an assertion fails.
 */
package Teltelio.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Process;

import anywheresoftware.b4a.objects.WebViewWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import menuhost.MenuHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the web pages, connectivity, the Back key there, and Exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards; it is the root
     * MenuHost serves.
     */
    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    /**
     * Robolectric does not load pages; the shadow only records the last URL passed to the WebView.
     */
    private static String loaded(WebViewWrapper page) {
        return shadowOf(page.getObject()).getLastLoadedUrl();
    }

    private static void pageFinished(WebViewWrapper page) {
        // The finish callback that the app installed is called by hand with the recorded URL,
        // standing in for a real page load; the looper then runs its reaction.
        shadowOf(page.getObject()).getWebViewClient().onPageFinished(page.getObject(), loaded(page));
        Host.idle();
    }

    @Test
    public void startShowsTheMainScreenStartsPhonemodAndBeginsLoading() throws Exception {
        new File(served.getRoot(), "menu").mkdir();
        // The first line is the order phone number. Each other line is a name and a last token:
        // "XXX" marks a header, and a number is the price, shown as in "Iced Tea (P045)".
        Files.writeString(served.getRoot().toPath().resolve("menu/libdei.txt"), "09170000009\nDRINKS XXX\nIced Tea 045\n");
        HttpServer menuHost = MenuHost.start(served.getRoot());
        try {
            main activity = Host.start(false);
            assertTrue(activity._mainpanel.getVisible());
            assertFalse(activity._webpanel.getVisible());
            assertFalse(activity._smspanel.getVisible());
            // The toast text is asserted with the message "phonemod listens": it shows that the
            // service got the disconnected broadcast that start sends.
            assertEquals("phonemod listens", "DISCONNECTED (WIFI).", ShadowToast.getTextOfLatestToast());
            assertEquals("MENU (LOADING)...", activity._menubutton.getText());
            assertEquals("http://www.restaurant.example/menus", loaded(activity._webpage1));
            assertEquals("file:///android_asset/staff.html", loaded(activity._webpage3));
            // Waits for _libdownload, then requires the served file to be stored in the app's
            // files folder unchanged.
            Host.waitFor(() -> main._libdownload);
            assertEquals("09170000009\nDRINKS XXX\nIced Tea 045\n", Files.readString(new File(Host.app().getFilesDir(), "libdei.txt").toPath()));
        } finally {
            menuHost.stop(0);
        }
    }

    @Test
    public void layoutStandsWhereTheDesignerScriptSays() {
        main activity = Host.start(false);
        // Pixel values from the designer script under Robolectric's default display; other display
        // qualifiers would change them.
        assertEquals(576, activity._menubutton.getWidth());
        assertEquals(72, activity._menubutton.getLeft());
        // The wrapper's left must equal the Android view's own left.
        assertEquals(72, activity._menubutton.getObject().getLeft());
        assertEquals(200, activity._headerpic.getHeight());
        // Each button starts where the one above ends, so the buttons stand with no gap.
        assertEquals(activity._menubutton.getTop() + activity._menubutton.getHeight(), activity._orderbutton.getTop());
        assertEquals(activity._covid19button.getTop() + activity._covid19button.getHeight(), activity._memorybutton.getTop());
        assertEquals(activity._aboutbutton.getTop() + activity._aboutbutton.getHeight(), activity._exitbutton.getObject().getTop());
        assertEquals(604, activity._addpanel.getWidth());
        assertEquals(584, activity._foodview.getWidth());
        assertEquals(408, activity._foodview.getHeight());
    }

    @Test
    public void connectivityIsShownAndOnlinePagesOpenOnlyWhileConnected() throws Exception {
        main activity = Host.start(true);
        assertEquals("CONNECTED (WIFI).", ShadowToast.getTextOfLatestToast());
        Host.network(false);
        assertEquals("DISCONNECTED (WIFI).", ShadowToast.getTextOfLatestToast());
        // The offline refusal is a modal message, so the click runs inside answering, and OK
        // dismisses it.
        Host.answering(DialogInterface.BUTTON_POSITIVE, () -> Host.click(activity._menubutton));
        assertEquals("Sorry, Cannot Open MENU Page. Your Internet Status is DISCONNECTED.", Host.dialogText());
        assertTrue(activity._mainpanel.getVisible());
        assertFalse(activity._webpage1.getVisible());
        Host.network(true);
        Host.click(activity._menubutton);
        assertTrue(activity._webpage1.getVisible());
        // While a page loads the title reads "Connecting...", with the same two leading spaces as
        // every title.
        assertEquals("  Connecting...", activity.getTitle().toString());
    }

    @Test
    public void webPagesLoadFinishRefreshAndGoHome() throws Exception {
        main activity = Host.start(true);
        Host.click(activity._staffbutton);
        assertTrue(activity._webpanel.getVisible());
        assertTrue(activity._webpage3.getVisible());
        assertEquals("file:///android_asset/staff.html", loaded(activity._webpage3));
        pageFinished(activity._webpage3);
        assertEquals("  STAFF", activity.getTitle().toString());
        assertFalse(activity._progressbars.getVisible());
        Host.click(activity._homebutton);
        assertTrue(activity._mainpanel.getVisible());
        assertEquals("  Mobile 2020", activity.getTitle().toString());

        Host.click(activity._memorybutton);
        assertEquals("http://www.restaurant.example/Memories", loaded(activity._webpage5));
        pageFinished(activity._webpage5);
        assertEquals("  MEMORIES", activity.getTitle().toString());
        assertEquals("VIEW OUR MEMORIES", activity._memorybutton.getText());
        // Refresh reloads the current page: the button label returns to "(LOADING)...", the title
        // to "Connecting..." and the progress bar shows until the next finish.
        Host.click(activity._refreshbutton);
        assertEquals("MEMORIES (LOADING)...", activity._memorybutton.getText());
        assertEquals("  Connecting...", activity.getTitle().toString());
        assertTrue(activity._progressbars.getVisible());
        pageFinished(activity._webpage5);
        assertEquals("  MEMORIES", activity.getTitle().toString());

        Host.network(false);
        // Refreshing is refused offline, just as opening is.
        Host.answering(DialogInterface.BUTTON_POSITIVE, () -> Host.click(activity._refreshbutton));
        assertEquals("Sorry, Cannot Refresh MEMORIES Page. Your Internet Status is DISCONNECTED.", Host.dialogText());
    }

    @Test
    public void backFromAWebPageReturnsToTheMainScreen() {
        main activity = Host.start(false);
        // The About page opens even though the network is disconnected.
        Host.click(activity._aboutbutton);
        assertTrue(activity._webpanel.getVisible());
        Host.back(activity);
        assertTrue(activity._mainpanel.getVisible());
        assertFalse(activity._webpanel.getVisible());
        assertFalse(activity._webpage6.getVisible());
    }

    @Test
    public void exitAsksAndYesEndsTheProcess() throws Exception {
        main activity = Host.start(false);
        // Exit asks first, and No leaves the process alive.
        Host.answering(DialogInterface.BUTTON_NEGATIVE, () -> Host.click(activity._exitbutton));
        assertEquals("Do you really want to EXIT po?", Host.dialogText());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Back on the main screen asks the same question as Exit.
        Host.answering(DialogInterface.BUTTON_NEGATIVE, () -> Host.back(activity));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(activity.isFinishing());
        Host.answering(DialogInterface.BUTTON_POSITIVE, () -> Host.back(activity));
        // ShadowProcess records killProcess instead of ending the test JVM, so the kill can be
        // checked.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

/*
 * Runs as a JUnit test and uses the same Host helpers as the other tests, after the menu download
 * has finished. NATIVE graphics mode makes drawing the decor view produce real pixels for the PNG.
 */
package Teltelio.Android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import menuhost.MenuHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as a phone would (mvn -q test -Dtest=Start), with the menu host stand-in
 * serving stubs/menuhost, saves the screen as target/start.png and prints the title and the buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        HttpServer menuHost = MenuHost.start(new File("stubs/menuhost"));
        main activity = Host.start(true);
        Host.waitFor(() -> main._libdownload);
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The quality argument does not matter for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Title: " + activity.getTitle());
        ViewGroup mainPanel = activity._mainpanel.getObject();
        // Only direct children of the main panel are looked at, so buttons nested in inner layouts
        // are not printed.
        for (int i = 0; i < mainPanel.getChildCount(); i++) {
            View view = mainPanel.getChildAt(i);
            if (view instanceof Button && view.getVisibility() == View.VISIBLE)
                System.out.println("Button: " + ((Button) view).getText());
        }
        menuHost.stop(0);
    }
}

// Stand-in for the B4A core library's File and its stream wrappers (written from this app's calls,
// not the library's source). getDirAssets names the app's assets; other folders are real folders.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Resolves the assets folder name to the app's AssetManager and any other folder to a java.io
 * file, wrapping each stream it opens.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public String getDirAssets() {
        return ASSETS;
    }

    public boolean Exists(String dir, String fileName) throws IOException {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, fileName).exists();
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
        return in;
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    // Copies all that the input holds into the output, then closes the input.
    public void Copy2(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in) {
            input.transferTo(out);
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) {
            setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }

        public String ReadLine() throws IOException {
            return getObject().readLine();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}

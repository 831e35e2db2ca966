// Stand-in for B4A's HttpUtils2 HttpJob (written from this app's calls, not the library's source):
// downloads a URL off the main thread into a temporary file, then raises jobdone(job) in the module
// on the main thread, successful or not.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public Object _tag;
    private BA ba;
    private java.io.File temp;

    // The module whose processBA is given handles jobdone.
    public String _initialize(BA ba, String name, Object target) throws Exception {
        // The target argument is ignored here, so jobdone goes to the module of ba, while
        // HttpUtils2 raises JobDone in the target module.
        this.ba = ba;
        _jobname = name;
        return "";
    }

    public String _download(final String link) throws Exception {
        temp = java.io.File.createTempFile("httpjob", null, BA.applicationContext.getCacheDir());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                _success = true;
            } catch (Exception e) {
                _success = false;
            }
            BA.handler.post(() -> ba.raiseEvent(httpjob.this, "jobdone", httpjob.this));
        }).start();
        return "";
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        return Common.File.OpenInput(temp.getParent(), temp.getName());
    }

    public String _release() throws Exception {
        temp.delete();
        return "";
    }
}

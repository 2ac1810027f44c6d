// Stand-in for PickiT (com.hbisoft.pickit), the file-path helper the ticket purchase form uses; no
// registry serves it. It does the small real work: a picked content Uri is copied into a file in
// the app's cache and that file's path is handed to the callbacks.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PickiT {
    private static final String TEMP_FOLDER = "pickit";

    private final Context context;
    private final PickiTCallbacks listener;

    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A file Uri is answered as is; any other Uri is copied first. The sdk level is not needed here.
     */
    public void getPath(Uri uri, int sdk) {
        if (uri == null) {
            listener.PickiTonCompleteListener(null, false, false, false, "Uri is null");
            return;
        }
        if ("file".equals(uri.getScheme())) {
            listener.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        // Every non-file Uri is copied here, as an unknown provider, and wasDriveFile is always
        // false; PickiT resolves direct paths for local providers and copies only when it cannot.
        listener.PickiTonUriReturned();
        listener.PickiTonStartListener();
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File folder = new File(context.getCacheDir(), TEMP_FOLDER);
        folder.mkdirs();
        File target = new File(folder, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new java.io.IOException("No content for " + uri);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Progress jumps straight to 100; PickiT reports it while copying.
            listener.PickiTonProgressUpdate(100);
            listener.PickiTonCompleteListener(target.getAbsolutePath(), false, true, true, "");
        } catch (Exception e) {
            listener.PickiTonCompleteListener(null, false, true, false, e.getMessage());
        }
    }

    /**
     * Removes the copies made by getPath.
     */
    public void deleteTemporaryFile(Context context) {
        File folder = new File(context.getCacheDir(), TEMP_FOLDER);
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}

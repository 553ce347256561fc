// Stand-in for OkGo 2.x's com.lzy.okgo.callback.FileCallback (written from this app's callers).
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

/**
 * Writes the answer's body to a file in the public Downloads folder (the folder the callers tell
 * the user to look in and look for files in) and hands that file to onSuccess, reporting
 * downloadProgress on the main thread as the bytes arrive.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(Response response) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("Cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long done = 0;
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        InputStream in = response.body().byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    postProgress(done, total, now - start);
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        postProgress(done, total, SystemClock.elapsedRealtime() - start);
        return file;
    }

    private void postProgress(final long done, long total, long elapsedMs) {
        final long size = total > 0 ? total : done;
        final float progress = size > 0 ? done * 1f / size : 1f;
        final long speed = elapsedMs > 0 ? done * 1000 / elapsedMs : done;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(done, size, progress, speed);
            }
        });
    }
}

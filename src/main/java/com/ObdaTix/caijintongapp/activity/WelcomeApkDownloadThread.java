/*
 * Thread that fetches WelcomeActivity's apkUrl with Apache HttpClient, streams the body into a
 * file at the external storage root named after the URL's last segment, then calls
 * WelcomeActivity.installApk. Protocol and I/O errors are printed, and no install happens.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class WelcomeApkDownloadThread extends Thread {
    final WelcomeActivity activity;

    WelcomeApkDownloadThread(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HttpClient client = new DefaultHttpClient();
        HttpGet get = new HttpGet(activity.apkUrl);
        // Declared before try so the stream is still in scope after the copy loop.
        FileOutputStream fos = null;
        try {
            HttpResponse response = client.execute(get);
            HttpEntity entity = response.getEntity();
            entity.getContentLength();
            InputStream is = entity.getContent();
            if (is != null) {
                // For example, a path ending in /dl/app.apk saves as app.apk; a URL without '/'
                // keeps its whole text as the name.
                File file = new File(Environment.getExternalStorageDirectory(), activity.apkUrl.substring(activity.apkUrl.lastIndexOf("/") + 1));
                Log.i("MainActivity", activity.apkUrl.substring(activity.apkUrl.lastIndexOf("/") + 1));
                fos = new FileOutputStream(file);
                byte buffer[] = new byte[1024];
                // Reads 1 KB at a time until read returns -1, writing only numRead bytes each
                // pass.
                do {
                    int numRead = is.read(buffer);
                    if (numRead == -1)
                        break;
                    fos.write(buffer, 0, numRead);
                } while (true);
            }
            fos.flush();
            if (fos != null)
                fos.close();
            // Reached only after the file is flushed and closed without an exception.
            WelcomeActivity.installApk(activity);
        } catch (ClientProtocolException e) {
            // Any failure before this point skips installApk.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

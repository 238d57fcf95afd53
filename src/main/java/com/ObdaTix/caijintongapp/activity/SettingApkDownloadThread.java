/*
 * Background thread that downloads the file at SettingActivity's apkUrl with Apache HttpClient and
 * writes it to the external storage root, named after the URL's last path segment. After the copy
 * it calls SettingActivity.installApk. Network and I/O errors are printed, and installApk is not
 * reached.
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

/**
 * 
 *SettingActivity.java apk下载线程
 */
final class SettingApkDownloadThread extends Thread {
    final SettingActivity activity;

    SettingApkDownloadThread(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HttpClient httpClient = new DefaultHttpClient();
        // apkUrl is read when the thread runs, so it must be set before start().
        HttpGet httpGet  = new HttpGet(this.activity.apkUrl);
        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            httpEntity.getContentLength();
            InputStream inputStream = httpEntity.getContent();
            FileOutputStream fileOutputStream = null;
            if (inputStream != null) {
                // The name is whatever follows the last '/': a path ending in /dl/app.apk gives
                // app.apk. A URL with no '/' keeps its full text, because lastIndexOf returns -1
                // and substring(0) is used.
                File download = new File(Environment.getExternalStorageDirectory(), this.activity.apkUrl.substring(this.activity.apkUrl.lastIndexOf("/") + 1));
                Log.i("MainActivity", this.activity.apkUrl.substring(this.activity.apkUrl.lastIndexOf("/") + 1));
                fileOutputStream = new FileOutputStream(download);
                // Copies in 1 KB chunks. read returns -1 at end of stream, and ch is the count
                // actually read, so a short final chunk of 300 bytes writes only 300.
                byte[] byteArr = new byte[1024];
                int ch = 0;
                while ((ch = inputStream.read(byteArr)) != -1) {
                    fileOutputStream.write(byteArr, 0 , ch);
                }
            }
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            // Runs on this background thread, after the stream is flushed and closed.
            SettingActivity.installApk(this.activity);
        } catch (ClientProtocolException e) {
            // An exception skips the install, which can leave a partial file on storage.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
    }
}

package com.lorvario.rjk.nullx2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the start: Robolectric opens MyDialog with a VIEW intent for the URL given as
 * -Durl, waits for the load and prints what the ImageView shows. Not run by the default test
 * command: mvn -q test -Dtest=StartApp -Durl=URL
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    // Starts MyDialog for url, waits for the threads it started, then runs what they posted
    static MyDialog open(String url) throws InterruptedException {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        MyDialog dialog = Robolectric.buildActivity(MyDialog.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(10000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    // The bitmap the ImageView shows, or null
    static Bitmap shown() {
        BitmapDrawable drawable = (BitmapDrawable) MyDialog.findView().getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void start() throws InterruptedException {
        open(System.getProperty("url"));
        Bitmap bitmap = shown();
        System.out.println(bitmap == null ? "no image" : "image " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}

package com.lorvario.rjk.nullx2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.net.URL;

/**
 * The app's one screen, shown as a dialog. It is opened with an image URL, loads the image on a
 * background thread through ImageLoadTask and shows it in its ImageView.
 */
public class MyDialog extends Activity {

    private static ImageView view;

    static ImageView findView() {
        return view;
    }

    // Called from the loading thread; BitmapLoader sets the bitmap on the UI thread
    static void showBitmap(MyDialog dialog, Bitmap bitmap) {
        dialog.runOnUiThread(new BitmapLoader(dialog, bitmap));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new ImageView(this);
        setContentView(view);
        try {
            // A missing URL reads as "null", which is malformed like any other bad URL
            new Thread(new ImageLoadTask(this, new URL(String.valueOf(getIntent().getData())))).start();
        } catch (IOException ex) {
            CounterHelper.report(ex);
        }
    }
}

/*
 * Runs MyDialog under Robolectric against a local HTTP server: one test checks that a served PNG
 * appears in the ImageView at its 7x5 size, and the other checks that a 404 path leaves the view
 * empty without finishing the activity.
 */
package com.lorvario.rjk.nullx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {

    private HttpServer server;

    private String base;

    // Serves a 7x5 PNG at /image.png; any other path answers 404
    @Before
    public void serve() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back below to build base, so runs
        // never collide over a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            // The content length is the PNG's exact byte count, so the client reads the whole
            // body.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // A delay of 0 closes the listener at once, so each test starts with its own fresh server.
        server.stop(0);
    }

    @Test
    public void showsTheImageAtTheUrl() throws Exception {
        StartApp.open(base + "/image.png");
        Bitmap bitmap = StartApp.shown();
        assertEquals(7, bitmap.getWidth());
        assertEquals(5, bitmap.getHeight());
    }

    @Test
    public void missingImageShowsNothing() throws Exception {
        MyDialog dialog = StartApp.open(base + "/missing.png");
        assertNull(StartApp.shown());
        // A failed load must not close the dialog.
        assertFalse(dialog.isFinishing());
    }
}

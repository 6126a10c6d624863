/*
 * Smoke test that launches MainActivity with native graphics against TestServer and waits until a
 * visible RecyclerView under main_content has rows. It then logs every visible non-empty text and
 * renders the window's decor view into a PNG. hasRows and printTexts are both recursive walks over
 * the view tree. The file path comes from the screenshot.path system property and defaults to
 * target/screenshot.png.
 */
package com.lc.xgapp.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: opens the launcher with the stand-in server, prints its texts and a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpens() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(com.lc.xgapp.R.id.main_content);
        // the shown tab has drawn the server's answer
        TestServer.await(() -> hasRows(content));
        View decor = activity.getWindow().getDecorView();
        assertTrue(content.isShown());
        printTexts(decor);

        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode is what lets
        // draw() put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.path", "target/screenshot.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        // A non-empty file confirms that compress wrote the image before the stream closed.
        assertTrue(out.length() > 0);
    }

    /**
     * Depth-first search. A RecyclerView answers at once and is not searched further: it counts
     * only if it is shown and has at least one child. Any other ViewGroup is searched child by
     * child, and a plain view yields false.
     */
    private static boolean hasRows(View view) {
        if (view instanceof RecyclerView) {
            return view.isShown() && ((RecyclerView) view).getChildCount() > 0;
        }
        // Because the instanceof test sits in the loop condition, a view that is not a group skips
        // the loop entirely.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasRows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so nothing under a hidden container is printed, even a
        // child whose own visibility is VISIBLE.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

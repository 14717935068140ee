/*
 * Runs as one JUnit method and prints the launcher's first-start state to standard output. The
 * privacy key is removed first so the notice shows; its title and message are printed if present.
 * The visible view tree is then printed recursively, and the decor view is rendered to a PNG.
 * NATIVE graphics mode makes Robolectric draw real pixels, so the saved image is not blank.
 */
package com.zentetec.spintowin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * The README's start, not a test: starts the server stand-in and the launcher activity in
 * Robolectric, prints what the launcher shows and draws it to target/launcher.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        prefs.edit().remove("privacy").commit();
        com.zentetec.spintowin.loginconcept.LoginActivity launcher = org.robolectric.Robolectric
                .buildActivity(com.zentetec.spintowin.loginconcept.LoginActivity.class).setup().get();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        // The notice is printed only when a dialog was actually shown.
        if (notice != null) {
            System.out.println("[" + shadowOf(notice).getTitle() + "] " + shadowOf(notice).getMessage());
        }
        View screen = launcher.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's size, which setup() has already laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory is missing, so the path is relative to a
        // working directory that contains target. Try-with-resources closes the stream even if
        // compress throws.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/launcher.png");
    }

    /**
     * Depth-first walk over the tree. An invisible or gone view stops the descent for its whole
     * subtree. A TextView with empty text prints its hint in parentheses instead.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "(" + text.getHint() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

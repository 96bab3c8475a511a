/*
 * Launches whatever activity the manifest names as the launcher, prints the texts on its topmost
 * window and saves that window as a PNG. The launch intent from the package manager supplies both
 * the activity class, which is loaded by name, and the intent the activity is built with. If a
 * dialog is still showing after setup, its window counts as the top screen: the activity's texts
 * print first and the dialog's follow. The recursive print walks the view tree depth first and
 * skips hidden subtrees.
 */
package com.gartano.zjz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: runs the launcher activity from the manifest under the host, prints the
 * texts on the top screen and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity. A
        // package with no launcher gives a null intent, which fails at getComponent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts as the top screen; a dismissed latest dialog
        // falls back to the activity's decor view.
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + (top == activity.getWindow().getDecorView() ? "" : " (dialog on top)"));
        print(activity.getWindow().getDecorView());
        if (top != activity.getWindow().getDecorView()) print(top);
        // A view that was never laid out reports 0, and createBitmap rejects a zero size, so 1080
        // by 1920 is used instead.
        int w = top.getWidth() > 0 ? top.getWidth() : 1080;
        int h = top.getHeight() > 0 ? top.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill means transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        top.draw(canvas);
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree, so texts inside hidden
        // containers are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their texts print; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Drives the cut, format and zip tools under Robolectric. Each test clicks the button that opens
 * the picker, then answers the recorded request through feed with a noise image that image writes
 * to the cache directory. It then reads the newest MediaStore image back with saved and checks its
 * MIME type and width. mime decodes only the header, and decode decodes the whole image.
 */
package com.gartano.zjz.module.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/** The tools: each takes an image from the picker and saves its result to the album. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest extends AppTestBase {

    @Test
    public void cutSavesTheCroppedImageAsJpeg() throws Exception {
        CutActivity cut = Robolectric.buildActivity(CutActivity.class).setup().get();
        cut.findViewById(R.id.cut_btn).performClick();
        // waitFor with an always-true condition asserts nothing; it is used as a pause, so the
        // picker request is recorded before feed takes it.
        waitFor(() -> true);
        // A 300*200 PNG answers the picker, and CutActivity then starts UCrop for a result.
        feed(cut, Activity.RESULT_OK, new Intent().setData(image(cut, 300, 200, Bitmap.CompressFormat.PNG)));
        ShadowActivity.IntentForResult crop = shadowOf(cut).getNextStartedActivityForResult();
        // The crop screen is only created from the intent CutActivity sent, and its result code
        // and result intent are handed back unchanged through receiveResult, with no crop done by
        // hand.
        Activity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(cut).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        waitFor(() -> saved(cut) != null);
        assertEquals("image/jpeg", mime(saved(cut)));
        assertEquals(300, decode(saved(cut)).getWidth()); // free ratio: the whole image
    }

    @Test
    public void formatShowsTheTypeAndReencodesToTheChosenFormat() throws Exception {
        FormatActivity format = Robolectric.buildActivity(FormatActivity.class).setup().get();
        format.findViewById(R.id.format_btn).performClick();
        // Converting before an image is picked must give this toast.
        assertEquals("请先选择图片后再进行格式转换.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        format.findViewById(R.id.select_img_btn).performClick();
        waitFor(() -> true);
        feed(format, Activity.RESULT_OK, new Intent().setData(image(format, 120, 80, Bitmap.CompressFormat.PNG)));
        // The type label follows the picked file, and image wrote it as PNG.
        assertEquals("当前图片格式为:.png", ((TextView) format.findViewById(R.id.type_tx)).getText().toString());
        format.findViewById(R.id.webp_btn).performClick();
        waitFor(() -> true);
        format.findViewById(R.id.format_btn).performClick();
        // After webp is chosen the saved image must decode as image/webp with the same width, 120.
        assertEquals("image/webp", mime(saved(format)));
        assertEquals(120, decode(saved(format)).getWidth());
    }

    @Test
    public void zipCompressesShowsBothSizesAndSaves() throws Exception {
        ZipActivity zip = Robolectric.buildActivity(ZipActivity.class).setup().get();
        TextView size = zip.findViewById(R.id.size_tx);
        zip.findViewById(R.id.select_img_btn).performClick();
        waitFor(() -> true);
        Uri picked = image(zip, 400, 400, Bitmap.CompressFormat.PNG);
        feed(zip, Activity.RESULT_OK, new Intent().setData(picked));
        String before = size.getText().toString();
        // The size is the file length divided by 1024.0 as a double; for example, 51200 bytes
        // would show "当前图片大小: 50.0KB".
        assertEquals("当前图片大小: " + new File(picked.getPath()).length() / 1024.0 + "KB", before);
        zip.findViewById(R.id.zip_btn).performClick();
        // Compression finishes later, so the label is polled until it changes to the after-size
        // text.
        waitFor(() -> size.getText().toString().startsWith("压缩之后图片大小: "));
        // kb keeps only digits and dots, so both labels compare as numbers and the compressed size
        // must be the smaller.
        assertTrue(kb(size.getText().toString()) < kb(before));
        assertEquals("image/jpeg", mime(saved(zip)));
        // Compression must keep the dimensions, 400 wide.
        assertEquals(400, decode(saved(zip)).getWidth());
    }

    /** The bytes of the album's latest image, or null. */
    private static byte[] saved(Activity activity) {
        ContentResolver resolver = activity.getContentResolver();
        Uri album = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorting by _ID descending puts the most recently inserted image first.
        try (Cursor c = resolver.query(album, new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media._ID + " DESC")) {
            // An empty album gives null, which the waitFor in the cut test relies on while nothing
            // is saved yet.
            if (!c.moveToFirst()) return null;
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(album, c.getLong(0)))) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            // Read errors become an AssertionError, so callers need no throws clause and the test
            // fails.
            throw new AssertionError(e);
        }
    }

    /** A noisy image, so that it does not compress to almost nothing. */
    public static Uri image(Activity activity, int w, int h, Bitmap.CompressFormat format) throws Exception {
        // Every pixel is random, so compression has real work to do. Random is seeded with 1, so a
        // given size gives the same pixels on each run, and quality 100 keeps lossy formats from
        // smoothing the noise.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
        // The nanoTime suffix keeps files from several calls in one test apart; the zip test reads
        // the size of this file through the Uri's path.
        File file = new File(activity.getCacheDir(), "in_" + System.nanoTime());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void feed(Activity activity, int code, Intent data) {
        // Answers the latest request for a result. If no such request was started, request is null
        // and the next line fails.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, code, data);
        waitFor(() -> true);
    }

    private static double kb(String sizeText) {
        // For example, "压缩之后图片大小: 12.5KB" becomes "12.5".
        return Double.parseDouble(sizeText.replaceAll("[^0-9.]", ""));
    }

    private static String mime(byte[] saved) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read: no pixels are allocated, but
        // outMimeType is filled in.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(saved, 0, saved.length, options);
        return options.outMimeType;
    }

    private static Bitmap decode(byte[] saved) {
        return BitmapFactory.decodeByteArray(saved, 0, saved.length);
    }
}

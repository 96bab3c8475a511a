// Stand-in for uCrop's crop screen (not served for AndroidX): crops without user input. It loads
// the source URI (EXIF rotation applied), centre-crops to the aspect ratio when one is set, scales
// down to the maximum result size when set, writes JPEG to the output URI and returns RESULT_OK
// with the output URI (UCrop.getOutput), or UCrop.RESULT_ERROR.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The fixed centre crop runs in onCreate and the activity finishes at once, unlike uCrop, whose
 * activity shows a crop view that the user moves, zooms and confirms before anything is saved.
 */
public class UCropActivity extends Activity {

    static final int DEFAULT_QUALITY = 90;
    static final int DEFAULT_MAX_BITMAP_SIZE = 4096;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) throw new IOException("input or output uri missing");
            crop(intent, input, output);
            // The result carries only the output URI, unlike uCrop, which also puts the crop
            // aspect ratio, the image width and height and the offsets into the result intent.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent intent, Uri input, Uri output) throws IOException {
        int maxBitmapSize = intent.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, DEFAULT_MAX_BITMAP_SIZE);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + input);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxBitmapSize > 0 && Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxBitmapSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("cannot decode " + input);
        int rotation = 0;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        } catch (IOException ignored) {
            // No readable EXIF: keep the pixels as decoded
        }

        // Crop rectangle in the decoded bitmap, centred, in the wanted ratio of the rotated image
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        boolean turned = rotation == 90 || rotation == 270;
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int cropW = w;
        int cropH = h;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = turned ? ratioY / ratioX : ratioX / ratioY;
            if (w / (float) h > ratio) {
                cropW = Math.max(1, Math.round(h * ratio));
            } else {
                cropH = Math.max(1, Math.round(w / ratio));
            }
        }
        int outW = turned ? cropH : cropW;
        int outH = turned ? cropW : cropH;
        int maxW = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxH = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        float scale = 1f;
        if (maxW > 0 && maxH > 0) scale = Math.min(1f, Math.min(maxW / (float) outW, maxH / (float) outH));

        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH, matrix, true);

        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_QUALITY);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // Output is always JPEG here, unlike uCrop, which takes the compression format from
            // its options and uses JPEG only by default.
            if (out == null || !result.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot write " + output);
            }
        } finally {
            if (result != bitmap) result.recycle();
            bitmap.recycle();
        }
    }
}

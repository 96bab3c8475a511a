// Stand-in for uCrop's crop screen (not served): no gestures; it crops the centre of the image to
// the options' ratio, scales it into the maximum size and writes a JPEG to the output uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap result = crop(in.getParcelableExtra(UCrop.EXTRA_INPUT_URI), in);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                result.compress(Bitmap.CompressFormat.JPEG, in.getIntExtra(UCrop.Options.QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap crop(Uri input, Intent in) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream is = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        // Halve the decode until the long side fits the maximum bitmap size
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int maxBitmap = in.getIntExtra(UCrop.Options.MAX_BITMAP, 0);
        opts.inSampleSize = 1;
        while (maxBitmap > 0 && Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > maxBitmap) {
            opts.inSampleSize *= 2;
        }
        Bitmap src;
        try (InputStream is = getContentResolver().openInputStream(input)) {
            src = BitmapFactory.decodeStream(is, null, opts);
        }
        if (src == null) throw new IllegalArgumentException("not an image: " + input);
        int degree;
        try (InputStream is = getContentResolver().openInputStream(input)) {
            degree = new ExifInterface(is).getRotationDegrees();
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (degree % 180 != 0) {
            src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            matrix.reset();
        }
        int w = src.getWidth(), h = src.getHeight();
        float rx = in.getFloatExtra(UCrop.Options.RATIO_X, 0), ry = in.getFloatExtra(UCrop.Options.RATIO_Y, 0);
        int cw = w, ch = h;
        if (rx > 0 && ry > 0) {
            if ((float) w / h > rx / ry) cw = Math.round(h * rx / ry);
            else ch = Math.round(w * ry / rx);
        }
        int maxX = in.getIntExtra(UCrop.Options.MAX_X, 0), maxY = in.getIntExtra(UCrop.Options.MAX_Y, 0);
        float scale = 1f;
        if (maxX > 0 && maxY > 0) scale = Math.min(1f, Math.min((float) maxX / cw, (float) maxY / ch));
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch, matrix, true);
    }
}

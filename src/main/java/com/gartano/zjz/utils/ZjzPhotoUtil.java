package com.gartano.zjz.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Size;

import com.brivaza.base.utils.ImageUtils;

import java.io.File;

/**
 * ID-photo composition, resizing and print layout.
 */
public class ZjzPhotoUtil {

    /** Long side the cut-out works at when the spec is smaller. */
    static final int SUITABLE_LONG_SIDE = 1200;
    /** Print sheet: 6 inch (6 x 4 in) at 300 dpi. */
    static final int SHEET_LONG_PX = 1800;
    static final int SHEET_SHORT_PX = 1200;
    static final float SHEET_DPI = 300f;

    /**
     * The cut-out photo drawn on the background colour. The person is where src is opaque; a mask,
     * when given, takes the place of src's own alpha.
     */
    public static Bitmap createIdPhoto(Bitmap src, Bitmap mask, int bgColor) {
        Bitmap person = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (mask != null) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            new Canvas(person).drawBitmap(mask, null, new Rect(0, 0, person.getWidth(), person.getHeight()), paint);
            paint.setXfermode(null);
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(bgColor);
        canvas.drawBitmap(person, 0, 0, paint);
        person.recycle();
        return out;
    }

    /**
     * Centre-crops the bitmap to the size's aspect ratio, then scales it to exactly that size.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, Size size) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float ratio = size.getWidth() / (float) size.getHeight();
        int cropW = w;
        int cropH = h;
        if (w / (float) h > ratio) {
            cropW = Math.max(1, Math.round(h * ratio));
        } else {
            cropH = Math.max(1, Math.round(w / ratio));
        }
        Bitmap cropped = cropW == w && cropH == h ? bitmap
                : Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        Bitmap out = getNewBitmap(cropped, size.getWidth(), size.getHeight());
        if (cropped != bitmap && cropped != out) cropped.recycle();
        return out;
    }

    /**
     * The bitmap scaled (filtered) to w x h.
     */
    public static Bitmap getNewBitmap(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * The size the cut-out works at: the spec size scaled up, same ratio, to a long side of
     * SUITABLE_LONG_SIDE. Sizes already that large (or unset) come back as the same object.
     */
    public static Size getSuitableWH(Size size) {
        int longSide = Math.max(size.getWidth(), size.getHeight());
        if (size.getWidth() <= 0 || size.getHeight() <= 0 || longSide >= SUITABLE_LONG_SIDE) return size;
        float scale = SUITABLE_LONG_SIDE / (float) longSide;
        return new Size(Math.round(size.getWidth() * scale), Math.round(size.getHeight() * scale));
    }

    /**
     * A 6-inch print sheet (300 dpi, white) tiled with copies of the photo at wPx x hPx, gapMm
     * millimetres apart, each with a thin grey cutting edge. The sheet is turned the way that
     * holds more copies. Null when not one copy fits.
     */
    public static Bitmap makeTypeSettingBitmap(Bitmap photo, int wPx, int hPx, float gapMm) {
        if (photo == null || wPx <= 0 || hPx <= 0) return null;
        int gap = Math.round(gapMm / 25.4f * SHEET_DPI);
        int[] landscape = fit(SHEET_LONG_PX, SHEET_SHORT_PX, wPx, hPx, gap);
        int[] portrait = fit(SHEET_SHORT_PX, SHEET_LONG_PX, wPx, hPx, gap);
        boolean useLandscape = landscape[0] * landscape[1] >= portrait[0] * portrait[1];
        int sheetW = useLandscape ? SHEET_LONG_PX : SHEET_SHORT_PX;
        int sheetH = useLandscape ? SHEET_SHORT_PX : SHEET_LONG_PX;
        int cols = useLandscape ? landscape[0] : portrait[0];
        int rows = useLandscape ? landscape[1] : portrait[1];
        if (cols == 0 || rows == 0) return null;

        Bitmap sheet = Bitmap.createBitmap(sheetW, sheetH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Paint edge = new Paint();
        edge.setStyle(Paint.Style.STROKE);
        edge.setColor(Color.LTGRAY);
        int left0 = (sheetW - cols * wPx - (cols - 1) * gap) / 2;
        int top0 = (sheetH - rows * hPx - (rows - 1) * gap) / 2;
        Rect dst = new Rect();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int left = left0 + c * (wPx + gap);
                int top = top0 + r * (hPx + gap);
                dst.set(left, top, left + wPx, top + hPx);
                canvas.drawBitmap(photo, null, dst, paint);
                canvas.drawRect(dst, edge);
            }
        }
        return sheet;
    }

    /** Columns and rows of w x h copies, gap apart, that fit on a sheetW x sheetH sheet. */
    private static int[] fit(int sheetW, int sheetH, int w, int h, int gap) {
        return new int[]{Math.max(0, (sheetW + gap) / (w + gap)), Math.max(0, (sheetH + gap) / (h + gap))};
    }

    /**
     * Saves the bitmap (the key/cut-out image) to a new cache file, PNG to keep its transparency
     * or JPEG when asked, and returns the file's path; null when saving fails.
     */
    public static String setkeybitmappath(Activity activity, Bitmap bitmap, boolean jpeg) {
        if (bitmap == null) return null;
        File file = new File(CreatPathUtils.getDir(activity, CreatPathUtils.CACHE_DIR),
                "key_" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
        boolean ok = ImageUtils.saveToFile(file, bitmap, jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG);
        return ok ? file.getAbsolutePath() : null;
    }
}

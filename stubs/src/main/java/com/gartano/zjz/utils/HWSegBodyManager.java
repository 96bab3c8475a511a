// Stand-in for the on-device body-segmentation engine (not available here): a small cut-out for
// photos on a plain studio background. Pixels close to the photo's border colour become
// transparent; the rest counts as the person.
package com.gartano.zjz.utils;

import android.graphics.Bitmap;

import rx.Observable;

public class HWSegBodyManager {

    /** Largest per-channel distance from the border colour that still counts as background. */
    private static final int TOLERANCE = 40;
    private static final HWSegBodyManager INSTANCE = new HWSegBodyManager();

    public static HWSegBodyManager get() {
        return INSTANCE;
    }

    /**
     * Emits the foreground of the photo as a new ARGB bitmap, the background transparent.
     */
    public Observable<Bitmap> segbody(Bitmap bitmap, boolean isSmooth) {
        return Observable.fromCallable(() -> {
            Bitmap cut = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int w = cut.getWidth(), h = cut.getHeight();
            int[] pixels = new int[w * h];
            cut.getPixels(pixels, 0, w, 0, 0, w, h);
            clearBackground(pixels, w);
            cut.setPixels(pixels, 0, w, 0, 0, w, h);
            cut.setHasAlpha(true);
            return cut;
        });
    }

    /**
     * Makes transparent the ARGB pixels (rows of the given width) close to the mean colour of the
     * border. The photo-service stand-in cuts out with it too.
     */
    public static void clearBackground(int[] pixels, int width) {
        int height = pixels.length / width;
        long[] sum = new long[3];
        int border = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width, y = i / width;
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                for (int c = 0; c < 3; c++) sum[c] += (pixels[i] >> (16 - 8 * c)) & 0xFF;
                border++;
            }
        }
        int[] mean = {(int) (sum[0] / border), (int) (sum[1] / border), (int) (sum[2] / border)};
        for (int i = 0; i < pixels.length; i++) {
            int far = 0;
            for (int c = 0; c < 3; c++) {
                far = Math.max(far, Math.abs(((pixels[i] >> (16 - 8 * c)) & 0xFF) - mean[c]));
            }
            if (far <= TOLERANCE) pixels[i] = 0;
        }
    }
}

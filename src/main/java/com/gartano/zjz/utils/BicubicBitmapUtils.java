/*
 * Resizes a bitmap to a target size, computing each output pixel by bicubic interpolation over a
 * 4x4 block of source pixels. resizeBitmap maps every target coordinate into source space,
 * bicubicInterpolate gathers the neighbouring pixels with edge clamping, and interpolateChannel
 * weights each 8-bit ARGB channel separately with the cubic kernel before the channels are packed
 * back together.
 */
package com.gartano.zjz.utils;

import android.graphics.Bitmap;
import android.util.Size;

public class BicubicBitmapUtils {

    public static Bitmap resizeBitmap(Bitmap originalBitmap, Size targetSize) {
        int srcWidth = originalBitmap.getWidth();
        int srcHeight = originalBitmap.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();

        Bitmap resizedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < targetHeight; y++) {
            for (int x = 0; x < targetWidth; x++) {
                // Maps target x into source space. For example, target x=2 of width 4 with source
                // width 9 gives 2/4*8 = 4.0.
                float xRatio = (float) x / targetWidth * (srcWidth - 1);
                float yRatio = (float) y / targetHeight * (srcHeight - 1);

                int color = bicubicInterpolate(originalBitmap, xRatio, yRatio);
                resizedBitmap.setPixel(x, y, color);
            }
        }

        return resizedBitmap;
    }

    private static int bicubicInterpolate(Bitmap bitmap, float x, float y) {
        int x0 = (int) x;
        int y0 = (int) y;
        float dx = x - x0;
        float dy = y - y0;

        int[] p = new int[16];
        for (int i = -1; i <= 2; i++) {
            for (int j = -1; j <= 2; j++) {
                // Neighbours past the border are clamped, so edge pixels are repeated instead of
                // reading outside the bitmap.
                int nx = clamp(x0 + j, 0, bitmap.getWidth() - 1);
                int ny = clamp(y0 + i, 0, bitmap.getHeight() - 1);
                // Stored row-major: rows run from y0-1 to y0+2, and columns from x0-1 to x0+2.
                p[(i + 1) * 4 + (j + 1)] = bitmap.getPixel(nx, ny);
            }
        }

        int alpha = interpolateChannel(p, dx, dy, 24);
        int red = interpolateChannel(p, dx, dy, 16);
        int green = interpolateChannel(p, dx, dy, 8);
        int blue = interpolateChannel(p, dx, dy, 0);

        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    private static int interpolateChannel(int[] p, float dx, float dy, int shift) {
        float result = 0;
        for (int i = 0; i < 16; i++) {
            int c = (p[i] >> shift) & 0xFF;
            // i%4-1 and i/4-1 recover the column and row offsets (-1..2). The weight is the
            // product of the kernel values for the horizontal and vertical distances; with
            // dx=0.25, column offset -1 gives distance 1.25.
            result += c * (bicubicKernel(dx - (i % 4 - 1)) * bicubicKernel(dy - (i / 4 - 1)));
        }
        // Negative kernel lobes can push the sum below 0 or above 255, so the value is clamped to
        // a valid byte.
        return clamp((int) result, 0, 255);
    }

    private static float bicubicKernel(float x) {
        x = Math.abs(x);
        if (x <= 1) {
            // This is the cubic convolution kernel with a=-1: it is 1 at 0 and 0 at 1. The outer
            // piece is 0 at 2 and slightly negative in between; for example, 1.5 gives -0.125.
            return 1 - 2 * x * x + x * x * x;
        } else if (x <= 2) {
            return 4 - 8 * x + 5 * x * x - x * x * x;
        }
        return 0;
    }

    private static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

}

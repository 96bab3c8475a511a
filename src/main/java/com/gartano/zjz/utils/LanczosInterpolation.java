/*
 * Resizes a bitmap in two separable passes. Pass one filters each source row to the target width
 * into a float buffer. Pass two filters that buffer's columns to the target height and packs ARGB
 * ints. For each target pixel, weights supplies the range of contributing source pixels and their
 * normalised weights. Each channel is rounded and clamped to 0–255.
 */
package com.gartano.zjz.utils;

import android.graphics.Bitmap;
import android.util.Size;

/**
 * Lanczos-3 resize, done as a horizontal then a vertical pass. When shrinking, the kernel is
 * stretched by the scale so every source pixel under a target pixel counts.
 */
public class LanczosInterpolation {

    private static final int A = 3;

    public static Bitmap resizeBitmap(Bitmap bitmap, Size size) {
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        int dstW = size.getWidth();
        int dstH = size.getHeight();
        int[] src = new int[srcW * srcH];
        // Pixels are read as packed ARGB ints with row stride srcW.
        bitmap.getPixels(src, 0, srcW, 0, 0, srcW, srcH);

        // Pass 1: srcW x srcH -> dstW x srcH; pass 2: -> dstW x dstH (4 channels as floats)
        float[] rows = new float[dstW * srcH * 4];
        for (int x = 0; x < dstW; x++) {
            Weights wt = weights(x, srcW, dstW);
            for (int y = 0; y < srcH; y++) {
                int o = (y * dstW + x) * 4;
                for (int k = 0; k < wt.w.length; k++) {
                    // first+k stays within 0..srcW-1 because weights clamps the range to the
                    // source.
                    int p = src[y * srcW + wt.first + k];
                    float f = wt.w[k];
                    // Unsigned shift, so alpha above 127 is not sign-extended into a negative
                    // value.
                    rows[o] += f * (p >>> 24);
                    rows[o + 1] += f * ((p >> 16) & 0xFF);
                    rows[o + 2] += f * ((p >> 8) & 0xFF);
                    rows[o + 3] += f * (p & 0xFF);
                }
            }
        }
        int[] out = new int[dstW * dstH];
        for (int y = 0; y < dstH; y++) {
            Weights wt = weights(y, srcH, dstH);
            for (int x = 0; x < dstW; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = 0; k < wt.w.length; k++) {
                    int o = ((wt.first + k) * dstW + x) * 4;
                    float f = wt.w[k];
                    a += f * rows[o];
                    r += f * rows[o + 1];
                    g += f * rows[o + 2];
                    b += f * rows[o + 3];
                }
                // Lanczos lobes go negative, so sums can overshoot 0..255; clamping keeps each
                // channel in a byte before packing.
                out[y * dstW + x] = clamp(a) << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        return Bitmap.createBitmap(out, dstW, dstH, Bitmap.Config.ARGB_8888);
    }

    /** Source pixels first..first+w.length-1 and their normalised weights for target pixel i. */
    private static Weights weights(int i, int srcLen, int dstLen) {
        float scale = dstLen / (float) srcLen;
        float stretch = Math.max(1f, 1f / scale);
        // Maps the target pixel centre back to source coordinates. Shrinking 100 to 50 gives scale
        // 0.5 and stretch 2; for i = 0 the centre is 0.5 and the radius is 6.
        float center = (i + 0.5f) / scale - 0.5f;
        float radius = A * stretch;
        // floor+1 and ceil-1 drop the ends where the kernel is zero, then the range is clamped to
        // the image. In the example above, first = max(0, -5) = 0 and last = min(99, 6) = 6, so 7
        // pixels contribute.
        int first = Math.max(0, (int) Math.floor(center - radius) + 1);
        int last = Math.min(srcLen - 1, (int) Math.ceil(center + radius) - 1);
        // If clamping leaves an empty range, the nearest source pixel is used alone.
        if (last < first) last = first = Math.min(srcLen - 1, Math.max(0, Math.round(center)));
        float[] w = new float[last - first + 1];
        float sum = 0;
        for (int k = 0; k < w.length; k++) {
            // Dividing by stretch widens the kernel when shrinking; when enlarging, stretch is 1
            // and the kernel is unchanged.
            w[k] = lanczos((first + k - center) / stretch);
            sum += w[k];
        }
        // Normalising makes the weights sum to 1, so a flat area keeps its value. If they cancel
        // to zero, equal weights are used instead.
        for (int k = 0; k < w.length; k++) w[k] = sum != 0 ? w[k] / sum : 1f / w.length;
        Weights result = new Weights();
        result.first = first;
        result.w = w;
        return result;
    }

    private static float lanczos(float x) {
        // At 0 the formula would be 0/0; 1 is its limit.
        if (x == 0) return 1f;
        // Zero outside the window of radius A.
        if (x <= -A || x >= A) return 0f;
        double px = Math.PI * x;
        return (float) (A * Math.sin(px) * Math.sin(px / A) / (px * px));
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    private static class Weights {
        int first;
        float[] w;
    }
}

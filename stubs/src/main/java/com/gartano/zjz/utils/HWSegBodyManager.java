// Stand-in for the on-device body-segmentation engine (not available here): every pixel counts as
// the person, so the "cut-out" is an opaque copy of the photo.
package com.gartano.zjz.utils;

import android.graphics.Bitmap;

import rx.Observable;

public class HWSegBodyManager {

    private static final HWSegBodyManager INSTANCE = new HWSegBodyManager();

    public static HWSegBodyManager get() {
        return INSTANCE;
    }

    /**
     * Emits the foreground of the photo as a new ARGB bitmap.
     */
    public Observable<Bitmap> segbody(Bitmap bitmap, boolean isSmooth) {
        return Observable.fromCallable(() -> bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }
}

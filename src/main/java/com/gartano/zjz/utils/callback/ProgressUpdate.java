package com.gartano.zjz.utils.callback;

/** Progress of a copy: bytes done so far. */
public interface ProgressUpdate {
    void onProgress(int progress);
}

package com.gartano.zjz.retrofit.callback;

/**
 * Cut-out reply: the cut-out photo as base64 (isBase64) or as an address.
 */
public class SegbodyHttpResult {
    private boolean isBase64;
    private String data;

    public boolean isBase64() {
        return isBase64;
    }

    public String getData() {
        return data;
    }
}

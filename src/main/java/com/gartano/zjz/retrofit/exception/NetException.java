package com.gartano.zjz.retrofit.exception;

/**
 * A request that failed before a reply was read.
 */
public class NetException extends Exception {
    public NetException(Throwable cause) {
        super(cause);
    }
}

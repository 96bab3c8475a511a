package com.gartano.zjz.bean.pay;

/**
 * Reply data of an order photo upload; callers only learn that it succeeded.
 */
public class UpPhotoResult {
}

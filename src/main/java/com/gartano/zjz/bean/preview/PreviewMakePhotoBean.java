package com.gartano.zjz.bean.preview;

/**
 * Reply data of make-image; callers only pass the reply on.
 */
public class PreviewMakePhotoBean {
}

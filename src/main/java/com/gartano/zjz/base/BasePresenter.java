/*
 * Presenter contract: start() is the single call all presenters share.
 */
package com.gartano.zjz.base;

public interface BasePresenter {
    void start();
}

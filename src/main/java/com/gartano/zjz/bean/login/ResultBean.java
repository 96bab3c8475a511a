package com.gartano.zjz.bean.login;

/**
 * The data of a plain request's reply; callers read only the reply's flag.
 */
public class ResultBean {
}

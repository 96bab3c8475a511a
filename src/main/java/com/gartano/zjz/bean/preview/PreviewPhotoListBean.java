/*
 * Wraps a list of SelectSizeNewBean specs in one list field, as a reply's data.
 */
package com.gartano.zjz.bean.preview;

import com.gartano.zjz.bean.size.SelectSizeNewBean;

import java.util.List;

/**
 * A list of photo specs.
 */
public class PreviewPhotoListBean {
    private List<SelectSizeNewBean> list;

    public List<SelectSizeNewBean> getList() {
        return list;
    }
}

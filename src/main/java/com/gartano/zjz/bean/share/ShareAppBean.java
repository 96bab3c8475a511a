/*
 * Read-only share settings from the service. Its icon, url, summary and title parallel
 * ShareContent's fields, with url matching linkUrl.
 */
package com.gartano.zjz.bean.share;

/**
 * The service's share config.
 */
public class ShareAppBean {
    private String icon;
    private String url;
    private String summary;
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }
}

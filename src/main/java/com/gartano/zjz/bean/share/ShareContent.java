/*
 * A share payload filled field by field through setters. Each setter overwrites one field, and a
 * field never set stays null.
 */
package com.gartano.zjz.bean.share;

/**
 * What a share sends: icon, link, summary and title.
 */
public class ShareContent {
    private String icon;
    private String linkUrl;
    private String summary;
    private String title;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * An order record from the service, made Serializable so it can be put in an Intent or Bundle. All
 * fields are read-only except status, which lets a caller update its local copy, such as marking
 * it paid (1), without fetching it again.
 */
package com.gartano.zjz.bean.order;

import java.io.Serializable;

/**
 * An order as the service returns it. status: 0 unpaid, 1 paid. photoType: OrderType's value.
 */
public class Order implements Serializable {
    private int orderId;
    private String orderNo;
    private String photoTitle;
    private String photoSpec;
    private String photoBk;
    /**
     * photoType uses the same OrderType value as priceListResult.photoType, so an order can be
     * matched to its price row.
     */
    private int photoType;
    private double price;
    private int status;
    private String createTime;
    private String targetUrl;
    private String typesetUrl;
    private String bigTargetUrl;
    /**
     * ConsigneeInfo also implements Serializable, as it must: serializing an Order serializes this
     * field too, and a non-serializable object here would throw NotSerializableException.
     */
    private ConsigneeInfo consigneeInfo;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhotoTitle() {
        return photoTitle;
    }

    public String getPhotoSpec() {
        return photoSpec;
    }

    public String getPhotoBk() {
        return photoBk;
    }

    public int getPhotoType() {
        return photoType;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes only this object; nothing here sends the new status to the service.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTypesetUrl() {
        return typesetUrl;
    }

    public String getBigTargetUrl() {
        return bigTargetUrl;
    }

    public ConsigneeInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    /** Where a print order goes, and its delivery once sent. */
    public static class ConsigneeInfo implements Serializable {
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;
        private String expressName;
        private String expressNo;

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }
    }
}

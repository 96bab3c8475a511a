package com.gartano.zjz.bean.pay;

/**
 * A price table row: the order type it prices (OrderType's value), its title and price.
 */
public class priceListResult {
    private int photoType;
    private String title;
    private double price;

    public int getPhotoType() {
        return photoType;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }
}

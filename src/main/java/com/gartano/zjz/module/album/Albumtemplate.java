/*
 * Binds one Order to an album_viewpager_item view: Glide loads the order's target URL into the
 * photo view, and the title view shows the photo title after a size label prefix.
 */
package com.gartano.zjz.module.album;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartano.zjz.R;
import com.gartano.zjz.bean.order.Order;
import com.brivaza.base.ui.adapter.ViewBinder;

public class Albumtemplate extends ViewBinder<Order> {
    public Albumtemplate(){
        super(R.layout.album_viewpager_item);
    }
    @Override
    protected void bindData(View view, Order data, int position) {
        Context context = view.getContext();
        ImageView photo=view.findViewById(R.id.album_viewpager_item_photo);
        Glide.with(context).load(data.getTargetUrl()).into(photo);
        TextView tv_size=view.findViewById(R.id.photo_title);

        tv_size.setText("规格:"+data.getPhotoTitle());
    }
}

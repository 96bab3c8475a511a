/*
 * Binds one order to a row of the order list. It fills the number, title, payment time, type tag
 * and price, and for print orders (types 5 and 6) the consignee and tracking details. It then
 * chooses the image and the action button from the status. Status 0 shows the locally kept encoded
 * preview and lets the button act as a click on the row. Status 1 loads the order's photo through
 * OrderManager and offers either completing the address or starting a new order. Rows are reused,
 * so each visibility and listener set here stays on the row until a later bind sets it again.
 */
package com.gartano.zjz.module.orderlist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.activity.MainActivity;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.module.pay.AddressActivity;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.encrypt.EncrpytBitmapUtils;
import com.brivaza.base.ui.adapter.ViewBinder;
import com.bumptech.glide.Glide;

import java.io.File;

public class OrderListTemplate extends ViewBinder<Order> {

    /**
     * Gives the row layout to the base binder; bindData looks up every view in that layout by id.
     */
    public OrderListTemplate() {
        super(R.layout.template_order_list);
    }

    @Override
    protected void bindData(final View holder, final Order order, int position) {
        final Context context = holder.getContext();
        final TextView order_no_tx = holder.findViewById(R.id.template_orderlist_ordernum);
        final TextView status_tx = holder.findViewById(R.id.template_orderlist_status);
        final TextView photo_title_tx = holder.findViewById(R.id.template_orderlist_photoname);
        final TextView price_tx = holder.findViewById(R.id.template_orderlist_amount);
        final ImageView image = holder.findViewById(R.id.template_orderlist_photo);
        final TextView button = holder.findViewById(R.id.template_orderlist_button);
        final LinearLayout pay_lay = holder.findViewById(R.id.template_orderlist_pay_layout);
        final TextView tag_tx = holder.findViewById(R.id.template_orderlist_tag);
        final TextView time_tx = holder.findViewById(R.id.time_tx);
        final LinearLayout address_lay = holder.findViewById(R.id.address_lay);
        final TextView address_name = holder.findViewById(R.id.address_name);
        final TextView address_phone = holder.findViewById(R.id.address_phone);
        final TextView address_detail = holder.findViewById(R.id.address);
        final TextView expressNo = holder.findViewById(R.id.expressNo);
        final ImageView copy_img = holder.findViewById(R.id.copy_img);
        final LinearLayout express_lay = holder.findViewById(R.id.express_lay);
        final ImageView acti_img = holder.findViewById(R.id.acticity_img);


        // The order number, title and time are written only when non-empty; an empty value leaves
        // the view's current text as it is.
        if (!TextUtils.isEmpty(order.getOrderNo())) {
            order_no_tx.setText("订单编号：" + order.getOrderNo());
        }

        if (!TextUtils.isEmpty(order.getPhotoTitle())) {
            photo_title_tx.setText(order.getPhotoTitle());
        }

        if (!TextUtils.isEmpty(order.getCreateTime())) {
            time_tx.setText("支付时间:" + order.getCreateTime());
        }

        // Defaults before the type branch: the address block is hidden and the activity image is
        // shown. Only types 5 and 6 change them here, and status 0 hides the activity image again
        // further down.
        address_lay.setVisibility(View.GONE);
        acti_img.setVisibility(View.VISIBLE);
        // Type codes: 0 is the ID photo, 4 the HD photo, 3 both, and 5 or 6 a print order. Any
        // other code leaves the tag text untouched.
        if (order.getPhotoType() == 0) {
            tag_tx.setText("订单类型:证件照");

        } else if (order.getPhotoType() == 4) {
            tag_tx.setText("订单类型:证件高清照");

        } else if (order.getPhotoType() == 3) {
            tag_tx.setText("订单类型:证件照+高清照");

        } else if (order.getPhotoType() == 5 || order.getPhotoType() == 6) {
            acti_img.setVisibility(View.GONE);
            tag_tx.setText("订单类型:证件照冲印");

            // The address block appears only when a consignee name exists. Phone and address are
            // cleared first, so an empty value shows nothing instead of another order's data.
            if (order.getConsigneeInfo() != null && !TextUtils.isEmpty(order.getConsigneeInfo().getConsigneeName())) {

                address_lay.setVisibility(View.VISIBLE);
                address_name.setText("收货人:" + order.getConsigneeInfo().getConsigneeName());
                address_phone.setText("");
                address_detail.setText("");
                if (!TextUtils.isEmpty(order.getConsigneeInfo().getConsigneePhone())) {
                    address_phone.setText("手机号:" + order.getConsigneeInfo().getConsigneePhone());
                }
                if (!TextUtils.isEmpty(order.getConsigneeInfo().getConsigneeAddress())) {
                    address_detail.setText("收货地址:" + order.getConsigneeInfo().getConsigneeAddress());
                }if(!TextUtils.isEmpty(order.getConsigneeInfo().getExpressNo())) {
                    express_lay.setVisibility(View.VISIBLE);
                    expressNo.setText(order.getConsigneeInfo().getExpressName()+":" + order.getConsigneeInfo().getExpressNo());
                    // The listener reads the tracking number from the order when it is clicked,
                    // not when it is bound.
                    copy_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //--------将此快递单号放到剪切板 复制----------------
                            ClipboardManager cm = (ClipboardManager) holder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", order.getConsigneeInfo().getExpressNo()));
                            ToastUtil.showToast("快递单号已复制",false);
                        }
                    });

                }else{
                    express_lay.setVisibility(View.GONE);
                }
            }else{
                address_lay.setVisibility(View.GONE);
            }

        }

        // The price is appended as returned by getPrice. The pay layout is shown by default, and
        // only paid print orders that have a consignee hide it.
        price_tx.setText("订单金额:" + "¥" + order.getPrice());
        pay_lay.setVisibility(View.VISIBLE);

        // Only statuses 0 and 1 are handled. Any other status skips both branches, so the status
        // text, button and image are not written for it.
        switch (order.getStatus()) {

            case 0:
                acti_img.setVisibility(View.GONE);
                status_tx.setText("未付款");
                button.setText("去支付");
                // A recycled row may hold a paid order's photo and button action: the button pays
                // through the row's own click.
                button.setOnClickListener(view -> holder.performClick());
                // Cancels any Glide load still pending on this ImageView, so a paid order's photo
                // cannot arrive later over this preview. The drawable is then emptied in case no
                // preview file exists.
                Glide.with(image).clear(image);
                image.setImageDrawable(null);

                // The unpaid preview path (the order's encoded private photo) is kept in a
                // preferences file named after the order id, under "oldimgurl". It is decoded only
                // if that file still exists.
                String oldimgaddress = new SharePreUtils("" + order.getOrderId()).getString("oldimgurl", "");
                // A missing key or a deleted file leaves the image empty.
                if (!TextUtils.isEmpty(oldimgaddress)) {
                    File file = new File(oldimgaddress);
                    if (file.exists()) {
                        Bitmap bitmap = EncrpytBitmapUtils.decodeBitmap(file);
                        image.setImageBitmap(bitmap);
                    }
                }

                break;
            case 1:
                status_tx.setText("已支付");

                // Type 4 loads the Large variant; every other paid type loads Standard.
                if (order.getPhotoType() == 4) {
                    OrderManager.loadBitmapTo(image, order, PhotoType.Large);
                } else {
                    OrderManager.loadBitmapTo(image, order, PhotoType.Standard);
                }
                // Paid print orders: with a consignee name the whole button area is hidden.
                // Without one, the button opens AddressActivity with isfrom 1 and the order id as
                // a string, which makes that screen submit the address to this order.
                if (order.getPhotoType() == 5 || order.getPhotoType() == 6) {
                    if (order.getConsigneeInfo() != null && !TextUtils.isEmpty(order.getConsigneeInfo().getConsigneeName())) {
                        pay_lay.setVisibility(View.GONE);
                    } else {
                        button.setText("完善收货信息");
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, AddressActivity.class);
                                intent.putExtra("isfrom",1);//从订单列表跳转过去
                                intent.putExtra("orderId",""+order.getOrderId());
                                holder.getContext().startActivity(intent);
                            }
                        });
                    }
                } else {
                    // Every other paid order gets a button that opens MainActivity.
                    button.setText("再来一单");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //跳转首页
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }

                break;

        }


    }
}

package com.gartano.zjz.module.pay;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;

import java.util.List;

public class PayContract {

    /**
     * Requests started here report back through View. PayActivity calls getpricelist, and
     * PayEndActivity calls getOrderStatus.
     */
    public interface Presenter extends BasePresenter {

        void prewxpay(String orderId, String userId, String specId, String specColor, String imgUrl, String money, String photoType);

        void prezfbpay(String orderId, String userId, String specId, String specColor, String imgUrl, String money, String photoType);

        void getOrderStatus(String orderId);

        void getpricelist(String userId);

        void upzjzphoto(String zjzFile, String userId, String orderId, String folder);

        //更新收货信息
        void editorder(String orderId, String consigneeName, String consigneeHp, String consigneeAddress);
    }

    /**
     * Each screen on this presenter implements every method and acts only on the replies to its
     * own requests (PayActivity on getpricelist, PayEndActivity on getOrderStuatusSuccess, with
     * loading and loadingEnd). The remaining methods are empty.
     */
    public interface View extends BaseView<Presenter> {

        void prewxpaySuccess(WechatPayParameter response);

        void prezfbpaySuccess(WechatPayParameter response);

        void prepayFailed();

        void getOrderStuatusSuccess(Order order);

        void getOrderStuatusFailed(String msg);

        void getpricelist(List<priceListResult> priceList);

        void getupphoto(UpPhotoResult result);

        void geteditorder(String nreponse);

        /**
         * 加载中
         */
        void loading();

        /**
         * 结束加载
         */
        void loadingEnd();
    }

}

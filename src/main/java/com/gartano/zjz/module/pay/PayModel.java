/*
 * Wraps each payment and order call of the photo API in an RxJava subscription that runs the
 * request on the io scheduler and delivers the outcome on the Android main thread, so every
 * callback here runs on the UI thread. Each method turns the server reply into a call on one of
 * four small callback interfaces. A ret code of 0 (or isSucess for the order-detail call) goes to
 * onSuccess or onPriceList. Any other reply, and any network error, goes to onFailed. The two
 * prepay calls also read the saved delivery contact from the "myaddress" preferences, and some
 * failures show a toast as well as calling back. The class holds no state; each call builds its
 * own request.
 */
package com.gartano.zjz.module.pay;

import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.HttpResult;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.callback.ResultSub;
import com.gartano.zjz.retrofit.exception.NetException;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayModel {

    /**
     * Shared by prewxpay and prezfbpay; both deliver their prepay parameters as a
     * WechatPayParameter, whichever endpoint answered.
     */
    public interface PayCallback {
        void onFailed();

        void onSuccess(WechatPayParameter ticket);
    }

    /**
     * getPayStatus reports through onSuccess and getpricelist through onPriceList, so an
     * implementer must supply both even when it only uses one.
     */
    public interface OrderDetailCallback {
        void onFailed();

        void onSuccess(Order order);
        void onPriceList(List<priceListResult> list);
    }

    /**
     * Receives the server's UpPhotoResult after uploadzjz; onFailed carries no reason.
     */
    public interface UpLoadCallback {
        void onFailed();

        void onSuccess(UpPhotoResult ticket);
    }

    /**
     * Used by editOrder, whose success value is the server's message string rather than a data
     * payload.
     */
    public interface EditCallback {
        void onFailed();

        void onSuccess(String msg);
    }

    /**
     * Requests prepay parameters for an order. The delivery contact is not a parameter but is read
     * from preferences at call time, so empty strings are sent for any part of it that was never
     * saved.
     */
    public void prewxpay(String orderNo,
                         String userId,
                         String specId,
                         String specColor,
                         String imgUrl,
                         String money,
                         String photoType,
                         PayCallback callback) {
        // address and addressdetail are joined with no separator before sending, e.g. "CityA" and
        // "Road 5" go out as "CityARoad 5".
        SharePreUtils sharePreUtils = new SharePreUtils("myaddress");
        String addressphone = sharePreUtils.getString("addressphone", "");
        String address = sharePreUtils.getString("address", "");
        String addresdetail = sharePreUtils.getString("addressdetail", "");
        String addressname = sharePreUtils.getString("addressname", "");
        PhotoHttpManger.getPhotoApi()
                .prewxpay(orderNo,
                        userId,
                        specId,
                        specColor,
                        imgUrl,
                        money,
                        photoType,
                        address + addresdetail,
                        addressname,
                        addressphone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<WechatPayParameter>() {
                    @Override
                    public void onSuccsess(NewHttpResult<WechatPayParameter> t) {
                        // 0 is the only success code. On any other value onFailed runs first, and
                        // then the server's own msg is shown as a toast.
                        if (t.getRet() == 0) {
                            callback.onSuccess(t.getData());
                        } else {
                            callback.onFailed();
                            ToastUtil.showToast(t.getMsg());
                        }
                    }

                    // Request failures reported as NetException land here; the exception's details
                    // are not shown, only a fixed toast.
                    @Override
                    public void onFilad(NetException e) {
                        callback.onFailed();
                        ToastUtil.showToast("调起支付失败,请换其他方式支付", true);
                    }
                });
    }


    /**
     * Same preference reads, request shape and reply handling as prewxpay, but against the
     * prezfbpay endpoint.
     */
    public void prezfbpay(String orderNo,
                          String userId,
                          String specId,
                          String specColor,
                          String imgUrl,
                          String money,
                          String photoType,
                          PayCallback callback) {
        SharePreUtils sharePreUtils = new SharePreUtils("myaddress");
        String addressphone = sharePreUtils.getString("addressphone", "");
        String address = sharePreUtils.getString("address", "");
        String addresdetail = sharePreUtils.getString("addressdetail", "");
        String addressname = sharePreUtils.getString("addressname", "");
        PhotoHttpManger.getPhotoApi()
                .prezfbpay(orderNo,
                        userId,
                        specId,
                        specColor,
                        imgUrl,
                        money,
                        photoType,
                        address + addresdetail,
                        addressname,
                        addressphone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<WechatPayParameter>() {
                    @Override
                    public void onSuccsess(NewHttpResult<WechatPayParameter> t) {
                        if(t.getRet() == 0){
                            callback.onSuccess(t.getData());
                        }else{
                            callback.onFailed();
                            ToastUtil.showToast(t.getMsg());
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        callback.onFailed();
                        ToastUtil.showToast("调起支付失败,请换其他方式支付", true);
                    }
                });
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(int userId,String orderNo,OrderDetailCallback callback){
        // Uses the HttpResult wrapper, so success is judged by isSucess() rather than a ret code.
        // A non-success reply calls onFailed without a toast, while a network error shows a toast
        // first and then calls onFailed.
        PhotoHttpManger.getPhotoApi()
                .orderDetail(userId,orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSub<Order>() {
                    @Override
                    public void onSuccsess(HttpResult<Order> t) {
                        if(t.isSucess()){
                            callback.onSuccess(t.getData());
                        }else {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        ToastUtil.showToast("网络不给力",true);
                        callback.onFailed();
                    }
                });
    }


    /**
     * Queries the payment state of orderId and passes the resulting Order to onSuccess when ret is
     * 0. A server-side failure calls onFailed silently; only a network error also shows a toast.
     */
    public void getPayStatus(String orderId,OrderDetailCallback callback){
        PhotoHttpManger.getPhotoApi()
                .payStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<Order>() {
                    @Override
                    public void onSuccsess(NewHttpResult<Order> t) {
                        if(t.getRet() == 0){
                            callback.onSuccess(t.getData());
                        }else {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        ToastUtil.showToast("网络不给力",true);
                        callback.onFailed();
                    }
                });
    }


    /**
     * The list is delivered through onPriceList. onSuccess is never called from here.
     */
    public void getpricelist(String areacode,OrderDetailCallback callback){
        // areacode is forwarded unchanged to getPayPrice; a non-zero ret calls onFailed with no
        // toast.
        PhotoHttpManger.getPhotoApi()
                .getPayPrice(areacode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<List<priceListResult>>() {
                    @Override
                    public void onSuccsess(NewHttpResult<List<priceListResult>> t) {
                        if(t.getRet() == 0){
                            callback.onPriceList(t.getData());
                        }else {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        ToastUtil.showToast("网络不给力",true);
                        callback.onFailed();
                    }
                });
    }



    /**
     * Uploads the image at path as multipart form data along with three text fields. The file is
     * not checked here: OkHttp opens it only when the request body is written on the io thread, so
     * a missing or unreadable file shows up only once the request runs, not at this call.
     */
    public  void uploadzjz(String path,
                           String userid,
                           String orderid,
                           String folder,
                           UpLoadCallback callback){
        // 用于创建上传的图片类型
        File file = new File(path);
        // The photo part carries the generic multipart type, not an image type. The server sees it
        // under the field "photo" with the fixed filename photo.jpg, whatever the local file is
        // called.
        MediaType MEDIA_TYPE_IMAGE = MediaType.parse("multipart/form-data");
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", "photo.jpg",RequestBody.create(MEDIA_TYPE_IMAGE, file));
        // userid, orderid and folder travel as plain text parts named userId, orderId and folder,
        // following the photo part in the call below.
        MultipartBody.Part userId = MultipartBody.Part.createFormData("userId", userid);
        MultipartBody.Part orderId = MultipartBody.Part.createFormData("orderId", orderid);
        MultipartBody.Part pfolder = MultipartBody.Part.createFormData("folder", folder);
        PhotoHttpManger.getPhotoApi()
                .uploadzjz(photo,userId,orderId,pfolder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<UpPhotoResult>() {
                    @Override
                    public void onSuccsess(NewHttpResult<UpPhotoResult> t) {
                        if(t.getRet() == 0){
                            callback.onSuccess(t.getData());
                        }else {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        callback.onFailed();
                        ToastUtil.showToast("上传失败,请重新",true);
                    }
                });
    }


    /**
     * Updates the consignee name, phone and address of an existing order. On ret 0 the callback
     * gets t.getMsg(), the server's message, not t.getData(). A failed reply calls onFailed
     * without a toast.
     */
    public  void editOrder(String orderId,String consigneeName,String consigneeHp,String consigneeAddress,EditCallback callback){
        PhotoHttpManger.getPhotoApi()
                .editOrder(orderId, consigneeName, consigneeHp,consigneeAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<String>() {
                    @Override
                    public void onSuccsess(NewHttpResult<String> t) {
                        if(t.getRet() == 0){
                            callback.onSuccess(t.getMsg());
                        }else {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        ToastUtil.showToast("网络不给力",true);
                        callback.onFailed();
                    }
                });
    }


}

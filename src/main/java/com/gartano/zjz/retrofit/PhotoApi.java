package com.gartano.zjz.retrofit;

import com.gartano.zjz.bean.login.ResultBean;
import com.gartano.zjz.bean.login.UserBean;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;
import com.gartano.zjz.bean.preview.PreviewMakePhotoBean;
import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.bean.share.ShareAppBean;
import com.gartano.zjz.retrofit.callback.HttpResult;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.SegbodyHttpResult;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * The photo service's endpoints.
 */
public interface PhotoApi {

    /** Logs in again with the session cookie. */
    @POST("user/autologin")
    Observable<NewHttpResult<UserBean>> autologin();

    /** The session user's orders, one page. */
    @FormUrlEncoded
    @POST("order/list")
    Observable<NewHttpResult<OrderListBean>> orderList(@Field("userId") String userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /** Deletes photos; the body is JSON {"photoId": ids}. */
    @POST("photo/delete")
    Observable<HttpResult<ResultBean>> deletePhoto(@Body RequestBody body);

    /** Stores a photo (part "photo"); data is its id. */
    @Multipart
    @POST("photo/upload")
    Observable<NewHttpResult<String>> upload(@Part MultipartBody.Part photo);

    /** Makes the sized photo from an uploaded one. */
    @FormUrlEncoded
    @POST("photo/make")
    Observable<NewHttpResult<PreviewMakePhotoBean>> MakeImg(@Field("objectId") String objectId, @Field("photoType") int photoType, @Field("photoTitle") String photoTitle,
                                                         @Field("widthPx") String widthPx, @Field("heightPx") String heightPx, @Field("clothId") String clothId);

    /** Cuts the person out of an uploaded photo. */
    @FormUrlEncoded
    @POST("photo/segbody")
    Observable<SegbodyHttpResult> KtImg(@Field("img") String img, @Field("clothType") int clothType);

    /**
     * WeChat prepay: creates the order (or takes orderNo's unpaid one). The field names are what
     * the pay screen sends: spec id, colour, photo address, price, order type.
     */
    @FormUrlEncoded
    @POST("pay/wxprepay")
    Observable<NewHttpResult<WechatPayParameter>> prewxpay(@Field("orderNo") String orderNo, @Field("userId") String userId, @Field("specId") String specId,
                                                           @Field("specColor") String specColor, @Field("imgUrl") String imgUrl, @Field("money") String money,
                                                           @Field("photoType") String photoType, @Field("address") String address,
                                                           @Field("name") String name, @Field("phone") String phone);

    /** Alipay prepay, as prewxpay; the reply's payUrl is the pay page. */
    @FormUrlEncoded
    @POST("pay/alipayprepay")
    Observable<NewHttpResult<WechatPayParameter>> prezfbpay(@Field("orderNo") String orderNo, @Field("userId") String userId, @Field("specId") String specId,
                                                            @Field("specColor") String specColor, @Field("imgUrl") String imgUrl, @Field("money") String money,
                                                            @Field("photoType") String photoType, @Field("address") String address,
                                                            @Field("name") String name, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("order/detail")
    Observable<HttpResult<Order>> orderDetail(@Field("userId") int userId, @Field("orderNo") String orderNo);

    /** The order (by id or number) with its pay status. */
    @FormUrlEncoded
    @POST("pay/status")
    Observable<NewHttpResult<Order>> payStatus(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("pay/price")
    Observable<NewHttpResult<List<priceListResult>>> getPayPrice(@Field("areacode") String areacode);

    /** Stores a paid order's photo in its folder (target, typeset, bigTarget). */
    @Multipart
    @POST("order/uploadzjz")
    Observable<NewHttpResult<UpPhotoResult>> uploadzjz(@Part MultipartBody.Part photo, @Part MultipartBody.Part userId,
                                                       @Part MultipartBody.Part orderId, @Part MultipartBody.Part folder);

    /** Sets an order's consignee; the field names are what the address screen sends. */
    @FormUrlEncoded
    @POST("order/edit")
    Observable<NewHttpResult<String>> editOrder(@Field("orderId") String orderId, @Field("consigneeName") String consigneeName,
                                                @Field("consigneeHp") String consigneeHp, @Field("consigneeAddress") String consigneeAddress);

    /** Specs of a label (1 common, 2 hot; empty = all), one page. */
    @FormUrlEncoded
    @POST("spec/list")
    Observable<NewHttpResult<PreviewPhotoListBean>> getSpecListOld(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") String type);

    /** Specs whose title or info holds the keyword (empty = all). */
    @FormUrlEncoded
    @POST("spec/search")
    Observable<NewHttpResult<PreviewPhotoListBean>> getSpecsearchList(@Field("keyword") String keyword);

    /** The spec of an id, as a one-item list. */
    @FormUrlEncoded
    @POST("spec/detail")
    Observable<NewHttpResult<PreviewPhotoListBean>> getSpecIdList(@Field("specId") String specId);

    @POST("share/config")
    Observable<NewHttpResult<ShareAppBean>> getShareAppConfig();
    /** Sends an SMS verify code to the phone. */
    @FormUrlEncoded
    @POST("user/verifycode")
    Observable<NewHttpResult<Object>> getVerifyCode(@Field("phone") String phone);

    /** Logs in by phone and SMS code; starts a session. */
    @FormUrlEncoded
    @POST("user/login")
    Observable<NewHttpResult<UserBean>> login(@Field("uuid") String uuid, @Field("phone") String phone, @Field("code") String code,
                                              @Field("packName") String packName, @Field("paramId") String paramId);

    /** Logs in by WeChat auth code; starts a session. */
    @FormUrlEncoded
    @POST("user/wxlogin")
    Observable<NewHttpResult<UserBean>> wxlogin(@Field("code") String code);

    @FormUrlEncoded
    @POST("user/feedback")
    Observable<NewHttpResult<Object>> feedback(@Field("uid") String uid, @Field("phone") String phone, @Field("comment") String comment,
                                               @Field("product") String product, @Field("version") String version);

    /** Deletes the account of the session's user. */
    @FormUrlEncoded
    @POST("user/delete")
    Observable<NewHttpResult<Object>> deleteUser(@Field("uid") String uid);
}

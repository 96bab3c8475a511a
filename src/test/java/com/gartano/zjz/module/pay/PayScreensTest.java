/*
 * Tests the checkout and payment-result screens against the stub server, and provides the static
 * helpers that OrderScreensTest imports. login adds a test route on the stub that opens a session,
 * calls it through the app's own HTTP client so the session cookie lands in its cookie jar, and
 * sets the id in UserUtil. order then creates an Alipay prepay order for that user, and
 * serverOrder reads an order's state back. started waits for a screen start and consumes it, tap
 * clicks and then runs the main looper, and albumHas counts MediaStore inserts by display name
 * through the content resolver's shadow.
 */
package com.gartano.zjz.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.module.util.IdProcessManager;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.stub.StubServer;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.UserUtil;
import com.gartano.zjz.wxapi.WXPayEntryActivity;
import com.brivaza.translate_ja.open.wx.WxHelper;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Request;
import okhttp3.Response;

public class PayScreensTest extends AppTestBase {

    /** A session for the user in the app's cookie jar, as after login. */
    public static void login(int userId) throws Exception {
        // The route is registered on each call; its handler opens a session for the id given in
        // the query.
        SERVER.route("test/login", r -> {
            r.login(Integer.parseInt(r.param("id")));
            return StubServer.ok(null);
        });
        // The request must go through PhotoHttpManger.client so that its cookie jar stores the
        // session. The body is never read; try-with-resources only closes the response.
        try (Response ignored = PhotoHttpManger.client.newCall(new Request.Builder().url(SERVER.baseUrl() + "test/login?id=" + userId).build()).execute()) {
        }
        UserUtil.getInstance().setId(userId);
    }

    /** A new order (Alipay prepay) of the session user; returns its id. */
    public static String order(String type, String price) {
        // The user id is sent as a string taken from UserUtil, so login must run first. The id
        // comes from the first value of the blocking call.
        return PhotoHttpManger.getPhotoApi().prezfbpay(null, "" + UserUtil.getInstance().getId(), "1", "红底", null, price, type, "", "", "")
                .toBlocking().first().getData().getOrderId();
    }

    public static Order serverOrder(String orderId) {
        return PhotoHttpManger.getPhotoApi().payStatus(orderId).toBlocking().first().getData();
    }

    public static Intent started(Activity from) {
        // peekNextStartedActivity leaves the intent queued, so waiting does not consume it;
        // getNextStartedActivity then removes it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void alipayMakesUnpaidOrderAndResultRefreshes() throws Exception {
        login(9101);
        PayTypeActivity payType = Robolectric.buildActivity(PayTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayTypeActivity.class)
                .putExtra("orderinfo", "一寸(标准电子照)").putExtra("orderprice", "9.9").putExtra("phototype", 0)).setup().get();
        payType.findViewById(R.id.submit_pay).performClick();
        Intent page = started(payType);
        assertEquals(PayWebActivity.class.getName(), page.getComponent().getClassName());
        String orderId = Uri.parse(page.getStringExtra("url")).getQueryParameter("orderId");
        Order order = serverOrder(orderId);
        // A new prepay order is unpaid (status 0) and carries the price passed as orderprice.
        assertEquals(0, order.getStatus());
        assertEquals(9.9, order.getPrice(), 0.001);

        // The activity is built and paused so showDialog can be set before resume, and the resume
        // brings up the dialog.
        ActivityController<PayWebActivity> web = Robolectric.buildActivity(PayWebActivity.class, page).setup().pause();
        web.get().showDialog = true; // the page handed the payment to Alipay; the user comes back
        web.resume();
        // One second of looper time for the dialog to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The result screen is started from payType, not from the web page.
        Intent result = started(payType);
        assertEquals(PayEndActivity.class.getName(), result.getComponent().getClassName());

        PayEndActivity end = Robolectric.buildActivity(PayEndActivity.class, result).setup().get();
        TextView payText = end.findViewById(R.id.pay_tx);
        // Until the stub marks the order paid, the result screen shows that payment is not
        // complete and its button reads 刷新. After setPaid, a click on that button asks the server
        // again and shows completion.
        waitFor(() -> "未完成支付".equals(payText.getText().toString()));
        TextView refresh = end.findViewById(R.id.submit_pay_success_vieworder);
        assertEquals("刷新", refresh.getText().toString());
        SERVER.orders.setPaid(orderId);
        refresh.performClick();
        waitFor(() -> "支付完成".equals(payText.getText().toString()));
    }

    @Test
    public void paidResultSavesBothPhotosAndUploadsThem() throws Exception {
        login(9102);
        String orderId = order("3", "14.9");
        Bitmap photo = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF438EDB);
        // Both the Standard and the Large private copies are cached, so the result screen has two
        // photos to save.
        OrderManager.cachePrivatePath(IdProcessManager.saveIdPhotoToPrivate(RuntimeEnvironment.getApplication(), photo), PhotoType.Standard);
        OrderManager.cachePrivatePath(IdProcessManager.saveIdPhotoToPrivate(RuntimeEnvironment.getApplication(), photo), PhotoType.Large);
        SERVER.orders.setPaid(orderId);

        ActivityController<PayEndActivity> controller = Robolectric.buildActivity(PayEndActivity.class, new Intent().putExtra("orderId", orderId)).setup();
        PayEndActivity end = controller.get();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(albumHas(end, orderId + "_SINGLE.jpg"));
        // The Standard photo is saved as _SINGLE.jpg and the Large one as _large.jpg.
        assertTrue(albumHas(end, orderId + "_large.jpg"));
        controller.pause().resume(); // back from another screen
        // Waits 1.5 seconds of wall-clock time so that a save triggered by the resume would have
        // run, then checks the single photo was inserted only once.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(1, albumCount(end, orderId + "_SINGLE.jpg"));
        // Both target URLs being set on the server order shows that each photo was uploaded.
        waitFor(() -> serverOrder(orderId).getTargetUrl() != null && serverOrder(orderId).getBigTargetUrl() != null);
        assertEquals("支付完成", ((TextView) end.findViewById(R.id.pay_tx)).getText().toString());
    }

    @Test
    public void wechatPayResultReachesThePayScreen() throws Exception {
        login(9104);
        WxHelper.regToWx();
        PayTypeActivity payType = Robolectric.buildActivity(PayTypeActivity.class, new Intent().putExtra("orderprice", "9.9")).setup().get();
        PayResp resp = new PayResp();
        // errCode -2 leads to the cancel toast, while 0 below leads to the result screen.
        resp.errCode = -2;
        // Each response goes to a newly created entry activity, yet the result screen is still
        // started from payType.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        waitFor(() -> "支付已取消,前往订单列表页面可二次付款".equals(ShadowToast.getTextOfLatestToast()));
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        assertEquals(PayEndActivity.class.getName(), started(payType).getComponent().getClassName());
    }

    @Test
    public void checkoutsLoadPricesWhenAutomaticLoginRestoresTheUser() throws Exception {
        login(9105);
        // The id is cleared while the cookie session stays, so each checkout must get the user
        // back before it loads its price.
        UserUtil.getInstance().setId(0); // the app lost the id; the session stands
        OrderManager.cachePrivatePath(IdProcessManager.saveIdPhotoToPrivate(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888)), PhotoType.Large);
        new SharePreUtils().putInt("widthPx", 295);
        new SharePreUtils().putInt("heightPx", 413);
        TextView eAmount = Robolectric.buildActivity(PayActivity.class).setup().get().findViewById(R.id.amount_tx);
        waitFor(() -> "14.9".equals(eAmount.getText().toString()));
        // The id is cleared again so PayPrintActivity also has to restore it instead of reusing
        // what PayActivity restored.
        UserUtil.getInstance().setId(0);
        TextView printAmount = Robolectric.buildActivity(PayPrintActivity.class).setup().get().findViewById(R.id.amount_tx);
        waitFor(() -> "19.9".equals(printAmount.getText().toString()));
    }

    public static boolean albumHas(Activity activity, String name) {
        return albumCount(activity, name) > 0;
    }

    private static long albumCount(Activity activity, String name) {
        // Counts every insert recorded by the resolver's shadow whose display name matches
        // exactly, so saving the same file twice counts 2.
        return shadowOf(activity.getContentResolver()).getInsertStatements().stream()
                .filter(s -> name.equals(s.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME))).count();
    }

    @Test
    public void addressChecksFieldsSavesAndFillsTheOrder() throws Exception {
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class).setup().get();
        View save = form.findViewById(R.id.save_btn);
        // Each tap on save with a field still empty shows the toast for the first missing field,
        // in the order contact, phone, region, detail.
        tap(save);
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.address_name)).setText("张三");
        tap(save);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.address_mobile)).setText("13800000004");
        tap(save);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.address_tx));
        // Confirms the region picker's default choice by finding its button by text among the
        // dialog's views.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", ((TextView) form.findViewById(R.id.address_tx)).getText().toString());
        tap(save);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.address_detail)).setText("东长安街1号");
        tap(save);
        assertTrue(form.isFinishing());
        // The saved address is kept in the myaddress preferences.
        assertEquals("张三", new SharePreUtils("myaddress").getString("addressname", ""));

        login(9103);
        String orderId = order("5", "19.9");
        // With isfrom 1 and an orderId, save sends the address to that order. The fields come
        // filled from the address saved above, so save is clicked without typing.
        AddressActivity fill = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("isfrom", 1).putExtra("orderId", orderId)).setup().get();
        fill.findViewById(R.id.save_btn).performClick();
        // The form finishes only after the submission, not on the click itself, so the test waits
        // for it.
        waitFor(fill::isFinishing);
        Order.ConsigneeInfo consignee = serverOrder(orderId).getConsigneeInfo();
        assertNotNull(consignee);
        assertEquals("13800000004", consignee.getConsigneePhone());
        // The consignee address joins the region and the detail with no separator.
        assertEquals("北京市北京市东城区东长安街1号", consignee.getConsigneeAddress());
    }

    /** A click; ButterKnife takes the next one only after the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Depth-first search for a Button with exactly this text; returns the first match, or
        // null.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Covers the order list, the order tab in MainActivity and the album screen against the stub
 * server, using PayScreensTest's helpers to log in, create orders and catch started screens.
 * Orders are created through the API and some are marked paid on the server. Paid ones get a photo
 * written to the public cache file that OrderManager names for the order and photo type. The list
 * tests wait for the adapter to reach each page size, then scroll to the end so the list asks for
 * the next page. The tab test also checks that returning to the screen reloads from the first page
 * without duplicating rows.
 */
package com.gartano.zjz.module.orderlist;

import static com.gartano.zjz.module.pay.PayScreensTest.albumHas;
import static com.gartano.zjz.module.pay.PayScreensTest.login;
import static com.gartano.zjz.module.pay.PayScreensTest.order;
import static com.gartano.zjz.module.pay.PayScreensTest.started;
import static com.gartano.zjz.module.pay.PayScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.base.utils.ImageUtils;
import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.activity.MainActivity;
import com.gartano.zjz.module.album.AlbumActivity;
import com.gartano.zjz.module.util.IdProcessManager;
import com.gartano.zjz.module.pay.PayActivity;
import com.gartano.zjz.module.pay.PayTypeActivity;
import com.gartano.zjz.module.pay.PayWebActivity;
import com.gartano.zjz.module.preview.ImgInfoActivity;
import com.gartano.zjz.utils.SharePreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class OrderScreensTest extends AppTestBase {

    /** The photo a paid order leaves in the public cache (as the pay result does). */
    private static File cached(String orderId, PhotoType type) {
        // A 295 by 413 photo filled with opaque red, giving a fixed size that the image info text
        // later reports.
        Bitmap photo = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFFF0000);
        // Uses the file OrderManager names for this order and type, so the screens that read the
        // paid order's photo find this one.
        File file = OrderManager.getPublicCacheFile(RuntimeEnvironment.getApplication(), orderId, type);
        ImageUtils.saveToFile(file, photo, Bitmap.CompressFormat.JPEG);
        return file;
    }

    /** An unpaid order made by the pay type screen's own prepay, for the photo the edit screen kept. */
    private static String prepaidByTheApp() {
        Bitmap photo = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        // The private copy's path is cached for the Standard type before the pay type screen is
        // built, as the edit screen would leave it.
        OrderManager.cachePrivatePath(IdProcessManager.saveIdPhotoToPrivate(RuntimeEnvironment.getApplication(), photo), PhotoType.Standard);
        PayTypeActivity payType = Robolectric.buildActivity(PayTypeActivity.class, new Intent()
                .putExtra("orderinfo", "一寸").putExtra("orderprice", "9.9").putExtra("phototype", 0)).setup().get();
        payType.findViewById(R.id.submit_pay).performClick();
        // The new order's id is read from the orderId query parameter of the URL handed to the
        // started web page.
        return Uri.parse(started(payType).getStringExtra("url")).getQueryParameter("orderId");
    }

    /** Lets the next frames lay out what the replies changed. */
    private static void frames() {
        // Gives the main looper 100 ms so that posted layout and animation work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls from the top to the end, as a user's swipe down the list. */
    private static void scrollToEnd(RecyclerView list) {
        frames();
        // The large upward scroll puts the list at the top, so the downward scroll is a full swipe
        // to the end from any starting position; scrollBy stops where the content ends.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        frames();
    }

    @Test
    public void listPagesTenAtATimeUntilTheLastPage() throws Exception {
        login(9201);
        // 23 orders come in pages of 10, 10 and 3, so the counts seen are 10, 20 and 23.
        for (int i = 0; i < 23; i++) order("0", "9.9");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        // A scroll past the last, short page must not load more: the footer stays hidden and the
        // count stays at 23.
        scrollToEnd(list);
        assertEquals(View.GONE, activity.findViewById(R.id.swipe_load_more_footer).getVisibility());
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unpaidRowPaysAgainAndPaidRowOpensDetailAndImageInfo() throws Exception {
        login(9202);
        String paid = order("0", "9.9");
        String unpaid = prepaidByTheApp();
        order("0", "9.9"); // newest, not made by the app: no saved photo
        SERVER.orders.setPaid(paid);
        File photo = cached(paid, PhotoType.Standard);
        cached(paid, PhotoType.Large);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // All three orders fit on one page. Rows are newest first, so row 0 is the last order, row
        // 1 the app's prepaid one and row 2 the paid one.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        frames();

        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // newest first
        // An unpaid order with no saved photo cannot be bought again, so the click only shows a
        // toast.
        assertEquals("当前未支付订单已失效,无法二次购买", ShadowToast.getTextOfLatestToast());
        ImageView preview = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.template_orderlist_photo);
        assertNotNull(((BitmapDrawable) preview.getDrawable()).getBitmap()); // the unpaid order's own photo
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent payAgain = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), payAgain.getComponent().getClassName());
        // The pay-again intent is built into a screen and submitted again. The URL's orderId must
        // be the same unpaid order, so the existing order is paid instead of a new one being made.
        PayTypeActivity payType = Robolectric.buildActivity(PayTypeActivity.class, payAgain).setup().get();
        payType.findViewById(R.id.submit_pay).performClick();
        Intent page = started(payType);
        assertEquals(PayWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(unpaid, Uri.parse(page.getStringExtra("url")).getQueryParameter("orderId"));

        // Scrolling first makes sure row 2 has a view holder before the click.
        list.scrollToPosition(2);
        frames();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(paid, detail.getStringExtra("orderId"));
        OrderDetailActivity detailActivity = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // The print section is hidden for this paid order's detail.
        assertEquals(View.GONE, detailActivity.findViewById(R.id.print_layout).getVisibility());
        tap(detailActivity.findViewById(R.id.getbigimg_btn)); // buy the HD photo
        Intent buy = started(detailActivity);
        assertEquals(4, buy.getIntExtra("phototype", 0));
        assertEquals("5.0", buy.getStringExtra("orderprice"));
        tap(detailActivity.findViewById(R.id.img_tx));
        ImgInfoActivity info = Robolectric.buildActivity(ImgInfoActivity.class, shadowOf(detailActivity).getNextStartedActivity()).setup().get();
        String facts = ((TextView) info.findViewById(R.id.tv_info)).getText().toString();
        // The info text starts with a heading line, then the file name (the order id plus
        // _SINGLE.jpg), then the type and the 295*413 pixel size.
        assertTrue(facts, facts.startsWith("文件信息\n/" + paid + "_SINGLE.jpg\n(.jpeg),295*413px,"));
        // The size ending depends on the file's length: under 1024 bytes it is shown in B,
        // otherwise as bytes divided by 1024.0 in KB; for example, 2048 bytes gives 2.0KB.
        assertTrue(facts, facts.endsWith(photo.length() < 1024 ? photo.length() + "B" : photo.length() / 1024.0 + "KB"));
    }

    @Test
    public void orderTabPaysAgainAndListsEachOrderOnceAfterReturning() throws Exception {
        login(9204);
        String unpaid = prepaidByTheApp();
        order("0", "9.9"); // unpaid, with no saved photo
        // 13 orders in all: the app's prepaid one, one unpaid order without a photo and 11 paid
        // ones, paged as 10 and 3.
        for (int i = 0; i < 11; i++) { // paid ones, whose rows the unpaid ones reuse
            String paid = order("0", "9.9");
            SERVER.orders.setPaid(paid);
            cached(paid, PhotoType.Standard);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.order_btn).performClick();
        waitFor(() -> main.get().findViewById(R.id.swipe_target) != null);
        RecyclerView list = main.get().findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Stopping and restarting the activity stands for leaving to another screen. The list
        // reloads from its first page, so the count drops back to 10 instead of growing past 13.
        main.pause().stop().restart().start().resume(); // to another screen and back
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // An extra scroll checks that the last page is not appended a second time.
        scrollToEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());

        // Newest first, so row 11 is the unpaid order without a saved photo and shows no image,
        // and row 12 is the app's prepaid order.
        assertNull(((ImageView) list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.template_orderlist_photo)).getDrawable());
        list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.template_orderlist_button).performClick(); // the oldest
        Intent payAgain = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payAgain.getComponent().getClassName());
        // The row's button opens PayActivity with the order's id, while a whole-row click in the
        // previous test opened PayTypeActivity.
        assertEquals(unpaid, payAgain.getStringExtra("orderId"));
    }

    @Test
    public void albumShowsPaidOrdersAndSavesTheShownPage() throws Exception {
        login(9203);
        String first = order("0", "9.9");
        order("0", "9.9");
        String last = order("0", "9.9");
        // Only first and last are paid, so the album has two pages and the middle order is left
        // out.
        SERVER.orders.setPaid(first);
        SERVER.orders.setPaid(last);
        // Only first gets a cached photo.
        cached(first, PhotoType.Standard);
        // The stored width and height match the 295 by 413 cached photos.
        new SharePreUtils().putInt("widthPx", 295);
        new SharePreUtils().putInt("heightPx", 413);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView pages = album.findViewById(R.id.album_viewpager);
        TextView pageNum = album.findViewById(R.id.album_pageNum);
        // 1/2 shows that both paid orders loaded and the first page is the one shown.
        waitFor(() -> "1/2".equals(pageNum.getText().toString()));

        // A fast horizontal fling, then two seconds of looper time for the pager to settle on the
        // next page.
        pages.fling(5000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2/2", pageNum.getText().toString());
        tap(album.findViewById(R.id.save_btn));
        // The second page shows first's order, so saving inserts the image named after first.
        assertTrue(albumHas(album, first + "_SINGLE.jpg"));
    }
}

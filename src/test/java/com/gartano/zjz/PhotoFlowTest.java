/*
 * End-to-end Robolectric tests of the ID-photo flow with native graphics. Each test clicks through
 * the screens and passes the intent each screen starts on to the next one through Robolectric's
 * shadows. Before each test the chosen spec (id 1, 295 x 413 px) is written to SharePreUtils and
 * the stub's photo request log is cleared. That lets the tests assert exact sizes and exactly
 * which photo endpoints were called. Helpers make a grey JPEG with a darker figure and a cut-out
 * with a transparent surround. Other helpers read back the bitmaps shown on screens or saved as
 * private order photos.
 */
package com.gartano.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gartano.zjz.activity.TestActivity;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.databinding.ActivityLoginBinding;
import com.gartano.zjz.dialog.ConfirmDialog;
import com.gartano.zjz.module.camera.PictrueConfirmActivity;
import com.gartano.zjz.module.editphoto.EditPhotoActivity;
import com.gartano.zjz.module.help.ImgUtilActivity;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.pay.AddressActivity;
import com.gartano.zjz.module.pay.PayActivity;
import com.gartano.zjz.module.pay.PayPrintActivity;
import com.gartano.zjz.module.pay.PayTypeActivity;
import com.gartano.zjz.module.selectsize.SelectSizeActivity;
import com.gartano.zjz.module.util.IdProcessManager;
import com.gartano.zjz.stub.AccountEndpoints;
import com.gartano.zjz.stub.PhotoEndpoints;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.UserUtil;
import com.gartano.zjz.view.ChangeBgView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Spec page → pick and crop → confirm → cut-out → edit → generate → checkout, against the stub service. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFlowTest extends AppTestBase {

    /** The spec as SelectSizeFragment and SelectSizeActivity store it (一寸照片 of stub/specs.json). */
    @Before
    public void chooseSpec() {
        // These are the same keys the spec screens write, so each test starts from a chosen spec
        // without going through the spec list.
        SharePreUtils sp = new SharePreUtils();
        sp.putString("specId", "1");
        sp.putString("specTitle", "一寸照片");
        sp.putInt("widthPx", 295);
        sp.putInt("heightPx", 413);
        sp.putString("SpecColor", "");
        // Cleared so that each test's endpoint assertions see only the calls its own steps made.
        PhotoEndpoints.received.clear();
    }

    @Test
    public void galleryPickOnTheSpecPageOpensConfirmCroppedToTheSpecRatio() throws Exception {
        SelectSizeActivity page = Robolectric.buildActivity(SelectSizeActivity.class).setup().get();
        // The pixel-size label fills in once the page has its spec, which is the sign the page is
        // ready to take the photo tap.
        waitFor(() -> ((TextView) page.findViewById(R.id.pxsize_tx)).getText().length() > 0);
        page.findViewById(R.id.photo_btn).performClick();
        // Tapping the photo button first shows face_auth_dialog; its right button goes on to the
        // picker.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("face_auth_dialog") != null);
        ((ConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("face_auth_dialog"))
                .requireView().findViewById(R.id.buttonRight).performClick();
        waitFor(() -> true);
        // feed answers the picker's request with a 600 x 600 JPEG as the chosen image.
        feed(page, new Intent().setData(Uri.fromFile(jpeg(600, 600))));
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        // The crop screen is only created, never touched. Whatever result code and intent it holds
        // then are delivered back to the page as the crop result.
        Activity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(page).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        waitFor(() -> true);

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PictrueConfirmActivity.class.getName(), next.getComponent().getClassName());
        Bitmap shown = shown(Robolectric.buildActivity(PictrueConfirmActivity.class, next).setup().get(), R.id.pictruecancelconnfirm_image);
        assertEquals(600, shown.getHeight());
        // The height stays 600 and the width follows the spec ratio: 600 x 295 / 413 = 428.6,
        // which rounds to 429.
        assertEquals(Math.round(600 * 295 / 413f), shown.getWidth());
    }

    @Test
    public void confirmWhileLoggedOutLogsInThenCloudCutOutUploadsFirst() throws Exception {
        // In this test the cloud option is chosen first. That is what sends the cut-out to
        // photo/upload and photo/segbody instead of cutting it out on the device.
        Robolectric.buildActivity(ImgUtilActivity.class).setup().get().findViewById(R.id.cloud_lay).performClick();
        waitFor(() -> true);
        PictrueConfirmActivity confirm = confirmScreen();
        confirm.findViewById(R.id.pictrueconfirm).performClick();
        // While logged out, confirming starts the login screen for a result under request code 888
        // instead of uploading.
        ShadowActivity.IntentForResult login = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(888, login.requestCode);

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        ActivityLoginBinding vb = loginScreen.getVb();
        vb.registerCheckBox.setSelected(true);
        vb.phoneEdt.setText("13800000005");
        vb.btnSpeech.performClick();
        waitFor(() -> AccountEndpoints.issuedCode("13800000005") != null);
        vb.etCode.setText(AccountEndpoints.issuedCode("13800000005"));
        vb.loginButton.performClick();
        waitFor(loginScreen::isFinishing);
        // Once the login result is delivered, the confirm screen carries on: it uploads and then
        // requests the cut-out, in that order.
        shadowOf(confirm).receiveResult(login.intent, shadowOf(loginScreen).getResultCode(), shadowOf(loginScreen).getResultIntent());

        waitFor(confirm::isFinishing);
        assertEquals(Arrays.asList("photo/upload", "photo/segbody"), PhotoEndpoints.received);
        Intent edit = shadowOf(confirm).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), edit.getComponent().getClassName());
        // rb2 gives a white background.
        generatesOn(Robolectric.buildActivity(EditPhotoActivity.class, edit).setup().get(), R.id.rb2, ChangeBgView.BgColor.WHITE.color);
    }

    @Test
    public void refusedUploadKeepsTheConfirmScreenWithTheServerMessage() throws Exception {
        // With localengin false, confirming sends the photo to the server.
        new SharePreUtils().putBoolean("localengin", false);
        UserUtil.getInstance().setId(5); // but no session on the server
        PictrueConfirmActivity confirm = confirmScreen();
        confirm.findViewById(R.id.pictrueconfirm).performClick();
        // The server's refusal text comes back as a toast. The screen stays open and nothing after
        // photo/upload is called.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
        assertEquals(Arrays.asList("photo/upload"), PhotoEndpoints.received);
    }

    @Test
    public void localEngineCutsOutOnTheDeviceAtTheWorkingSize() throws Exception {
        // A non-zero local id lets confirm proceed without opening the login screen.
        UserUtil.getInstance().setId(5);
        PictrueConfirmActivity confirm = confirmScreen();
        confirm.findViewById(R.id.pictrueconfirm).performClick();
        waitFor(confirm::isFinishing);
        Intent edit = shadowOf(confirm).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), edit.getComponent().getClassName());
        // localengin is unset after the store reset, so the cut-out runs on the device and no
        // photo endpoint is called.
        assertTrue(PhotoEndpoints.received.isEmpty());
        // The cut-out works at the spec's ratio with a long side of 1200.
        EditPhotoActivity editScreen = Robolectric.buildActivity(EditPhotoActivity.class, edit).setup().get();
        Bitmap cut = shown(editScreen, R.id.editphoto_photo);
        // The 429 x 600 source at the 295:413 ratio with a long side of 1200 gives a width of 1200
        // x 295 / 413 = 857.1, kept as 857.
        assertEquals(857, cut.getWidth());
        assertEquals(1200, cut.getHeight());
        // rb1 gives a red background.
        generatesOn(editScreen, R.id.rb1, ChangeBgView.BgColor.RED.color);
    }

    @Test
    public void colourAndGenerateOpenTheEPhotoCheckoutWithServerPrices() throws Exception {
        UserUtil.getInstance().setId(5);
        // editScreen skips picking and cutting out: it saves a ready cut-out and opens the edit
        // screen on it.
        EditPhotoActivity edit = editScreen();
        edit.findViewById(R.id.rb3).performClick();
        waitFor(() -> true);
        ChangeBgView preview = edit.findViewById(R.id.editphoto_photo);
        // Drawing the preview into a bitmap captures what it shows. Pixel (3, 3) falls in the
        // cut-out's transparent area, which the chosen blue fills.
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(drawn));
        assertEquals(ChangeBgView.BgColor.BLUE.color, drawn.getPixel(3, 3)); // around the person
        generatesOn(edit, R.id.rb3, ChangeBgView.BgColor.BLUE.color);
        Intent pay = shadowOf(edit).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());

        // Generating saved the order photos to private storage; the standard one has the spec's
        // 295 x 413 size.
        Bitmap standard = privatePhoto(PhotoType.Standard);
        assertEquals(295, standard.getWidth());
        assertEquals(413, standard.getHeight());
        // The Large photo's width, 300, matches the width of the cut-out used here.
        assertEquals(300, privatePhoto(PhotoType.Large).getWidth());

        PayActivity checkout = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        TextView amount = checkout.findViewById(R.id.amount_tx);
        // The amount fills in from the stub's prices after loading; tapping the e-photo row then
        // changes it to 9.9 at once.
        waitFor(() -> "14.9".equals(amount.getText().toString()));
        checkout.findViewById(R.id.zjz_lay).performClick();
        assertEquals("9.9", amount.getText().toString());
        waitFor(() -> true); // ButterKnife takes one click per main-loop pass
        checkout.findViewById(R.id.submit_pay).performClick();
        Intent payType = shadowOf(checkout).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), payType.getComponent().getClassName());
        // The pay-type screen receives the spec title with the product name, the price, and
        // phototype 0 for this e-photo.
        assertEquals("一寸照片(标准电子照)", payType.getStringExtra("orderinfo"));
        assertEquals("9.9", payType.getStringExtra("orderprice"));
        assertEquals(0, payType.getIntExtra("phototype", -1));
        assertNull(shadowOf(edit).getNextStartedActivity()); // one pay screen for the two taps
    }

    @Test
    public void printCheckoutShowsTheTypesetSheetAndPricesDeliveryByRegion() throws Exception {
        UserUtil.getInstance().setId(5);
        EditPhotoActivity edit = editScreen();
        // The print option generates first and then opens the print checkout, hence the wait for a
        // started activity.
        edit.findViewById(R.id.pay1_lay).performClick();
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent print = shadowOf(edit).getNextStartedActivity();
        assertEquals(PayPrintActivity.class.getName(), print.getComponent().getClassName());

        ActivityController<PayPrintActivity> screen = Robolectric.buildActivity(PayPrintActivity.class, print).setup();
        PayPrintActivity checkout = screen.get();
        TextView amount = checkout.findViewById(R.id.amount_tx);
        // The wait covers both the price and the progress bar leaving VISIBLE (value 0) before the
        // sheet image is read.
        waitFor(() -> "19.9".equals(amount.getText().toString()) && checkout.findViewById(R.id.progressbar).getVisibility() != 0);
        Bitmap sheet = shown(checkout, R.id.photo_img);
        assertEquals(1200, sheet.getWidth()); // 3 x 4 copies fit upright
        assertEquals(1800, sheet.getHeight());
        // The same 1200-wide sheet is saved as the TypeSetting order photo.
        assertEquals(1200, privatePhoto(PhotoType.TypeSetting).getWidth());

        // Paying before any address is set starts nothing.
        checkout.findViewById(R.id.pay_btn).performClick();
        assertTrue(shadowOf(checkout).peekNextStartedActivity() == null); // no address yet
        TextView delivery = checkout.findViewById(R.id.kd_tx1);
        // An address in the first province keeps ordinary delivery at 19.9. One in the second
        // province, on the second address row, switches to remote-area delivery at 29.9.
        address(screen, R.id.address_layout, "广东省");
        waitFor(() -> "19.9".equals(amount.getText().toString()) && "普通快递".equals(delivery.getText().toString()));
        address(screen, R.id.address_layout1, "新疆维吾尔自治区");
        waitFor(() -> "29.9".equals(amount.getText().toString()) && "偏远地区快递".equals(delivery.getText().toString()));
        checkout.findViewById(R.id.ptkd_lay).performClick(); // the one delivery row shown
        waitFor(() -> true);
        checkout.findViewById(R.id.pay_btn).performClick();
        Intent payType = shadowOf(checkout).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), payType.getComponent().getClassName());
        assertEquals("一寸照片(偏远地区快递)", payType.getStringExtra("orderinfo"));
        // phototype 6 identifies the print order, and the order info names the chosen delivery.
        assertEquals(6, payType.getIntExtra("phototype", -1));
        assertEquals("29.9", payType.getStringExtra("orderprice"));
    }

    /** Fills the address form opened from the checkout row, choosing the province on the region picker. */
    private static void address(ActivityController<PayPrintActivity> checkout, int row, String province) {
        // The checkout is paused while the form is in front and resumed after it is saved; the new
        // price and delivery are awaited after that resume.
        checkout.get().findViewById(row).performClick();
        checkout.pause();
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, shadowOf(checkout.get()).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.address_name)).setText("张三");
        ((TextView) form.findViewById(R.id.address_mobile)).setText("13800000006");
        ((TextView) form.findViewById(R.id.address_detail)).setText("人民路1号");
        // The region field opens a dialog. Its pickers are found by going two levels up from the
        // 确定 button, and taking the third child of that parent, which holds the wheels.
        form.findViewById(R.id.address_tx).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) confirm.get(0).getParent().getParent()).getChildAt(2); // below the title bar
        NumberPicker provinces = (NumberPicker) wheels.getChildAt(0);
        provinces.setValue(Arrays.asList(provinces.getDisplayedValues()).indexOf(province)); // its first city and area stay chosen
        confirm.get(0).performClick();
        waitFor(() -> true); // ButterKnife takes one click per main-loop pass
        form.findViewById(R.id.save_btn).performClick();
        // Saving with all fields filled finishes the form.
        assertTrue(form.isFinishing());
        checkout.resume();
    }

    @Test
    public void resizeScreenGivesTheAskedSizeByEachMethod() {
        // After btnCreate, each of the three method buttons must give 200 x 266. The height is 400
        // x 200 / 300 = 266.7, cut down to 266.
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        screen.getVb().btnCreate.performClick();
        for (int id : new int[]{R.id.lanczos, R.id.standard, R.id.bicubic}) {
            screen.findViewById(id).performClick();
            Bitmap resized = shown(screen, R.id.iv_changebg);
            assertEquals(200, resized.getWidth()); // home_center_img is 300 x 400
            assertEquals(266, resized.getHeight());
        }
    }

    private PictrueConfirmActivity confirmScreen() throws Exception {
        // A bare Activity serves as the caller of open, so the intent it starts can be taken from
        // its shadow and used to build the screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A 429 x 600 JPEG is already at the spec ratio, as a crop would leave it.
        PictrueConfirmActivity.open(host, jpeg(429, 600).getPath());
        Intent start = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PictrueConfirmActivity.class, start).setup().get();
    }

    /** The edit screen for a cut-out: the person in the middle, the rest transparent. */
    private EditPhotoActivity editScreen() throws Exception {
        // The image is 300 x 400 and fully transparent except for a dark grey block at x 100 to
        // 199, from y 100 down to the bottom. The top corners are therefore background and the
        // centre is the figure.
        Bitmap cut = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.TRANSPARENT);
        for (int x = 100; x < 200; x++) for (int y = 100; y < 400; y++) cut.setPixel(x, y, Color.DKGRAY);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditPhotoActivity.open(host, IdProcessManager.saveSegImage(host, cut));
        Intent start = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(EditPhotoActivity.class, start).setup().get();
    }

    /** Chooses a background on the edit screen and generates: the ID photo has that colour around the figure. */
    private static void generatesOn(EditPhotoActivity edit, int colourButton, int colour) {
        edit.findViewById(colourButton).performClick();
        waitFor(() -> true);
        // Earlier started intents are cleared, so the wait below sees only what the generate taps
        // start.
        shadowOf(edit).clearNextStartedActivities();
        edit.findViewById(R.id.pay_lay).performClick();
        edit.findViewById(R.id.pay_lay).performClick(); // a quick second tap makes nothing more
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Bitmap standard = privatePhoto(PhotoType.Standard);
        // Three points are sampled: two 2 px from the top at the left and right edges, which
        // should be the background colour, and the centre, which lies in the figure. The row alone
        // decides which colour is expected.
        for (int[] at : new int[][]{{2, 2}, {standard.getWidth() - 3, 2}, {standard.getWidth() / 2, standard.getHeight() / 2}}) {
            int expected = at[1] == 2 ? colour : Color.DKGRAY, pixel = standard.getPixel(at[0], at[1]); // JPEG: near
            // Each channel may differ by up to 6 to allow for JPEG loss.
            assertEquals(Color.red(expected), Color.red(pixel), 6);
            assertEquals(Color.green(expected), Color.green(pixel), 6);
            assertEquals(Color.blue(expected), Color.blue(pixel), 6);
        }
    }

    private static Bitmap privatePhoto(PhotoType type) {
        // OrderManager gives the private path for each photo type, and the bitmap is decoded from
        // the stream opened there.
        return BitmapFactory.decodeStream(IdProcessManager.openPrivatePath(OrderManager.getPrivatePath(type)));
    }

    private static Bitmap shown(Activity activity, int imageViewId) {
        // The view must hold a BitmapDrawable; any other drawable makes the cast throw.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(imageViewId)).getDrawable()).getBitmap();
    }

    private static void feed(Activity activity, Intent data) {
        // Takes the oldest pending request for a result and answers it with RESULT_OK and the
        // given data, then runs the looper once.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        waitFor(() -> true);
    }

    private static File jpeg(int w, int h) throws Exception {
        // The file goes in the app's cache directory under a unique temporary name.
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY); // a plain background
            Canvas canvas = new Canvas(bitmap);
            // The clip spans the middle half across and runs from a quarter down to the bottom;
            // for 600 x 600 that is x 150 to 450 and y 150 to 600.
            canvas.clipRect(w / 4, h / 4, w * 3 / 4, h);
            canvas.drawColor(Color.DKGRAY); // a darker figure
            // Saved as JPEG at quality 90, so the colours read back are only near the ones drawn.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}

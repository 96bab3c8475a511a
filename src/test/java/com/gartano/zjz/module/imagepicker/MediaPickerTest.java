/*
 * Tests the picker library's multi-image and video calls and its custom multi-image picker screen,
 * answering the system pickers they start with prepared results. Each test starts a pick and runs
 * the main looper so the request is made. feed then takes the pending request for a result from
 * the activity's shadow and hands it the chosen data. The MediaPicker calls work through a
 * fragment on the host activity, and that fragment is expected to be gone once the callback has
 * fired. Test images are small JPEG files in the host's cache folder, referenced by file URIs.
 */
package com.gartano.zjz.module.imagepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.image_picker.CustomMultiImagePickerActivity;
import com.brivaza.image_picker.MediaPicker;
import com.brivaza.image_picker.R;
import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.module.util.ToolsTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** The picker library's three calls, with the system pickers' and the crop screen's results fed in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPickerTest extends AppTestBase {
    /**
     * A bare FragmentActivity, rebuilt before each test. Its fragment manager hosts the
     * MediaPicker calls and its cache folder holds the test files.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void multiImageReturnsTheChosenUris() throws Exception {
        AtomicReference<Set<? extends Uri>> picked = new AtomicReference<>();
        MediaPicker.selectMultiImage(host.getSupportFragmentManager(), 2, null, s -> { picked.set(s); return null; });
        // Lets the picker's fragment attach and start the system picker, so feed finds a pending
        // request.
        idle();
        Uri a = jpeg("a.jpg", 40, 40), b = jpeg("b.jpg", 40, 40);
        // A multi-select answer carries one ClipData item per image instead of the intent's data
        // URI.
        ClipData clip = ClipData.newRawUri(null, a);
        clip.addItem(new ClipData.Item(b));
        Intent data = new Intent();
        data.setClipData(clip);
        feed(host, Activity.RESULT_OK, data);
        // The comparison is between sets, so the order the callback reports does not matter.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), picked.get());
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void customPickerAddsRemovesAndConfirms() throws Exception {
        // The 2 is the limit that the count text shows as /2, and the picker is limited to JPEG
        // images.
        Intent start = CustomMultiImagePickerActivity.Companion.pickIntent(host, 2, "image/jpeg");
        CustomMultiImagePickerActivity picker = Robolectric.buildActivity(CustomMultiImagePickerActivity.class, start).setup().get();
        idle();
        Uri a = jpeg("a.jpg", 40, 40), b = ToolsTest.image(host, 400, 400, Bitmap.CompressFormat.JPEG); // b: too big to keep uncompressed
        feed(picker, Activity.RESULT_OK, new Intent().setData(a));
        RecyclerView rv = picker.findViewById(R.id.rv_images);
        TextView count = picker.findViewById(R.id.tv_select_count);
        assertEquals("已选择 1/2", count.getText().toString());
        // While below the limit, one picked image plus the add tile makes 2 items.
        assertEquals(2, rv.getAdapter().getItemCount());

        tile(rv, 1).performClick(); // the add tile
        idle();
        feed(picker, Activity.RESULT_OK, new Intent().setData(b));
        assertEquals("已选择 2/2", count.getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount()); // full: no add tile

        tile(rv, 0).performClick(); // removes a
        assertEquals("已选择 1/2", count.getText().toString());
        assertEquals(1, rv.getAdapter().getItemViewType(1)); // the add tile is back

        picker.findViewById(R.id.tv_confirm).performClick();
        idle();
        // Only b remains, because tapping its tile removed a.
        List<Uri> result = CustomMultiImagePickerActivity.Companion.getPickImages(shadowOf(picker).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, result.size());
        byte[] head = new byte[2];
        // The result is opened as a plain path, so the returned URI must be a file URI.
        try (FileInputStream in = new FileInputStream(result.get(0).getPath())) {
            assertEquals(2, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head); // b, compressed as JPEG
        assertTrue(picker.isFinishing());
    }

    @Test
    public void customPickerKeepsTheFirstPicksUpToTheMaximum() throws Exception {
        // Three images are fed at once against a limit of 2.
        Intent start = CustomMultiImagePickerActivity.Companion.pickIntent(host, 2, "image/*");
        CustomMultiImagePickerActivity picker = Robolectric.buildActivity(CustomMultiImagePickerActivity.class, start).setup().get();
        Uri a = jpeg("a.jpg", 40, 40), b = jpeg("b.jpg", 40, 40), c = jpeg("c.jpg", 40, 40);
        ClipData clip = ClipData.newRawUri(null, a);
        clip.addItem(new ClipData.Item(b));
        clip.addItem(new ClipData.Item(c));
        Intent data = new Intent();
        data.setClipData(clip);
        feed(picker, Activity.RESULT_OK, data);
        // Picks over the limit raise a toast and are dropped from the end, so a and b are kept in
        // the order given.
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(a, b), CustomMultiImagePickerActivity.Companion.getPickImages(shadowOf(picker).getResultIntent()));
    }

    @Test
    public void videoPickIsHandedOver() throws Exception {
        AtomicReference<Uri> picked = new AtomicReference<>();
        MediaPicker.selectVideo(host.getSupportFragmentManager(), u -> { picked.set(u); return null; });
        idle();
        // The file never has to exist, because the video URI is only passed through to the
        // callback.
        Uri video = Uri.fromFile(new File(host.getCacheDir(), "v.mp4"));
        feed(host, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(video, picked.get());
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void cancelledVideoPickGivesNull() {
        // Starting with a non-null value lets the assertion prove that the callback ran and set
        // null, not that it never ran.
        AtomicReference<Uri> picked = new AtomicReference<>(Uri.EMPTY);
        MediaPicker.selectVideo(host.getSupportFragmentManager(), u -> { picked.set(u); return null; });
        idle();
        feed(host, Activity.RESULT_CANCELED, null);
        assertNull(picked.get());
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Answers the activity's last request for a result. */
    private static void feed(Activity activity, int code, Intent data) {
        // Removes the pending request for a result from the shadow; if nothing is pending it is
        // null and the next line throws, which is why callers idle first.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, code, data);
        // Runs the callbacks the result triggers before the caller's assertions.
        idle();
    }

    private static View tile(RecyclerView rv, int position) {
        // Measuring and laying out by hand creates the view holders;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Uri jpeg(String name, int w, int h) throws Exception {
        File file = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A w by h bitmap that is never drawn on, compressed at quality 90.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

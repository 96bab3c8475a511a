/*
 * Converts a user-picked image to JPEG, PNG or WebP and saves it to the album. Picking an image
 * decodes it into mainBitmap, shows it, and reads only the encoded header to report its MIME
 * subtype. The three format buttons set typenum to 1, 2 or 3 and highlight the chosen one. The
 * convert button then re-encodes mainBitmap in that format under a time-stamped name. Conversion
 * refuses to run until an image has been loaded, and JPEG is used when no format button was
 * pressed. A static helper resolves a content uri to a file path through the media store.
 */
package com.gartano.zjz.module.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.module.imagepicker.ImageSelector;
import com.gartano.zjz.utils.IOUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.brivaza.base.utils.BitmapUtils;
import com.brivaza.base.utils.ImageUtils;

import java.io.InputStream;

public class FormatActivity extends BaseActivity {

    @BindView(R.id.format_photo)
    ImageView format_photo;
    @BindView(R.id.jpg_btn)
    TextView jpg_btn;
    @BindView(R.id.png_btn)
    TextView png_btn;
    @BindView(R.id.webp_btn)
    TextView webp_btn;
    @BindView(R.id.type_tx)
    TextView type_tx;

    private final int REQUEST_PERMISSION_CODE = 13;
    private final int SET_PERMISSION_CODE = 14;

    /**
     * Holds the last decoded image. It is null until a pick decodes successfully, and set back to
     * null when a later pick fails to decode, which blocks conversion again.
     */
    private Bitmap mainBitmap = null;

    /**
     * Selected output format: 1 JPEG, 2 PNG, 3 WebP. It starts at 1, so JPEG applies before any
     * format button is pressed.
     */
    private int typenum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_format);
        initView();
    }

    private void initView() {

    }

    @OnClick({R.id.select_img_btn, R.id.back_btn, R.id.format_btn, R.id.jpg_btn, R.id.png_btn, R.id.webp_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_img_btn:
                ImageSelector.selectImg(this, ImageSelector.INSTANCE.getNOT_CROP(), uriString -> {
                    if (uriString == null) {
                        return null;
                    }

                    Bitmap bitmap = BitmapUtils.loadBitmap(getApplicationContext(), uriString);
                    // Assigned even when null, so a failed decode clears any earlier image rather
                    // than leaving it in place to convert.
                    mainBitmap = bitmap;
                    if (bitmap != null) {
                        format_photo.setImageBitmap(bitmap);
                    }

                    String type = null;
                    // A separate stream is opened here only for reading the header, and it is
                    // closed once the MIME type is taken.
                    InputStream is = BitmapUtils.openUri(getApplicationContext(), uriString);
                    if (is != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeStream fills only the size and MIME
                        // fields of options and allocates no pixels, so the return value is
                        // ignored.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(is, new Rect(), options);
                        // outMimeType stays null when the header cannot be decoded, which leads to
                        // the unrecognised-image text below.
                        type = options.outMimeType;
                        IOUtils.close(is);
                    }
                    String typetext;
                    if (TextUtils.isEmpty(type)) {
                        typetext = "未能识别的图片";
                    } else {
                        // Drops the six-character "image/" prefix: "image/png" becomes "png" and
                        // "image/jpeg" becomes "jpeg", so the label ends in ".png" or ".jpeg".
                        typetext = type.substring(6);
                    }
                    type_tx.setText("当前图片格式为:." + typetext);
                    return null;
                });
                break;

            case R.id.format_btn:
                if (mainBitmap == null) {
                    ToastUtil.showToast("请先选择图片后再进行格式转换.");
                    return;
                }
                // The millisecond timestamp gives each conversion its own file name, such as
                // format_<millis>.png.
                long timeMillis = System.currentTimeMillis();
                if (1 == typenum) {
                    ImageUtils.saveToAlbum(this, mainBitmap, "format_" + timeMillis + ".jpg", Bitmap.CompressFormat.JPEG);
                } else if (2 == typenum) {
                    ImageUtils.saveToAlbum(this, mainBitmap, "format_" + timeMillis + ".png", Bitmap.CompressFormat.PNG);
                } else if (3 == typenum) {
                    ImageUtils.saveToAlbum(this, mainBitmap, "format_" + timeMillis + ".webp", Bitmap.CompressFormat.WEBP);
                }
                Toast.makeText(this, "转换图片已保存至相册", Toast.LENGTH_LONG).show();
                break;

            case R.id.jpg_btn:
                // Each format button sets typenum and gives only itself the bigbutton_circle_back1
                // background while resetting the other two, so one button appears selected at a
                // time.
                typenum = 1;
                jpg_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back1));
                png_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back));
                webp_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back));
                break;

            case R.id.png_btn:
                typenum = 2;
                jpg_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back));
                png_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back1));
                webp_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back));
                break;

            case R.id.webp_btn:
                typenum = 3;
                jpg_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back));
                png_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back));
                webp_btn.setBackground(getDrawable(R.drawable.bigbutton_circle_back1));
                break;

            case R.id.back_btn:
                finish();
                break;

        }
    }

    //从uri获取文件的绝对路径

    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver) {
        String filePath;
        // Queries the single DATA column, which holds the file-system path of a media-store row.
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);

        // Only the first row is read, so the uri is taken to identify one media item.
        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }

}

/*
 * Shrinks a user-picked image with the Luban compressor, saves the result to the album, and
 * reports file sizes in a text view. Picking an image decodes it into selectedBitmap, shows it,
 * and displays a byte count read from the uri stream. The compress button writes selectedBitmap as
 * PNG to a new cache file and hands that file to Luban. On success it shows and saves the
 * compressed output and reports its size; start and error only show toasts. Compression is refused
 * until an image has been picked.
 */
package com.gartano.zjz.module.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.module.imagepicker.ImageSelector;
import com.gartano.zjz.utils.CreatPathUtils;
import com.gartano.zjz.utils.IOUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.brivaza.base.utils.BitmapUtils;
import com.brivaza.base.utils.ImageUtils;

import java.io.File;
import java.io.InputStream;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ZipActivity extends BaseActivity {

    @BindView(R.id.zip_photo)
    ImageView zip_photo;
    @BindView(R.id.select_img_btn)
    TextView select_img_btn;
    @BindView(R.id.min_num)
    EditText min_num;
    @BindView(R.id.max_num)
    EditText max_num;
    @BindView(R.id.zip_btn)
    LinearLayout zip_btn;
    @BindView(R.id.size_tx)
    TextView size_tx;
    private int maxnum = 300;
    private Bitmap selectedBitmap;

    private final int REQUEST_PERMISSION_CODE = 13;
    private final int SET_PERMISSION_CODE = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zip);
        initView();
    }

    private void initView() {

    }

    @OnClick({R.id.select_img_btn, R.id.back_btn, R.id.zip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_img_btn:
                ImageSelector.selectImg(this, ImageSelector.INSTANCE.getNOT_CROP(), uriString -> {
                    if (uriString == null) {
                        return null;
                    }

                    Bitmap bitmap = BitmapUtils.loadBitmap(this, uriString);
                    zip_photo.setImageBitmap(bitmap);
                    // Stored even when the decode returns null, which keeps the compress button
                    // refusing to run.
                    selectedBitmap = bitmap;
                    // The size comes from the uri stream through getUriSize, not from the decoded
                    // bitmap. A result of 0 shows the prompt text instead of a size.
                    updateSize(getUriSize(uriString), "当前图片大小: ", "请点击压缩按钮开始压缩");
                    return null;
                });
                break;

            case R.id.zip_btn:
                if (selectedBitmap == null) {
                    Toast.makeText(this, "请先选择要压缩的图片", Toast.LENGTH_LONG).show();
                    return;
                }
                // The bitmap is written out as PNG to a cache file, and Luban is given this file.
                // The compressed output arrives as a separate file in onSuccess.
                File fileTemp = CreatPathUtils.createCacheFile(this);
                ImageUtils.saveToFile(fileTemp, selectedBitmap, Bitmap.CompressFormat.PNG);
                //这里压缩忽略100k以下的图
                Luban.with(this).load(fileTemp).ignoreBy(100).setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        ToastUtil.showToast("正在压缩, 请勿重复点击");
                    }

                    @Override
                    public void onSuccess(File filezip) {
                        // The compressed file is decoded again for display and saving. The album
                        // copy is re-encoded as JPEG, while the size reported is that of Luban's
                        // output file.
                        Bitmap bitmap = BitmapFactory.decodeFile(filezip.getAbsolutePath());
                        zip_photo.setImageBitmap(bitmap);
                        long timeMillis = System.currentTimeMillis();
                        ImageUtils.saveToAlbum(ZipActivity.this, bitmap, "zip_" + timeMillis, Bitmap.CompressFormat.JPEG);
                        long targetSize = filezip.length();
                        updateSize(targetSize, "压缩之后图片大小: ", "图片已为您保存至系统相册.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("压缩失败");
                    }
                }).launch();
                break;

            case R.id.back_btn:
                finish();
                break;

        }
    }

    /**
     * Formats a byte count with 1024-based units. For example, 2048 gives "2.0KB" and 3145728
     * gives "3.0MB". A count of 0 or less shows emptyText instead of a size.
     */
    private void updateSize(long targetSize, String label, String emptyText) {
        // The boundaries are strict: exactly 1024 bytes prints "1024B" and exactly 1048576 prints
        // "1024.0KB". Doubles are concatenated unformatted, so 1536000 bytes prints
        // "1.46484375MB".
        if (targetSize > 1024 * 1024) {
            double v = targetSize / (1024.0 * 1024);
            size_tx.setText(label + v + "MB");

        } else if (targetSize > 1024) {
            double v = targetSize / 1024.0;
            size_tx.setText(label + v + "KB");

        } else if (targetSize > 0) {
            size_tx.setText(label + targetSize + "B");
        } else {
            size_tx.setText(emptyText);
        }
    }

    /**
     * Returns the stream's available() count, or 0 when the uri cannot be opened or the read
     * throws. The finally block passes the stream, possibly null, to IOUtils.close.
     */
    public long getUriSize(String uriString) {
        long length = 0;
        InputStream inputStream = null;

        try {
            inputStream = BitmapUtils.openUri(getApplicationContext(), uriString);
            if (inputStream != null) {
                length = inputStream.available();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(inputStream);
        }
        return length;

    }
}

/*
 * Shows one cached photo of an order, looked up by order id and photo type, with its file name,
 * format, pixel size, byte size and a shortened storage path. A save button copies the photo into
 * the device album. The static open helper passes the type as its enum name, and onCreate turns
 * that name back into a PhotoType before resolving the file.
 */
package com.gartano.zjz.module.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.utils.ToastUtil;
import com.brivaza.base.utils.ImageUtils;

import java.io.File;
import java.io.FileInputStream;

public class ImgInfoActivity extends BaseActivity {

    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.photo_tx)
    TextView photo_tx;
    @BindView(R.id.info_back)
    ImageView info_back;
    @BindView(R.id.show_img)
    ImageView show_img;
    @BindView(R.id.save_btn)
    LinearLayout save_btn;

    private String orderid;
    private PhotoType imgtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imginfo);
        orderid = getIntent().getStringExtra("orderid");
        imgtype = PhotoType.valueOf(getIntent().getStringExtra("imgtype"));
        if (imgtype == null) {
            ToastUtil.showToast("数据异常");
            finish();
            return;
        }
        // The save button resolves the same cache file again from orderid and imgtype, so both
        // fields must stay set after onCreate.
        File file = OrderManager.getPublicCacheFile(this, orderid, imgtype);
        show_img.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        initview(file);
    }

    @OnClick({R.id.info_back, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_back:
                finish();
                break;
            case R.id.save_btn:
                // The album file name is the type's string form, followed by the order id and
                // ".jpg".
                ImageUtils.saveToAlbum(this,
                        OrderManager.getPublicCacheFile(this, orderid, imgtype),
                        imgtype + orderid + ".jpg",
                        (file -> {
                            // Only failure is reported, with a toast posted through runOnUiThread
                            // so it runs on the main thread whichever thread calls back; success
                            // shows nothing.
                            runOnUiThread(() -> {
                                if (file == null) {
                                    ToastUtil.showToast("保存失败");
                                }
                            });
                            return null;
                        }));
                break;
        }
    }

    private void initview(File file){
        // Produces text such as "文件信息\n/a.jpg\n(.jpeg),413*579px,25.5KB": the file name, then the
        // format and size strings joined with no separator.
        tv_info.setText("文件信息\n/"+
                file.getName()+"\n"+getFileFormat(file)+getFileSize(file));
        String path = file.getAbsolutePath();
        // The path is cut after its first "/0", so "/storage/emulated/0/Pictures/a.jpg" becomes
        // "/Pictures/a.jpg". If "/0" is absent, indexOf gives -1 and only the first character is
        // dropped.
        int idex = path.indexOf("/0");
        String apath = path.substring(idex+2, path.length());
        tv_url.setText("备用路径\n/内部存储"+ apath);
    }



    /**
     * 取得文件大小
     */
    public String getFileSize(File file){

        // Stays empty when the file does not exist or reading it fails.
        String res = "";
        try {
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                int size;
                try {
                    // The size comes from available() on a fresh stream, which is closed in
                    // finally even if that call throws.
                    size = fis.available();
                } finally {
                    fis.close();
                }
                // Units are base 1024 and the values are not rounded: 500 gives "500B", 1536 gives
                // "1.5KB" and 3145728 gives "3.0MB".
                if (size < 1024) {
                    res = size + "B";
                } else if (size >= 1024 && size < 1024*1024) {
                    res = size / 1024.0 + "KB";
                } else if (size >= 1024*1024) {
                    res = size / (1024.0 * 1024) + "MB";
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 取得文件格式
     */
    public String getFileFormat(File file){
        String res = "";
        String text = "";
        int imghei = 0;
        int imgwidth = 0;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding reads only the image header. It fills in the mime
        // type and dimensions without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        text = options.outMimeType;
        imghei = options.outHeight;
        imgwidth = options.outWidth;
        // For a decoded image the mime type starts with "image/", so dropping its first six
        // characters leaves, for example, "jpeg".
        if(TextUtils.isEmpty(text))
            text ="未能识别的图片" ;
        else
            text = text.substring(6, text.length());
        res = "(."+text+"),"+imgwidth+"*"+imghei+"px,";

        return res;
    }

    /**
     * 进入图片信息详情页
     */
    public static void open(Context context, String orderid, PhotoType type) {
        Intent intent = new Intent(context, ImgInfoActivity.class);
        intent.putExtra("orderid", orderid);
        // The type is passed as its enum name so that onCreate can rebuild it with
        // PhotoType.valueOf.
        intent.putExtra("imgtype", type.name());
        context.startActivity(intent);
    }
}

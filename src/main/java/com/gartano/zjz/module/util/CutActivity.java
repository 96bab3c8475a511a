/*
 * Lets the user pick an image through the shared picker with the NOT_LOCK_RATIO option. The picked
 * uri is wrapped with JPEG as its output format and passed to ImageUtils.saveToAlbum. The back
 * button closes the screen. The matching view binding class fills the two view fields and routes
 * clicks on both buttons to onViewClicked.
 */
package com.gartano.zjz.module.util;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.module.imagepicker.ImageSelector;
import com.brivaza.base.utils.ImageUtils;
import com.brivaza.base.utils.UriImageData;

public class CutActivity extends BaseActivity {

    @BindView(R.id.cut_photo)
    ImageView cut_photo;
    @BindView(R.id.cut_btn)
    LinearLayout cut_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut);
    }

    @OnClick({R.id.back_btn, R.id.cut_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cut_btn:
                // A null uri string means no image came back, so nothing is saved. The callback
                // returns null whether or not an image arrived.
                ImageSelector.selectImg(this, ImageSelector.INSTANCE.getNOT_LOCK_RATIO(), uriString -> {
                    if (uriString != null) {
                        UriImageData imageData = new UriImageData(this, uriString, Bitmap.CompressFormat.JPEG, null);
                        ImageUtils.saveToAlbum(this, imageData, null);
                    }
                    return null;
                });
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }
}

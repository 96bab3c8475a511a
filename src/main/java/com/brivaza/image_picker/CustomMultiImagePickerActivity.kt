/*
 * Lets the user pick images up to a limit and returns their URIs to the caller as an activity
 * result. Callers build the launch intent with pickIntent and read the result with getPickImages,
 * which share the same extra key. initView reads the limit and MIME type, then pickMulti either
 * opens the system multi-select chooser or shows the in-app grid backed by PickImageVm and
 * MediaPicker. Confirming in the grid or returning from the chooser with images ends in selectEnd,
 * which converts the URIs, sets the result and finishes.
 */
package com.brivaza.image_picker

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.widgets.SpacingItemDecoration
import com.brivaza.base.utils.dp
import com.brivaza.base.utils.showToast
import com.brivaza.image_picker.databinding.ActivityCustomMultiImagePickerBinding
import kotlinx.coroutines.launch
import android.content.Context
import android.os.Bundle

class CustomMultiImagePickerActivity : VBActivity<ActivityCustomMultiImagePickerBinding>() {
    companion object {
        private const val KEY_MAX_COUNT = "key_max_count"
        private const val KEY_SELECT_IMAGES = "key_select_images"
        private const val KEY_MIMETYPE = "key_mime_type"
        /**
         * The extras set here are read back in initView, so the intent must be started for a
         * result.
         */
        fun pickIntent(context: Context, maxCount: Int, mimeType: String): Intent {
            val intent = Intent(context, CustomMultiImagePickerActivity::class.java)
            intent.putExtra(KEY_MAX_COUNT, maxCount)
            intent.putExtra(KEY_MIMETYPE, mimeType)
            return intent
        }

        /**
         * Reads the list written by selectEnd, using the typed getter on API 33 and later, and
         * returns null when the extra is absent.
         */
        fun getPickImages(intent: Intent): ArrayList<Uri>? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(KEY_SELECT_IMAGES, Uri::class.java)
            } else {
                intent.getParcelableArrayListExtra(KEY_SELECT_IMAGES)
            }
        }
    }

    /**
     * Multiple picks arrive in clipData and a single pick only in data. When neither is present
     * the user backed out, so the activity closes without a result.
     */
    private val imageMultiPicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val clipData = it.data?.clipData
            if (clipData != null) {
                // The set drops duplicate URIs but keeps pick order, so trimming keeps the
                // earliest picks: with maxCount 2 and five picks, the toast shows and only the
                // first two are returned.
                val pickUris = mutableSetOf<Uri>()
                for (i in 0 until clipData.itemCount) {
                    pickUris.add(clipData.getItemAt(i).uri)
                }
                if (pickUris.size <= maxCount) {
                    selectEnd(pickUris.toList())
                } else {
                    showToast("最多选择${maxCount}张图片")
                    selectEnd(pickUris.toList().subList(0, maxCount))
                }
                return@registerForActivityResult
            }

            val data = it.data?.data
            if (data != null) {
                selectEnd(listOf(data))
            } else {
                finish()
            }
        }
    val pickVm by viewModels<PickImageVm>()
    var maxCount = 2
    lateinit var mimeType: String
    override fun initView(savedInstanceState: Bundle?): Unit = vb.run {
        maxCount = intent.getIntExtra(KEY_MAX_COUNT, 2)
        // Without a MIME type the activity closes before the view model and list are set up.
        mimeType = intent.getStringExtra(KEY_MIMETYPE) ?: kotlin.run {
            finish()
            return
        }
        pickVm.init(maxCount)
        val layoutManager = GridLayoutManager(this@CustomMultiImagePickerActivity, 3)
        rvImages.addItemDecoration(SpacingItemDecoration(3.dp, 1))
        rvImages.addItemDecoration(SpacingItemDecoration(3.dp, 0))
        // A null item is the add cell and opens a single picker, while any other item is removed
        // from the selection.
        val adapter = PickImageBinder {
            if (it == null) {
                pickNewSingle()
            } else {
                pickVm.remove(it)
            }
        }.buildAdapter()
        rvImages.adapter = adapter
        rvImages.layoutManager = layoutManager
        tvConfirm.setOnClickListener {
            selectEnd(pickVm.getSelectedImages())
        }
        pickVm.pickImages.observe(this@CustomMultiImagePickerActivity) {
            adapter.setData(it)
            val selectCount = pickVm.pickedCount()
            tvSelectCount.text = "已选择 $selectCount/${pickVm.maxCount}"
        }
        pickMulti()
    }

    /**
     * An empty list finishes without setting a result, which the caller receives as a cancel.
     */
    private fun selectEnd(images: List<Uri>) {
        lifecycleScope.launch {
            showLoading(200)
            if (images.isEmpty()) {
                dismissLoading()
                finish()
                return@launch
            }
            val pickUris = images.map {
                prepareMediaUri(this@CustomMultiImagePickerActivity, it)
            }
            setResult(RESULT_OK, Intent().apply {
                putParcelableArrayListExtra(KEY_SELECT_IMAGES, ArrayList(pickUris))
            })
            dismissLoading()
            finish()
        }
    }

    private fun pickNewSingle() {
        MediaPicker.selectImage(
            supportFragmentManager,
            MediaPicker.Option.gallery().apply { this.mimeType = this@CustomMultiImagePickerActivity.mimeType },
        ) {
            // A picked URI joins the selection and has its permission requested. Cancelling with
            // nothing selected closes the activity, but cancelling later keeps the current grid.
            if (it != null) {
                pickVm.add(it)
                it.requirePermission()
            } else if (pickVm.pickedCount() == 0) {
                finish()
            }
        }
    }

    private fun pickMulti() {
        // A specific non-image MIME type uses the in-app grid and MediaPicker. Plain images or a
        // blank type go to the system chooser, with this activity's view hidden.
        if (mimeType != "image/*" && mimeType.isNotBlank()) {
            vb.root.isVisible = true
            pickNewSingle()
            return
        }
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        vb.root.isVisible = false
        imageMultiPicker.launch(Intent.createChooser(intent, "选择图片"))
    }

    override val statusBarType: StatusBarType
        get() = StatusBarType.TRANS_NO_PADDING
}

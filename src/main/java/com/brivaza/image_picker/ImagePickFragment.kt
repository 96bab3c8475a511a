/*
 * Runs a one-shot image pick inside a fragment with an empty layout. initView starts either the
 * system photo picker or the camera, and the chosen URI then passes through onPickImage, optional
 * UCrop cropping via cropLauncher and optional compression in afterCrop. Every path ends in
 * onSuccess or onFail, which invoke the action's callback once and remove the fragment. Camera
 * capture writes to one fixed cache file, so launching the camera and reading its result must
 * refer to that same file. The action must be set before the fragment is shown, as selectImage
 * does.
 */
package com.brivaza.image_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.JaBaseApp
import com.brivaza.base.ui.base.BaseViewFragment
import com.brivaza.base.utils.FileUtils
import com.brivaza.base.utils.RandomUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch

class ImagePickFragment: BaseViewFragment(R.layout.empty) {

    var action: MediaPicker.PickerAction? = null

    /**
     * The launchers are field initializers, so they are registered before the fragment starts, as
     * the Activity Result API requires. A null URI from the picker means the user left without
     * choosing.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { img ->
        log.e("galleryLauncher=$img")
        if (img != null) {
            onPickImage(img)
        }
        else {
            onFail("已取消")
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        log.e("cameraLauncher=$it")
        if (it.resultCode == Activity.RESULT_OK) {
            val file = cameraFile()
            // RESULT_OK alone is not trusted: the captured file must also have non-zero length, or
            // the capture is reported as failed.
            if (file.length() > 0L) {
                // deleteOld is false here, otherwise the photo just taken would be deleted before
                // it is handed on.
                onPickImage(cameraUri(false))
            }
            else {
                onFail("拍照失败, 请重新拍摄或使用相册选择照片")
            }
        }
        else {
            onFail("拍照已取消")
        }
    }

    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        log.e("cropLauncher=$result")
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent or a missing UCrop output both count as a crop failure.
            val resultUri = if (result.data != null) UCrop.getOutput(result.data!!) else null
            if (resultUri != null) {
                afterCrop(resultUri)
            } else {
                onFail("裁剪失败")
            }
        }
        else {
            onFail("裁剪已取消")
        }
    }

    /**
     * Launched in lifecycleScope, so the suspending prepareMediaUri call is tied to the fragment's
     * lifecycle.
     */
    private fun onPickImage(img: Uri) = lifecycleScope.launch {
        val uri = prepareMediaUri(requireContext(), img)
        //gif不能裁剪也不能压缩
        if (action?.option?.mimeType?.endsWith("gif") == true) {
            log.e("gif not crop or compress")
            onSuccess(uri)
            return@launch
        }
        val cropOption = action?.option?.uCropOption
        if (cropOption != null) {
            val ctx = JaBaseApp.context
            // Each crop writes to a file with a random name, so repeated crops do not overwrite
            // each other's output.
            val target = File(CacheUtils.getCacheFile(ctx, CACHE_DIR), "${RandomUtils.randomHex(15)}_crop.jpg")
            val dest = Uri.fromFile(target)
            val intent = UCrop.of(uri, dest).withOptions(cropOption).getIntent(ctx)
            cropLauncher.launch(intent)
        }
        else {
            afterCrop(uri)
        }
    }

    private fun afterCrop(uri: Uri) {
        val toCompress = action?.option?.compress ?: false
        if (toCompress) {
            val ctx = JaBaseApp.context
            val cacheDir = File(CacheUtils.getCacheFile(ctx, CACHE_DIR), "luban")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            lifecycleScope.launch {
                val targetUri = CompressUtils.compress(ctx, uri, 100)
                log.e("compress, target=$targetUri, src=$uri")
                // When compression returns a new URI, the input, such as a crop output file, is
                // removed. deleteCacheUri only deletes file-scheme URIs, so content URIs from the
                // picker or camera are left alone.
                if (uri.toString() != targetUri.toString()) {
                    deleteCacheUri(uri)
                }
                onSuccess(targetUri)
            }
        }
        else {
            onSuccess(uri)
        }
    }

    internal fun onSuccess(uri: Uri) {
        action?.callback?.invoke(uri, "成功")
        removeSelf()
    }

    private fun onFail(msg: String, error: Throwable? = null) {
        // Clears any leftover camera file; the returned URI is ignored.
        cameraUri(true)
        error?.printStackTrace()
        action?.callback?.invoke(null, msg)
        removeSelf()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // action is a plain field and is not restored from savedInstanceState, so a recreated
        // fragment has no callback and just removes itself.
        if (action == null) {
            removeSelf()
            return
        }
        if (action!!.option.from == MediaPicker.From.Gallery) {
            val mime = action!!.option.mimeType
            if (!mime.isNullOrEmpty()) {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType(mime)))
            }
            else {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
        else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Passing true deletes any earlier capture, so the length check in cameraLauncher only
            // sees this shot's output.
            val uri = cameraUri(true)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            cameraLauncher.launch(intent)
        }

    }

    companion object {
        private const val CACHE_DIR = "base_image_picker"

        private fun cameraFile(): File {
            val ctx = JaBaseApp.context
            return File(CacheUtils.getCacheFile(ctx, CACHE_DIR), "camera_select.jpg")
        }

        private fun cameraUri(deleteOld: Boolean): Uri {
            val file = cameraFile()
            if (file.isFile && deleteOld) {
                file.delete()
            }
            val ctx = JaBaseApp.context
            // The authority is the package name plus .fileprovider, and it must match a
            // FileProvider declared for the app so the camera app can write to the file.
            return FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", file)
        }

        internal fun deleteCacheUri(uri: Uri) {
            val path = uri.path
            if (uri.scheme == "file" && path != null) {
                FileUtils.delete(File(path), null)
            }
        }

        /**
         * action is assigned before showSelf, so it is already set when initView runs.
         */
        fun selectImage(fm: FragmentManager, action: MediaPicker.PickerAction) {
            val fragment = ImagePickFragment()
            fragment.action = action
            fragment.showSelf(fm, null, false)
        }

    }
}

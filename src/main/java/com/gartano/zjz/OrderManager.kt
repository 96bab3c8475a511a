/*
 * Manages the image files of photo orders. A private file path is remembered per PhotoType, and
 * migrate copies that file, compresses it, and moves it into a public cache file named from the
 * order id and type. changePrivateToPublic runs this for the photo types an order's kind needs,
 * saving each result to the album and uploading it when a user id is given. loadBitmapTo and
 * saveOrderBitmap read that same public file first and fall back to the order's URLs; a missing
 * file is downloaded on a worker thread. cachePrivatePath must run before migrate, because migrate
 * returns null when no path is stored.
 */
package com.gartano.zjz

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.gartano.zjz.bean.order.Order
import com.gartano.zjz.bean.order.OrderType
import com.gartano.zjz.bean.order.PhotoType
import com.gartano.zjz.module.pay.PayContract
import com.gartano.zjz.module.util.IdProcessManager
import com.gartano.zjz.utils.CreatPathUtils
import com.gartano.zjz.utils.IOUtils
import com.gartano.zjz.utils.ToastUtil
import com.brivaza.base.utils.tryCatch
import com.brivaza.base.utils.BitmapUtils
import com.brivaza.base.utils.FileImageData
import com.brivaza.base.utils.ImageUtils
import com.brivaza.base.utils.Logger
import com.brivaza.base.utils.SpManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import top.zibin.luban.Luban

object OrderManager {

    private val logger = Logger.create("OrderManager", false)

    /**
     * Holds one private path per PhotoType, keyed by its type string, so a second path for the
     * same type replaces the first.
     */
    private val orderCache = SpManager("order_process_cache", "order_process_cache_key")

    @JvmStatic
    fun cachePrivatePath(path: String, photoType: PhotoType) {
        val editor = orderCache.sp.edit()
        editor.putString(photoType.type, path)
        editor.commit()
    }

    @JvmStatic
    fun getPrivatePath(photoType: PhotoType): String? {
        val type = photoType.type
        var path: String? = null
        if (orderCache.sp.contains(type)) {
            try {
                path = orderCache.sp.getString(type, null)
            } catch (e: Exception) {
                // Drop a value that cannot be read as a string
                orderCache.remove(type)
                e.printStackTrace()
            }
        }
        return path
    }

    @JvmStatic
    fun clearPrivateCachePath() {
        orderCache.batch {
            PhotoType.values().forEach { remove(it.type) }
        }
    }

    @JvmStatic
    fun loadBitmapTo(iv: ImageView, order: Order, photoType: PhotoType) {
        iv.run {
            val orderId = order.orderId.toString()
            val cacheFile = getPublicCacheFile(context, orderId, photoType)
            val url = order.getUrl(photoType)
            if (cacheFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(cacheFile.absolutePath)
                if (bitmap != null) {
                    setImageBitmap(bitmap)
                } else {
                    load(order.bigTargetUrl)
                }
            } else if (url != null) {
                load(url)
            }
        }
    }

    private fun getInnerCacheDir(context: Context): File {
        return context.getDir("picture", Context.MODE_PRIVATE)
    }

    /**
     * Uses the app's external pictures directory only when external storage is mounted and that
     * directory is returned. Otherwise it uses the internal directory, so the same order file can
     * resolve to different places as storage state changes.
     */
    private fun getCacheDir(context: Context): File {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalFilesDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            externalFilesDir ?: getInnerCacheDir(context)
        } else {
            getInnerCacheDir(context)
        }
    }

    @JvmStatic
    fun getPublicCacheFile(context: Context, orderId: String, type: PhotoType): File {
        return File(getCacheDir(context), getPhotoName(orderId, type)).apply {
            if (!(parentFile ?: return@apply).exists()) {
                parentFile?.mkdirs()
            }
        }
    }

    @JvmStatic
    fun getPhotoName(orderId: String, type: PhotoType): String {
        return orderId + "_" + type.type + ".jpg"
    }

    @JvmStatic
    fun saveOrderBitmap(activity: FragmentActivity, order: Order, photoType: PhotoType) {
        val orderId = order.orderId.toString() + ""
        val file = getPublicCacheFile(activity, orderId, photoType)
        if (file.exists()) {
            ImageUtils.saveToAlbum(activity, file, getPhotoName(orderId, photoType))
        } else {
            val url = order.getUrl(photoType)
            if (url.isNullOrEmpty() || !url.startsWith("http")) {
                ToastUtil.showToast(photoType.display + "下载失败, 请刷新页面后重试")
            } else {
                downloadBitmap(activity, url, photoType, orderId)
            }
        }
    }

    @JvmStatic
    fun downloadBitmap(activity: FragmentActivity, url: String?,
                       photoType: PhotoType, orderId: String?) {
        // Network and decoding run on a worker thread, while writing the cache file and album runs
        // back on the UI thread. Only IOException is caught; a body that is not an image counts as
        // one.
        Thread {
            val applicationContext = activity.applicationContext
            // This check sits outside the try, so an empty URL is not turned into the failure
            // toast below.
            if (TextUtils.isEmpty(url)) throw IllegalArgumentException("图片地址为空, type=" + photoType.display)
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val inputStream = connection.inputStream
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                if (bitmap == null) throw IOException("not an image: $url")
                activity.runOnUiThread {
                    val cacheFile = getPublicCacheFile(applicationContext, orderId!!, photoType)
                    ImageUtils.saveToFile(cacheFile, bitmap, Bitmap.CompressFormat.JPEG)
                    ImageUtils.saveToAlbum(activity, bitmap, getPhotoName(orderId, photoType), Bitmap.CompressFormat.JPEG)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                activity.runOnUiThread { ToastUtil.showToast("图片下载失败,请刷新订单后重试") }
            }
        }.start()
    }

    /**
     * Returns null when no path is stored, the path cannot be opened, or the copy fails. Otherwise
     * it returns the public file for this order and type.
     */
    internal fun migrate(context: Context, orderId: String, type: PhotoType): File? {
        val privatePath = getPrivatePath(type) ?: return null
        val inputStream = IdProcessManager.openPrivatePath(privatePath) ?: return null
        val cacheFile = CreatPathUtils.createCacheFile(context)
        val copied = IOUtils.copy(inputStream, FileOutputStream(cacheFile), true)
        if (!copied) return null
        // Size in whole kilobytes by integer division, so 1500 bytes logs as 1K.
        val lengthOld = cacheFile.length() / 1024
        logger.e("type=" + type.display +" , decrypt file = " + cacheFile + ", size = " + lengthOld + "K")
        val compressed = compress(context, cacheFile, type)
        val publicFile = getPublicCacheFile(context, orderId, type)
        compressed.renameTo(publicFile)
        // When compress returned cacheFile itself, that file was just renamed into publicFile and
        // nothing is left to delete. Only a separate intermediate copy is removed here.
        if (cacheFile != compressed) {
            logger.e("type=" + type.display +" ,cache size = " + lengthOld + "K, endSize = " + publicFile.length() / 1024 + "K")
            cacheFile.delete()
        }
        return publicFile
    }

    private fun compress(context: Context, cacheFile: File, type: PhotoType): File {
        // Only a Standard photo of at most 200 KB (204800 bytes) is re-encoded at JPEG quality 85.
        // A 150 KB Standard file takes that path, while a 300 KB Standard file or any Large file
        // goes through Luban. Luban's result is used only if its output file exists.
        return if (!(cacheFile.length() <= 200  * 1024  && type == PhotoType.Standard)) {
            Luban.with(context)
                .setFocusAlpha(false)
                .ignoreBy(50)
                .get(cacheFile.absolutePath)
                .takeIf { it.exists() } ?: cacheFile
        } else {
            // 标准加图大小缩小阈值：200K
            val compressFile = CreatPathUtils.createCacheFile(context)
            val bitmap = BitmapFactory.decodeFile(cacheFile.absolutePath)
            // Falls back to the uncompressed file when saving fails or writes an empty file.
            if (ImageUtils.saveToFile(compressFile, bitmap, Bitmap.CompressFormat.JPEG, 85) && compressFile.length() > 0) {
                compressFile
            } else {
                cacheFile
            }
        }
    }

    private fun saveOrderImageAndUpload(context: Context, userId: String?,
                                        orderId: String, photoType: PhotoType,
                                        presenter: PayContract.Presenter): File? {
        // Errors from migrate go through tryCatch instead of propagating from here.
        val file = tryCatch { migrate(context, orderId, photoType) }
        file?.let {
            val photoName = getPhotoName(orderId, photoType)
            BitmapUtils.saveImageToAlbum(context, FileImageData(it, photoName))
            // The album save happens for every migrated file, but the upload through
            // presenter.upzjzphoto only happens with a user id.
            if (userId != null) {
                presenter.upzjzphoto(it.absolutePath, userId, orderId, photoType.dir)
            }
            return it
        }
        return null
    }

    @JvmStatic
    fun changePrivateToPublic(context: Context, userId: String?, order: Order,
                              presenter: PayContract.Presenter): Boolean {
        val type = OrderType.find(order.photoType)
        val standardFile = saveOrderImageAndUpload(context, userId, order.orderId.toString(), PhotoType.Standard, presenter)
        if (type == OrderType.Standard) {
            return standardFile != null
        } else if (type == OrderType.Typeset) {
            val typeSetFile = saveOrderImageAndUpload(context, userId, order.orderId.toString(),
                PhotoType.TypeSetting,
                presenter)
            if (standardFile != null || typeSetFile != null) return true
        } else {
            val bigFile = saveOrderImageAndUpload(context, userId, order.orderId.toString(),
                PhotoType.Large,
                presenter)
            if (standardFile != null || bigFile != null) return true
        }
        return false
    }

}

/*
 * Shrinks an image URI into a JPEG file in the compress_cache directory. compress checks the byte
 * size, then decodes with a sample size computed from the image's dimensions. JPEGs are rotated by
 * their orientation, and the result is written at quality 60. A failed compression falls back to
 * the original URI, and compressAsync runs the same work on the IO dispatcher.
 */
package com.brivaza.image_picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import android.util.Size

import com.brivaza.base.utils.BitmapUtils
import com.brivaza.base.utils.tryCatch

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CompressUtils {

    /**
     * leastCompressSize is in kilobytes, and zero or negative means always compress. The original
     * URI comes back when no compression is needed or when tryCatch yields null.
     */
    fun compress(context: Context, path: Uri, leastCompressSize: Int): Uri {
        var result = path
        val cacheFile = getImageCacheFile(context, extSuffix(context, path))
        if (needCompress(context, leastCompressSize, path)) {
            val compress = tryCatch {
                compress(context, path, cacheFile)
            }
            if(compress != null) result = compress
        }
        return result
    }

    suspend fun compressAsync(context: Context, path: Uri, leastCompressSize: Int): Uri {
        return withContext(Dispatchers.IO) {
            compress(context, path, leastCompressSize)
        }
    }

    private fun compress(context: Context, src: Uri, targetFile: File): Uri {
        var bmp: Bitmap? = null
        val options = BitmapFactory.Options()
        val size = BitmapUtils.loadSize(context, src.toString())
        // The sample size comes from the full dimensions read beforehand, so the decode loads an
        // already reduced bitmap.
        options.inSampleSize = computeSize(size)
        bmp = BitmapUtils.openUri(context, src.toString()).use { BitmapFactory.decodeStream(it, null, options) }
        val baos = ByteArrayOutputStream()
        // JPEG images may carry an orientation tag; rotate them accordingly
        if (ImageChecker.isJPG(BitmapUtils.openUri(context, src.toString()))) {
            bmp = rotatingImage(bmp, ImageChecker.getOrientation(context, src))
        }
        // Output is always JPEG at quality 60, whatever the source format.
        bmp!!.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        bmp.recycle()
        val fos = FileOutputStream(targetFile)
        fos.write(baos.toByteArray())
        fos.flush()
        fos.close()
        baos.close()
        return Uri.fromFile(targetFile)
    }

    /**
     * rotating image
     *
     * @param angle angle
     * @param bitmap target bitmap
     * @return Bitmap
     */
    private fun rotatingImage(bitmap: Bitmap?, angle: Int): Bitmap? {
        if(bitmap == null) return null
        if(angle == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).apply {
            // only recycle the source when a new bitmap was created
            if (this != bitmap) {
                BitmapUtils.recycle(bitmap)
            }
        }
    }

    /**
     * Compute the sample size according to the size of the img.
     *
     * @param size [Size]instance
     * @return sample size
     */
    private fun computeSize(size: Size): Int {
        var srcWidth = size.getWidth()
        var srcHeight = size.getHeight()
        // Odd dimensions are rounded up to even before the ratio is taken, so 1081x1921 becomes
        // 1082x1922.
        srcWidth = if (srcWidth % 2 == 1) srcWidth + 1 else srcWidth
        srcHeight = if (srcHeight % 2 == 1) srcHeight + 1 else srcHeight
        val longSide = Math.max(srcWidth, srcHeight)
        val shortSide = Math.min(srcWidth, srcHeight)
        val scale = shortSide.toFloat() / longSide
        // This branch covers shapes from square to 16:9. For example, 3000x4000 gives scale 0.75
        // and longSide 4000, which lands below 4990 and yields sample size 2.
        if (scale <= 1 && scale > 0.5625) {
            return if (longSide < 1664) {
                1
            } else if (longSide < 4990) {
                2
            } else if (longSide in 4991..10239) {
                4
            } else {
                longSide / 1280
            }.let { if(it == 0) 1 else it }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return (longSide / 1280).let { if(it == 0) 1 else it }
        } else {
            // Shapes narrower than 2:1 divide the long side by 1280/scale and round up. For
            // example, 1000x4000 gives scale 0.25, and 4000/5120 = 0.78 rounds up to 1.
            return Math.ceil(longSide / (1280.0 / scale)).toInt()
        }
    }

    private fun extSuffix(context: Context, input: Uri): String {
        var suffix = ".png"
        try {
            // 仅解码宽高，不把图加载到内存中
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapUtils.openUri(
                context,
                input.toString()
            ).use { BitmapFactory.decodeStream(it, null, options) }
            // The decoder's MIME type becomes the suffix, so image/jpeg turns into .jpeg. If
            // opening or decoding throws, including a null outMimeType, the suffix stays .png.
            suffix = options.outMimeType.replace("image/", ".")
        } catch (ignored: Exception) {
        }
        return suffix
    }

    /**
     * 在压缩缓存目录中生成输出文件
     */
    private fun getImageCacheFile(context: Context, suffix: String): File {
        val cacheDir = CacheUtils.getCacheFile(context, "compress_cache")
        val cacheBuilder = StringBuilder()
        // Names combine the millisecond clock with a random number from 0 to 999, and an empty
        // suffix falls back to .jpg.
        cacheBuilder.append(System.currentTimeMillis()).append((Math.random() * 1000).toInt())
            .append(if (TextUtils.isEmpty(suffix)) ".jpg" else suffix)
        return File(cacheDir, cacheBuilder.toString())
    }

    fun needCompress(context: Context, leastCompressSize: Int, path: Uri): Boolean {
        // shl 10 turns kilobytes into bytes, so 200 becomes 204800 and only larger files are
        // compressed.
        return leastCompressSize <= 0 || BitmapUtils.getFileSize(
            context,
            path.toString()
        ) > leastCompressSize shl 10
    }

}

/*
 * Stream and file helpers copy bytes in fixed chunks and can XOR every byte with a shift or
 * transform each chunk through a callback. They report failure as false, null or an empty string
 * instead of throwing. Most of them take a close flag and close both streams in finally through
 * close, which swallows its own errors. Because XOR with the same byte twice restores the input,
 * data written with a shift reads back with the same shift.
 */
package com.gartano.zjz.utils

import com.gartano.zjz.utils.callback.ProgressUpdate
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer

object IOUtils {
    @JvmStatic
    fun copy(src: File, target: File, shift: Byte? = null): Boolean {
        var input: InputStream? = null
        return try {
            input = FileInputStream(src)
            copyByShift(input, FileOutputStream(target), true, shift)
        } catch (e: Exception) {
            e.printStackTrace()
            close(input)
            false
        }
    }

    /**
     * Each pass reads up to 1024 bytes, limits inputBuffer to that count and calls convert. When
     * convert returns a positive number, outputBuffer is written from its array start up to its
     * limit, so convert must leave the limit at the end of its output. Output for one chunk must
     * fit in 2048 bytes.
     */
    @JvmStatic
    fun copyByConvert(
        input: InputStream,
        output: OutputStream,
        close: Boolean = true,
        convert: (ByteBuffer, ByteBuffer) -> Int
    ): Boolean {
        return try {
            val inputBuffer = ByteBuffer.allocate(1024)
            val outputBuffer = ByteBuffer.allocate(2048)
            while (input.read(inputBuffer.array()).also { if (it != -1) inputBuffer.limit(it) } != -1) {
                if (convert(inputBuffer,outputBuffer) > 0){
                    output.write(outputBuffer.array(),outputBuffer.arrayOffset(),outputBuffer.limit())
                }
                inputBuffer.clear()
                outputBuffer.clear()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            if (close) {
                close(input)
                close(output)
            }
        }
    }

    /**
     * Only the n bytes of each read are XORed and written. For example, shift 0x0F turns 0x41 into
     * 0x4E and back again. Any exception is printed and gives false.
     */
    @JvmStatic
    fun copyByShift(input: InputStream, output: OutputStream, close: Boolean = true, shift: Byte? = null): Boolean {
        try {
            val buf = ByteArray(1024)
            var n = input.read(buf)
            while (n != -1) {
                shift?.also { buf.shift(shift,n) }
                output.write(buf,0,n)
                n = input.read(buf)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (close) {
                close(input)
                close(output)
            }
        }
        return false
    }

    /**
     * progress gets the running total, not the chunk size: a 20000-byte stream read in full 8 KB
     * chunks reports 8192, 16384, then 20000.
     */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream, close: Boolean = true,progress: ProgressUpdate? = null): Boolean {
        try {
            val bs = ByteArray(8 * 1024)
            var n: Int
            var total = 0;
            while (input.read(bs).also { n = it } != -1) {
                output.write(bs, 0, n)
                total += n
                progress?.onProgress(total)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (close) {
                close(input)
                close(output)
            }
        }
        return false
    }
    /**
     * Errors are swallowed so that a caller's finally still closes the second stream when the
     * first close fails.
     */
    @JvmStatic
    fun close(io: Closeable?) {
        try {
            io?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * copyByShift is told not to close anything; the input is closed here only when close is set,
     * and a failed copy gives null.
     */
    @JvmStatic
    fun readBytes(input: InputStream, close: Boolean, shift: Byte? = null): ByteArray?  {
        val arrayOutputStream = ByteArrayOutputStream()
        return try {
            if (copyByShift(input,arrayOutputStream, false, shift)) {
                arrayOutputStream.toByteArray()
            } else {
                null
            }
        } finally {
            if (close) {
                close(input)
                close(arrayOutputStream)
            }
        }
    }

    /**
     * Bytes are decoded as UTF-8, and a failed read gives an empty string, just as an empty stream
     * does.
     */
    @JvmStatic
    fun readInput(input: InputStream, close: Boolean, shift: Byte? = null): String {
        return readBytes(input, close, shift)?.let { String(it) } ?: ""

    }

    /**
     * The shift is applied to copyByShift's own read buffer, so the caller's array stays
     * unchanged.
     */
    @JvmStatic
    fun writeOut(input: ByteArray, output: OutputStream, close: Boolean, shift: Byte? = null): Boolean {
        return try {
            copyByShift(ByteArrayInputStream(input), output, false, shift)
        } finally {
            if (close) {
                close(output)
            }
        }
    }

    @JvmStatic
    fun writeFile(content:String,file:File,shift: Byte? = null) = writeFile(content.toByteArray(),file,shift)

    @JvmStatic
    fun writeFile(content: ByteArray, file: File, shift: Byte? = null): Boolean {
        // Gives false when the parent directory neither exists nor can be created.
        if (file.absoluteFile.parentFile?.exists() != true && file.absoluteFile.parentFile?.mkdirs() != true){
            return false
        }
        return try {
            writeOut(content,FileOutputStream(file),true,shift)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    @JvmStatic
    fun readFile(file: File,shift: Byte? = null): String {
        if (!file.exists()) return ""
        return try {
            readInput(FileInputStream(file),true,shift)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Unlike the other overloads, this never closes input, and it stops at the first read that
     * returns 0 or less.
     */
    @JvmStatic
    fun readBytes(input: InputStream): ByteArray? {
        val arrayOutputStream = ByteArrayOutputStream()
        return try {
            val bs = ByteArray(8*1024)
            var n = 0;
            while (input.read(bs).also { n = it } > 0) {
                arrayOutputStream.write(bs,0,n)
            }
            arrayOutputStream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads until bytes is full or a read returns 0 or -1, and returns the count: a 10-byte array
     * fed 4 then 6 bytes gives 10, while a 5-byte stream gives 5.
     */
    @JvmStatic
    fun readBytes(input: InputStream, bytes: ByteArray): Int {
        var totalCount = 0
        var diff = bytes.size - totalCount
        while (diff > 0) {
            val readCount = input.read(bytes, totalCount, diff)
            if (readCount > 0){
                totalCount += readCount
                diff = bytes.size - totalCount
            } else
                break
        }
        return totalCount
    }

    /**
     * value is null both after an exception and when the block itself returns null.
     */
    class Safe<R>(val value: R?)

    /**
     * Opens, runs block and closes; an exception from either gives a Safe with a null value.
     */
    @JvmStatic
    fun <C : Closeable, R> useSafe(open: () -> C, block: (C) -> R): Safe<R> {
        return try {
            Safe(open().use(block))
        } catch (e: Exception) {
            e.printStackTrace()
            Safe(null)
        }
    }



}

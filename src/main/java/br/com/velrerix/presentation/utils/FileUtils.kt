/*
 * File helpers for camera photos: createImageFile makes the empty target file, and encodeToBase64
 * reads a whole file into one base64 line.
 */
package br.com.velrerix.presentation.utils

import android.content.Context
import android.os.Environment
import android.util.Base64
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    /**
     * The file's bytes as base64 text with no line breaks.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun encodeToBase64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

    /**
     * A new empty JPEG file in the app's pictures folder, named after the current time, for the
     * camera to write into.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // The name only goes down to the second; createTempFile adds a random part, so two files
        // made in the same second stay apart.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable, and createTempFile
        // then uses the system temporary directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
}

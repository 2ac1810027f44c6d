/*
 * Logs at debug and error level under class-name tags. makeLogTag and getLogger return the same
 * tag string as tagOf, not a logger object.
 */
package br.com.velrerix.util

import android.util.Log

/**
 * Thin wrapper over android.util.Log; a tag is the class's simple name.
 */
object AppLogger {

    @JvmStatic
    fun tagOf(clazz: Class<*>): String = clazz.simpleName

    @JvmStatic
    fun makeLogTag(clazz: Class<*>): String = tagOf(clazz)

    @JvmStatic
    fun getLogger(clazz: Class<*>): String = tagOf(clazz)

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}

/*
 * Lets Retrofit services declare String as a response type and receive the raw body text.
 */
package br.com.velrerix.core.network.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converts a String body to its raw text and declines every other type. Added after Gson, it only
 * sees the types that Gson declines.
 */
class ResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (type == String::class.java) {
            // string() reads the whole body into memory, decoding it with the charset named in the
            // Content-Type header.
            Converter<ResponseBody, String> { it.string() }
        } else {
            // Null tells Retrofit to try the next converter factory.
            null
        }
    }
}

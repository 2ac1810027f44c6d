/*
 * OkHttp interceptor that adds channel, app id and version headers to each request it handles. It
 * then adds one identity header read from stored preferences before passing the request on down
 * the chain.
 */
package br.com.velrerix.network.headers

import br.com.velrerix.util.PreferencesWrapper
import br.com.velrerix.util.isNotNullOrBlank
import okhttp3.Interceptor
import okhttp3.Response
import org.apache.commons.lang.StringUtils

class AuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val preferences = PreferencesWrapper.getInstance()

        // header() replaces any earlier value with the same name, and method() keeps the original
        // method and body.
        val requestBuilder = original
                .newBuilder()
                .header("Channel", "android")
                .header("AppId", preferences.appId)
                .header("Version", "1.21.1.0")
                .method(original.method, original.body)

        val authorization = preferences.getString("PREFERENCES_AUTHORIZATION_KEY")
        val tertiaryGroupId = preferences.getString("PREFERENCES_TERTIARY_GROUP_ID")

        // Authorization takes priority. The TertiaryGroup header is added only when no non-blank
        // authorization value is stored, so this interceptor adds at most one of the two.
        if (StringUtils.isNotBlank(authorization)) {
            requestBuilder.header("Authorization", authorization)
        }
        else if (tertiaryGroupId.isNotNullOrBlank) {
            requestBuilder.header("TertiaryGroup", tertiaryGroupId)
        }

        return chain.proceed(requestBuilder.build())
    }
}

/*
 * Wraps suspend network calls so failures come out in one shape. safeApiCall returns a Result for
 * repository methods, while safeApiFlowCall rethrows for flows. Both read an error status's
 * message through ErrorParser.
 */
package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import br.com.velrerix.util.AppLogger
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

private const val TAG = "SafeApiCall"

/**
 * Runs one request and turns a failure into a Result.Error: no connection gives NETWORK, an error
 * status gives HTTP with its code and the server's message, anything else GENERIC.
 */
suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        Result.Error(Result.Error.Type.NETWORK)
    } catch (e: HttpException) {
        // With no response attached the error carries no message; otherwise e.message(), the
        // status text, is the fallback when the body has no message.
        Result.Error(Result.Error.Type.HTTP, e.code(), e.response()?.let { ErrorParser.parse(it, e.message()) })
    } catch (e: Exception) {
        AppLogger.error(TAG, e.toString())
        Result.Error(Result.Error.Type.GENERIC)
    }
}

/**
 * For a flow builder: the block emits its own values, and a failure is logged and rethrown to the
 * collector, whose catch operator handles it; an error status carries the server's message.
 */
suspend fun safeApiFlowCall(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        if (e !is CancellationException) {
            AppLogger.error(TAG, e.toString())
        }
        throw if (e is HttpException) {
            // The new Exception takes the server's message, or the status text when there is no
            // response, and keeps the HttpException as its cause.
            Exception(e.response()?.let { ErrorParser.parse(it, e.message()).error.message } ?: e.message(), e)
        } else {
            e
        }
    }
}

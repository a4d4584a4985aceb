/*
 * Turns an ApiError into a standard exception that keeps the error's message, with the exception
 * class chosen by the numeric error code. The errorTypes table maps codes to classes, and
 * toException looks the code up there and builds the matching exception.
 */
package app.errors

import status.ApiError
import android.os.RemoteException
import java.io.IOException
import kotlin.reflect.KClass

object ErrorMapper {
    val errorTypes: Map<Int, KClass<out Throwable>> = mapOf(
        1 to UnsupportedOperationException::class,
        2 to UnsupportedOperationException::class,
        3 to UnsupportedOperationException::class,
        4 to SecurityException::class,

        10000 to SecurityException::class,
        10001 to SecurityException::class,
        10002 to IllegalArgumentException::class,
        10003 to SecurityException::class,
        10004 to SecurityException::class,
        10005 to RemoteException::class,
        10006 to IOException::class,
        10007 to RemoteException::class,
        10008 to RemoteException::class,
        10010 to RemoteException::class
    )

    /**
     * A code missing from the table gives null and falls to the else branch, as do codes mapped to
     * UnsupportedOperationException. For example, code 9999 gives UnsupportedOperationException
     * and code 10006 gives IOException.
     */
    fun toException(error: ApiError): Exception = when (errorTypes[error.code]) {
        SecurityException::class -> SecurityException(error.message)
        IllegalArgumentException::class -> IllegalArgumentException(error.message)
        IOException::class -> IOException(error.message)
        RemoteException::class -> RemoteException(error.message)
        else -> UnsupportedOperationException(error.message)
    }
}

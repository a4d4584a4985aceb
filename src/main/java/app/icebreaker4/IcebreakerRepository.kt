/*
 * Reads, updates and resets one icebreaker document through IcebreakerApi and turns each response
 * into SuccessResult or Failure. Every path is two string resources joined together: a shared
 * collection prefix plus a doc or reset suffix. In each method, coroutine cancellation is rethrown
 * and any other exception becomes Failure(e).
 */
package app.icebreaker4

import com.zalnerix.R
import android.content.Context
import api.icebreaker.IcebreakerApi
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import app.common.support.getStringResource as getResourceString
import kotlin.coroutines.cancellation.CancellationException

class IcebreakerRepository(private val context: Context, private val icebreakerApi: IcebreakerApi) {

    /**
     * Succeeds only on HTTP 200. Any other code gives a Failure holding a bare Throwable.
     */
    suspend fun ping(): Result<Unit> {
        try {
            val resetValue = context.getResourceString(R.string.FirebaseColSPortales) + context.getString(R.string.IcebreakerReset)
            val post = icebreakerApi.resetIcebreaker(resetValue).await()
            return if (post.code() == 200) {SuccessResult(Unit)} else {Failure(Throwable())}
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(e)
        }
    }

    suspend fun getIcebreaker(): Result<IcebreakerDto>{
        try {
            val valueDoc = context.getResourceString(R.string.FirebaseColSPortales) + context.getString(R.string.IcebreakerDoc)
            val post = icebreakerApi.getIcebreaker(valueDoc).await()
            // The status code is not checked. A missing body throws NullPointerException, which
            // the catch below turns into Failure.
            return SuccessResult(post.body()!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(e)
        }
    }

    suspend fun postIcebreaker(icebreakerDto: IcebreakerDto): Result<Unit> {
        try {
            val valueDoc = context.getResourceString(R.string.FirebaseColSPortales) + context.getString(R.string.IcebreakerDoc)
            val post = icebreakerApi.updateIcebreaker(valueDoc, icebreakerDto).await()
            return if (post.code() == 200) {SuccessResult(Unit)} else {
                val result = Throwable()
                val gson = Gson()
                // Parses the error JSON and keeps its first entry. With no error body, Gson
                // returns null. That null, or an empty errors list, throws here and ends in
                // Failure(e).
                val er = gson.fromJson(post.errorBody()?.string(), ErrorArray::class.java)
                val error = er.errors[0]
                Failure(error, result)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(e)
        }
    }
}

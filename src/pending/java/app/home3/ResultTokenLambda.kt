/*
 * Passes the result token unchanged to centersRepository.sendResultToken.
 */
package app.home3

suspend fun HomeViewModel.resultTokenLambda(resultToken: String) {
    centersRepository.sendResultToken(resultToken)
}

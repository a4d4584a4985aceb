/*
 * Sealed set of destinations: a subscription that carries a string id, or a single shared
 * credits-pack object.
 */
package com.zalnerix.common.entities.uimodel.services

sealed class BookWebDestination {
    class ShowSubscription(val id: String) : BookWebDestination()
    object ShowCreditsPack : BookWebDestination()
}

/*
 * Wraps the list of CustomerAccessError entries under a single errors field.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessErrorArray(
    var errors: List<CustomerAccessError>
)

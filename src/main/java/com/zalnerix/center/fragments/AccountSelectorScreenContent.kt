/*
 * Draws a padded column with a title, then one clickable block for each account in list order,
 * then two text buttons. Each click only calls the matching lambda, so the caller decides what
 * choosing, adding or dismissing does.
 */
package com.zalnerix.center.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.center.R
import com.zalnerix.common.entities.api.login.Account

/**
 * The account selector: one row per account (name, centre; the current one marked), a button to
 * sign in with another account and one to close.
 */
@Composable
fun AccountSelectorScreenContent(
    itemUser: List<Account>,
    currentUser: Account?,
    newAccount: () -> Unit,
    onDismiss: () -> Unit,
    onItemRowPressed: (Account) -> Unit
) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.account_selector_title))
        // An empty list leaves only the title and the two buttons.
        itemUser.forEach { account ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { onItemRowPressed(account) }
                    .padding(vertical = 8.dp)
            ) {
                Text(account.name)
                Text(account.centerName)
                // Accounts are matched by token, not by object identity, so two accounts with the
                // same token would both be marked. A null currentUser makes the right side null,
                // so a row is marked then only if that account's token is also null.
                if (account.token == currentUser?.token) {
                    Text(stringResource(R.string.account_selector_current))
                }
            }
        }
        TextButton(onClick = newAccount) { Text(stringResource(R.string.account_selector_new_account)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.general_close)) }
    }
}

package com.zalnerix.common.entities.api.wallet

/** "memberInfo" of the wallet; nothing in the app reads its fields yet. */
class WalletMemberInfo

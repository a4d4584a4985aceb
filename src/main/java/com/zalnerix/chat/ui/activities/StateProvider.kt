package com.zalnerix.chat.ui.activities

/**
 * The call state source VideoCallActivity resolves lazily from Koin. The activity never reads it,
 * and nothing says what it provides, so it declares no members.
 */
interface StateProvider

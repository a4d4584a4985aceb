package app.ui3

/** The enum whose entries app.chat.nav.ChatEntries caches for its when-mappings; no file of the tree names a value. */
enum class EntryType

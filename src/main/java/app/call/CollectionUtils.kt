package app.call

/** The first state of ChatProfessionalsViewModel's flow; the code reads no member of it. */
class CollectionUtils

package common

/**
 * The member's answer to the home's face recognition prompt. Every answer but CONFIGURE is stored
 * by its ordinal in the face recognition preferences, and the prompt is not offered again once the
 * stored value is 2 (NEVER, the value a completed set-up stores too).
 */
enum class FaceRecognitionDialogAction {
    CONFIGURE,
    LATER,
    NEVER,
}

package app.ui3

/** Diary card that an opened link asks the diary to scroll to. */
enum class ChatScreenViewModel {
    YOUR_DIARY,
    TRAINING_PLAN,
    WEIGHT,
    DIET
}

package app.chat;

import androidx.lifecycle.ViewModel;

/**
 * Base of the chat's own view models (NewChatViewModel); it holds nothing itself.
 */
public abstract class BaseViewModel extends ViewModel {
}

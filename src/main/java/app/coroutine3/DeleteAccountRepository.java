package app.coroutine3;

/**
 * The deletion of the member's account, held by DeleteAccountViewModel (ui.settings). No call on it
 * is known yet: the screen only asks for confirmation (DeleteAccountClickListener).
 */
public class DeleteAccountRepository {
}

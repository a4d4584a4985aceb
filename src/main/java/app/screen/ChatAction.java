package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * DialogScreenConfig's default callbacks (written from its constructor, which substitutes them for
 * defaulted button, close and back actions): a button that was given no action does nothing.
 */
public final class ChatAction implements Function0<Unit> {
    public static final ChatAction DEFAULT_ON_CLICK_BUTTON_2 = new ChatAction();
    public static final ChatAction DEFAULT_ON_CLICK_BUTTON_3 = new ChatAction();
    public static final ChatAction DEFAULT_ON_CLICK_CLOSE = new ChatAction();
    public static final ChatAction DEFAULT_ON_CLICK_BACK = new ChatAction();

    private ChatAction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

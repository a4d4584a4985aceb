package app.ui.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ToolbarConfig's default callbacks (written from its constructor, which substitutes them for a
 * defaulted onClickBack / onClickClose): a toolbar button that was given no action does nothing.
 */
public final class DefaultIcons implements Function0<Unit> {
    public static final DefaultIcons ON_CLICK_BACK = new DefaultIcons();
    public static final DefaultIcons ON_CLICK_CLOSE = new DefaultIcons();

    private DefaultIcons() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

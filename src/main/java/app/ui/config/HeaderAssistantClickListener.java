/*
 * Sends a view click to one of the callbacks stored in a HeaderAssistantConfig. The callback is
 * chosen by the action code fixed at construction, and the listener only reads the config.
 */
package app.ui.config;

import android.view.View;

public final class HeaderAssistantClickListener implements View.OnClickListener {
    public final int action;
    public final HeaderAssistantConfig headerAssistantConfig;

    public HeaderAssistantClickListener(HeaderAssistantConfig headerAssistantConfig, int action) {
        this.action = action;
        this.headerAssistantConfig = headerAssistantConfig;
    }

    // action 0 runs the left icon callback, 1 the right icon callback, anything else the edit photo callback
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.headerAssistantConfig.onClickLeftIcon.invoke();
                return;
            case 1:
                this.headerAssistantConfig.onClickRightIcon.invoke();
                return;
            // No action code reaches onClickWallet from this listener.
            default:
                this.headerAssistantConfig.onClickEditPhoto.invoke();
                return;
        }
    }
}

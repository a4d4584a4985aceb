/*
 * Forwards a click to one of the two callbacks in VideoCallComponentConfig, passing idRoom: type 0
 * cancels and any other type accepts.
 */
package chat.ui.listeners;

import android.view.View;

public final class VideoCallClickListener implements View.OnClickListener {

    public final int type;
    public final VideoCallComponentConfig config;


    public VideoCallClickListener(VideoCallComponentConfig config, int type) {
        this.type = type;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {

        switch (type){
            case 0: config.cancelListener.invoke(config.idRoom); break;
            default: config.acceptListener.invoke(config.idRoom); break;
        }

    }
}

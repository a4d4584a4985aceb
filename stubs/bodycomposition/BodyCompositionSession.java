// Stand-in for the scale SDK's bodycomposition.BodyCompositionSession (the body-composition scale's Bluetooth SDK, not served by any registry): the member's data a body-composition estimate uses, and the listener that gets the session's readings.
package bodycomposition;

import android.app.Application;
import com.besthealth.bhBodyComposition120.BhSex;

public final class BodyCompositionSession {
    public final Application application;
    public final int age;
    public final int height;
    public final BhSex sex;
    /** BhPeopleType ordinal. */
    public final int peopleType;
    public final SessionListener listener;
    public boolean started;

    public BodyCompositionSession(Application application, int age, int height, BhSex sex, int peopleType, SessionListener listener) {
        this.application = application;
        this.age = age;
        this.height = height;
        this.sex = sex;
        this.peopleType = peopleType;
        this.listener = listener;
    }
}

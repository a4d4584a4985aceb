/*
 * Holds two shared NavRoute constants, configFaceRecognition and resetFaceRecognition, each built
 * with 6 and null.
 */
package app.face;

import app.navigation.NavRoute;

public abstract class FaceRecognitionActions {
    public static final NavRoute configFaceAction = new NavRoute(6, "configFaceRecognition", null);
    public static final NavRoute resetFaceAction = new NavRoute(6, "resetFaceRecognition", null);
}

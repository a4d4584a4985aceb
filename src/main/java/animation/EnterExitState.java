/*
 * Three ordered phases of content moving through an enter/exit transition.
 */
package animation;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}

/*
 * Wraps a reference to the sign-up form fragment in an immutable holder.
 */
package signup;

public final class SignUpFragmentHolder {

    public final SignUpFormFragment fragment;

    public SignUpFragmentHolder(SignUpFormFragment fragment) {
        this.fragment = fragment;
    }
}

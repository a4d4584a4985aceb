// Stand-in for the shrunk result of the code-scanner contract (its library is not in the build): the scanned text a.
package i8;

public final class r_2 {
    public final String a;

    public r_2(String a) {
        this.a = a;
    }
}

package obsalin;

/** The screen listing the obsa-lin templates, as its adapter is given it; rows cast it back to open one. */
public interface ObsaLinListener {
}

// Bridge: shrunk name of coil.decode.ImageSource.Metadata (the base of an image source's metadata); hands on to it.
package qi;

public abstract class f_2 extends coil.decode.ImageSource.Metadata {
}

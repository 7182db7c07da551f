/*
 * Static bit helpers on int flags: one sets bit 7 (value 128), and two isolate bit 7 or bit 6
 * (value 64).
 */
package unnamed;

public abstract class ByteBitUtils {
    public static int setHighBit(int flags) {
        return flags | 128;
    }

    public static int maskHighBit(int flags) {
        // Returns the masked value, not a boolean, so maskHighBit(192) gives 128.
        return flags & 128;
    }

    public static int maskBit6(int flags) {
        return flags & 64;
    }
}

/*
 * Static factories for MediaCodec crypto patterns and a comparator-ordered PriorityQueue, plus an
 * empty method.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class MediaCodecHelper {
    public static MediaCodec.CryptoInfo.Pattern createEmptyCryptoPattern() {
        // A 0/0 pattern encrypts no blocks and skips none, the same values createCryptoPattern(0,
        // 0) gives.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(
            final int encryptedBlocks,
            final int skippedBlocks
    ) {
        return new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, skippedBlocks);
    }

    public static PriorityQueue createPriorityQueue(final Comparator comparator) {
        // Uses the default initial capacity; the comparator alone decides order, with its least
        // element at the head.
        return new PriorityQueue(comparator);
    }

    public static void noOp() {
    }
}

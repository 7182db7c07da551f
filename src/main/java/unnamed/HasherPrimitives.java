/*
 * Gives one static entry point per primitive kind for feeding data into a Guava Hasher. Each
 * method forwards to the matching suffixed put method on the hasher and returns its result typed
 * as PrimitiveSink. Because the same hasher state is updated in call order, the sequence of calls
 * determines the final hash input.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class HasherPrimitives {
   public static PrimitiveSink putBoolean(Hasher hasher, boolean value) {
      return hasher.putBoolean_2(value);
   }

   public static PrimitiveSink putByte(Hasher hasher, byte value) {
      return hasher.putByte_2(value);
   }

   public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer buffer) {
      return hasher.putBytes_4(buffer);
   }

   public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes) {
      return hasher.putBytes_2(bytes);
   }

   /**
    * The offset and length select a slice of the array; they are passed on unchecked here.
    */
   public static PrimitiveSink putBytesRange(Hasher hasher, byte[] bytes, int offset, int length) {
      return hasher.putBytes_3(bytes, offset, length);
   }

   public static PrimitiveSink putChar(Hasher hasher, char value) {
      return hasher.putChar_2(value);
   }

   public static PrimitiveSink putDouble(Hasher hasher, double value) {
      return hasher.putDouble_2(value);
   }

   public static PrimitiveSink putFloat(Hasher hasher, float value) {
      return hasher.putFloat_2(value);
   }

   public static PrimitiveSink putInt(Hasher hasher, int value) {
      return hasher.putInt_2(value);
   }

   public static PrimitiveSink putLong(Hasher hasher, long value) {
      return hasher.putLong_2(value);
   }

   public static PrimitiveSink putShort(Hasher hasher, short value) {
      return hasher.putShort_2(value);
   }

   /**
    * Unlike putUnencodedChars, this takes a charset, so the same text can yield different hash
    * input under different charsets.
    */
   public static PrimitiveSink putString(Hasher hasher, CharSequence sequence, Charset charset) {
      return hasher.putString_2(sequence, charset);
   }

   /**
    * No charset is given, so the characters are handed over without any encoding step chosen by
    * the caller.
    */
   public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence sequence) {
      return hasher.putUnencodedChars_2(sequence);
   }
}

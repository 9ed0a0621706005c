package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzve;

/**
 * Utility methods that decode multi-byte UTF-8 sequences into chars.
 */
public abstract class Utf8Decoders {

  /**
   * Decodes a two-byte UTF-8 sequence.
   */
  public static void decodeTwoByte(byte byte1, byte byte2, char[] resultArr, int resultPos)
      throws zzve {
    // Lead bytes 0xC0 and 0xC1 could only encode overlong ASCII, so anything below 0xC2 is
    // rejected, including stray continuation bytes.
    if (byte1 < (byte) 0xC2 || isNotContinuation(byte2)) {
      throw new zzve("Protocol message had invalid UTF-8.");
    }
    // The result has at most 11 bits, so it always fits in one char.
    resultArr[resultPos] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
  }

  /**
   * Decodes a three-byte UTF-8 sequence.
   */
  public static void decodeThreeByte(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos)
      throws zzve {
    // 0xE0 followed by a byte below 0xA0 would be overlong. 0xED followed by 0xA0 or above would
    // encode a surrogate, U+D800..U+DFFF.
    if (isNotContinuation(byte2)
        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
        || isNotContinuation(byte3)) {
      throw new zzve("Protocol message had invalid UTF-8.");
    }
    resultArr[resultPos] =
        (char)
            (((byte1 & 0x0F) << 12)
                | ((byte2 & 0x3F) << 6)
                | (byte3 & 0x3F));
  }

  /**
   * Decodes a four-byte UTF-8 sequence into a surrogate pair.
   */
  public static void decodeFourByte(
      byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
      throws zzve {
    if (isNotContinuation(byte2)
        // rejects lead bytes and second bytes outside the four-byte range
        || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
        || isNotContinuation(byte3)
        || isNotContinuation(byte4)) {
      throw new zzve("Protocol message had invalid UTF-8.");
    }
    int codepoint =
        ((byte1 & 0x07) << 18)
            | ((byte2 & 0x3F) << 12)
            | ((byte3 & 0x3F) << 6)
            | (byte4 & 0x3F);
    // Example: U+1F600 gives a high surrogate of 0xD83D and a low surrogate of 0xDE00.
    resultArr[resultPos] = (char) ((codepoint >>> 10) + UNICODE_HIGH_BEGIN);
    resultArr[resultPos + 1] = (char) ((codepoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
  }

  /** Returns true if the given byte is not a UTF-8 trailing (continuation) byte. */
  public static boolean isNotContinuation(byte code) {
    // Continuation bytes 0x80..0xBF are -128..-65 as signed bytes. Anything larger, ASCII
    // included, is not a continuation byte.
    return code > (byte) 0xBF;
  }

  /** Returns true if the given byte is an ASCII byte. */
  public static boolean isAscii(byte code) {
    return code >= 0;
  }

  /**
   * Folds the usual subtraction of 0x10000 into the offset, so codepoint >>> 10 can be added
   * directly.
   */
  private static final int UNICODE_HIGH_BEGIN = 0xD800 - (0x10000 >>> 10);
}

package unnamed;

import com.google.android.gms.internal.auth.zzef;

/**
 * Provides a function for escaping binary blobs in protocol buffer text format.
 */
public abstract class TextFormatEscaper {
  /**
   * Escapes bytes in the format used in protocol buffer text format, which is the same as the
   * format used for C string literals.  All bytes that are not printable 7-bit ASCII characters
   * are escaped, as well as backslash, single-quote, and double-quote characters.  Characters for
   * which no defined short-hand escape sequence is defined will be escaped using 3-digit octal
   * sequences.
   *
   * @param input the bytes to escape.
   * @return An escaped text buffer.
   */
  public static String escape(final zzef input) {
    // Capacity is the input length, which is the smallest possible output. Escapes grow the
    // builder past it.
    final StringBuilder builder = new StringBuilder(input.zzd());
    for (int i = 0; i < input.zzd(); i++) {
      final byte b = input.zza(i);
      switch (b) {
        // Java does not recognize \a or \v, apparently.
        case 0x07:
          builder.append("\\a");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 0x0b:
          builder.append("\\v");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case '\'':
          builder.append("\\\'");
          break;
        case '"':
          builder.append("\\\"");
          break;
        default:
          // Java bytes are signed, so 0x80..0xFF arrive negative, fail this range test and fall to
          // the octal branch.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            // Each digit is masked, so the sign-extended int still yields correct octal. For
            // example, byte 0xE9 (-23) becomes \351.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }
}

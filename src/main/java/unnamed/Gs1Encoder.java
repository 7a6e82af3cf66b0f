/*
 * Writes a GTIN element as text: the (01) prefix, a leading 9, twelve digits read as four 10-bit
 * groups from the bit stream, and a mod-10 check digit over the thirteen digits after the prefix.
 */
package unnamed;

public abstract class Gs1Encoder extends AbstractGs1Decoder {
  public final void appendGtin14(int prefix, StringBuilder builder) {
    builder.append("(01)");
    int start = builder.length();
    builder.append('9');
    appendCheckDigits(builder, prefix, start);
  }

  public final void appendCheckDigits(StringBuilder builder, int offset, int start) {
    for (int i = 0; i < 4; ++i) {
      int triple =
          AiDecoder.readBits(offset + i * 10, 10, (BitStream) ((AiDecoder) aiDecoder).stream);
      // Each group is zero-padded to three digits, so 7 becomes 007 and 45 becomes 045.
      if (triple / 100 == 0) {
        builder.append('0');
      }

      if (triple / 10 == 0) {
        builder.append('0');
      }

      builder.append(triple);
    }

    int sum = 0;

    // Digits at even offsets from start weigh 3 and the rest weigh 1; a sum of 87 gives check 3,
    // and a sum of 90 gives 10, which is written as 0.
    for (int i = 0; i < 13; ++i) {
      int digit = builder.charAt(i + start) - 48;
      sum += (i & 1) == 0 ? digit * 3 : digit;
    }

    int check = 10 - sum % 10;
    if (check == 10) {
      check = 0;
    }

    builder.append(check);
  }

  public Gs1Encoder(BitStream stream) {
    super(stream);
  }
}

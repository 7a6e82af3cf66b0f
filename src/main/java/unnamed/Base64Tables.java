package unnamed;

public abstract class Base64Tables {
   public static final byte[] alphabet;

   static {
      // Touches the byte data class so it is initialized before the tables.
      ByteData empty = ByteData.EMPTY;
      // Standard Base64 alphabet: a 6-bit value from 0 to 63 indexes the character it encodes.
      alphabet = ByteDataFactory.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
      // URL-safe alphabet; the result is not kept.
      ByteDataFactory.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}

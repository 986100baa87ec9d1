package unnamed;

public final class qb0 {
   /**
    * Okio's range check: throws when offset and count don't lie within size.
    */
   public static void q(long size, long offset, long count) {
      if ((offset | count) < 0L || offset > size || size - offset < count) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
      }
   }
}

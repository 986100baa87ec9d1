package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class qb0 {
   /**
    * Okio's range check: throws when offset and count don't lie within size.
    */
   public static void q(long size, long offset, long count) {
      if ((offset | count) < 0L || offset > size || size - offset < count) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
      }
   }

   // Stand-in members: material3's Checkbox (a) and foundation's tap gesture (y).
   public static void a(boolean checked, Function1 onCheckedChange, fn0 modifier, boolean enabled, wg colors, Composer composer, int changed) {
      Node.open(composer, modifier, "Checkbox", null, enabled, checked, () -> onCheckedChange.invoke(!checked));
      composer.endNode();
   }

   public static fn0 y(fn0 modifier, Function1 onTap) {
      return modifier.with(node -> node.onTap = onTap);
   }
}

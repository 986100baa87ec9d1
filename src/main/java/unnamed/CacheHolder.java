/*
 * Keeps a fixed jx source and two volatile slots, both null until assigned.
 */
package unnamed;

public final class CacheHolder {
   public volatile s8 primary;
   public final jx source;
   public volatile zb secondary;

   public CacheHolder(jx source) {
      this.source = source;
   }
}

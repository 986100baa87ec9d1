/*
 * Carries an optional CancellationException. Two shared instances are built at class load unless
 * n0.g is set, in which case both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelSignal {
   public static CancelSignal NOT_CANCELLED;
   public static CancelSignal CANCELLED;
   /**
    * Null in both shared instances.
    */
   public final CancellationException exception;

   static {
      if (n0.g) {
         NOT_CANCELLED = null;
         CANCELLED = null;
      } else {
         NOT_CANCELLED = new CancelSignal(false, null);
         CANCELLED = new CancelSignal(true, null);
      }

   }

   public CancelSignal(boolean cancelled, CancellationException exception) {
      this.exception = exception;
   }
}

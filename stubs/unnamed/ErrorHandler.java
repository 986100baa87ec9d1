package unnamed;

// Stand-in for a library's error callback.
public final class ErrorHandler {
   public Throwable error;

   public void n(Throwable error) {
      this.error = error;
   }
}

package unnamed;

// Stand-in for a library's error callback.
public final class ErrorHandler {
   public Throwable error;

   public void onError(Throwable error) {
      this.error = error;
   }
}

/*
 * Wraps the delete run that waits for a confirmation result.
 */
package unnamed;

/**
 * Marks the delete run that waits for a confirmation's result.
 */
public final class ResultHolder {
   public final ChunkResult run;

   public ResultHolder(ChunkResult run) {
      this.run = run;
   }
}

/*
 * Describes one delete run: every id, trash or permanent removal, and the ids split into chunks
 * that Android confirms one at a time.
 */
package unnamed;

import java.util.List;

/**
 * A delete run: the ids, the delete mode and the ids in chunks, each confirmed on its own.
 */
public final class ChunkResult {
   public final List<String> ids;
   public final SelectionResult mode;
   public final List<List<String>> chunks;

   public ChunkResult(List<String> ids, SelectionResult mode, List<List<String>> chunks) {
      this.ids = ids;
      this.mode = mode;
      this.chunks = chunks;
   }
}

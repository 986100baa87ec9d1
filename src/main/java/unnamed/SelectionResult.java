/*
 * The two ways a delete run can remove photos, each labelled.
 */
package unnamed;

/**
 * How the selection is deleted.
 */
public enum SelectionResult {
   TRASH("Move to trash"),
   DELETE("Delete permanently");

   public final String label;

   SelectionResult(String label) {
      this.label = label;
   }
}

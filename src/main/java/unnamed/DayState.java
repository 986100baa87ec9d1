/*
 * The three orders a day's photos can be sorted in; PhotoCleanerApp.sorted applies them.
 */
package unnamed;

/**
 * The order of a day's photos.
 */
public enum DayState {
   NEWEST("Newest first"),
   OLDEST("Oldest first"),
   LARGEST("Largest first");

   public final String label;

   DayState(String label) {
      this.label = label;
   }
}

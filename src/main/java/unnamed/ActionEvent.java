/*
 * The two things a tap on a day's photo can do, each labelled.
 */
package unnamed;

/**
 * What tapping a photo in a day does.
 */
public enum ActionEvent {
   PREVIEW("Open the preview"),
   SELECT("Toggle selection");

   public final String label;

   ActionEvent(String label) {
      this.label = label;
   }
}

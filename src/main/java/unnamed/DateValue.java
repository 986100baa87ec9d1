/*
 * The two photo timestamps days can be grouped and shown by.
 */
package unnamed;

/**
 * The date a photo is grouped and shown by.
 */
public enum DateValue {
   DATE_TAKEN("Date taken"),
   DATE_MODIFIED("Date modified");

   public final String label;

   DateValue(String label) {
      this.label = label;
   }
}

/*
 * Three phases, with ordinal order Initial, Main, Final.
 */
package unnamed;

public enum LoadPhase {
   Initial,
   Main,
   Final;
}

package unnamed;

/** Stand-in for protobuf's field types. */
public enum uq1 {
   STRING,
   MESSAGE
}

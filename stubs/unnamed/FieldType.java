package unnamed;

/** Stand-in for protobuf's field types. */
public enum FieldType {
   STRING,
   MESSAGE
}

package unnamed;

// Stand-in for foundation's Arrangement.
public class Arrangement {
}

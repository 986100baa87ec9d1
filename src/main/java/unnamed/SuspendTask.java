package unnamed;

/**
 * Single abstract method, so implementations can be written as lambdas.
 */
public interface SuspendTask {
   Object execute(i10 receiver, on continuation);
}

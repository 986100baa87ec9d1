// Stand-in for Compose UI's Modifier: a chain of settings applied to a node in order.
package unnamed;

import java.util.function.Consumer;

public class fn0 {
   final fn0 first, second;
   final Consumer<Node> set;

   fn0(fn0 first, fn0 second, Consumer<Node> set) {
      this.first = first;
      this.second = second;
      this.set = set;
   }

   fn0() {
      this(null, null, null);
   }

   // then
   public fn0 c(fn0 other) {
      return new fn0(this, other, null);
   }

   fn0 with(Consumer<Node> set) {
      return new fn0(this, null, set);
   }

   void apply(Node node) {
      if (first != null) {
         first.apply(node);
      }
      if (second != null) {
         second.apply(node);
      }
      if (set != null) {
         set.accept(node);
      }
   }
}

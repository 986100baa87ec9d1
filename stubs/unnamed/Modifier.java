// Stand-in for Compose UI's Modifier: a chain of settings applied to a node in order.
package unnamed;

import java.util.function.Consumer;

public class Modifier {
   final Modifier first, second;
   final Consumer<Node> set;

   Modifier(Modifier first, Modifier second, Consumer<Node> set) {
      this.first = first;
      this.second = second;
      this.set = set;
   }

   Modifier() {
      this(null, null, null);
   }

   /**
    * Settings are applied straight to the node, depth first, on apply, where Compose turns
    * modifier elements into nodes.
    */
   public Modifier then(Modifier other) {
      return new Modifier(this, other, null);
   }

   Modifier with(Consumer<Node> set) {
      return new Modifier(this, null, set);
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

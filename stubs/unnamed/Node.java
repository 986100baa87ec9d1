// Stand-in for Compose UI's layout node: one node of the screen tree, with finding, input and a text dump.
package unnamed;

import android.graphics.PointF;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Node {
   public String kind = "Root", text, tag;
   public boolean enabled = true, checked;
   public Function0 onClick;
   public Function1 onTap, onDoubleTap, layer;
   public Function2 onTransform;
   public float scaleX = 1, scaleY = 1, translationX, translationY;
   public final List<Node> children = new ArrayList<>();

   static final Function2<Node, List<Object>, Unit> SET = (n, p) -> {
      n.kind = (String)p.get(0);
      n.text = (String)p.get(1);
      n.enabled = (Boolean)p.get(2);
      n.checked = (Boolean)p.get(3);
      n.onClick = (Function0)p.get(4);
      return Unit.INSTANCE;
   };

   // Opens a widget node and sets it; the caller adds content and calls endNode.
   static void open(Composer c, Modifier m, String kind, String text, boolean enabled, boolean checked, Function0 onClick) {
      // Only the node's fields are recorded; nothing is measured, laid out or drawn, unlike a real
      // layout node.
      c.startReusableNode();
      if (c.getInserting()) {
         c.createNode(NodeFactory.constructor);
      } else {
         c.useNode();
      }
      NodeUpdater.set(SET, c, Arrays.asList(kind, text, enabled, checked, onClick));
      NodeUpdater.set(q2.setModifier, c, m == null ? EmptyModifier.INSTANCE : m);
   }

   // The first node, depth first, whose kind, text or tag is s; null if none.
   public Node find(String s) {
      if (s.equals(kind) || s.equals(text) || s.equals(tag)) {
         return this;
      }
      for (Node child : children) {
         Node found = child.find(s);
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   public void click() {
      if (enabled) {
         onClick.invoke();
      }
   }

   public void tap() {
      // Always passes a zero point, not the tap position that Compose hands the handler.
      onTap.invoke(new PointF());
   }

   public void doubleTap() {
      onDoubleTap.invoke(new PointF());
   }

   public void transform(float panX, float panY, float zoom) {
      onTransform.invoke(new PointF(panX, panY), zoom);
   }

   // One line: kind, text, tag, state and, drawing the layer, its scale and translation.
   @Override
   public String toString() {
      String s = kind + (text == null ? "" : " \"" + text + "\"") + (tag == null ? "" : " [" + tag + "]")
            + (enabled ? "" : " disabled") + (checked ? " checked" : "");
      if (layer != null) {
         layer.invoke(this);
         s += " scale=" + scaleX + "," + scaleY + " translation=" + translationX + "," + translationY;
      }
      return s;
   }

   public String dump() {
      StringBuilder b = new StringBuilder(this + "\n");
      for (Node child : children) {
         b.append(child.dump().replaceAll("(?m)^", "  "));
      }
      return b.toString();
   }
}

// Stand-in for Compose UI's Activity.setContent: the real Recomposer and a Composition over a Node
// tree, driven from the main looper; the frame clock calls back at once.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class Host implements MonotonicFrameClock {
   public static void setContent(Activity activity, Function2 content) {
      Node root = new Node();
      CoroutineContext context = Dispatchers.getMain().plus(new Host());
      Recomposer recomposer = new Recomposer(context);
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
            (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
      Handler main = new Handler(Looper.getMainLooper());
      Snapshot.Companion.registerGlobalWriteObserver(state -> {
         main.post(Snapshot.Companion::sendApplyNotifications);
         return Unit.INSTANCE;
      });
      CompositionKt.Composition(new Tree(root), recomposer).setContent((Function2)ComposableLambdaKt.composableLambdaInstance(0, true, content));
      // The tree lives as the decor view's tag and is read back by root, whereas Compose UI adds a
      // ComposeView to the window.
      activity.getWindow().getDecorView().setTag(root);
   }

   // The tree that setContent built for the activity.
   public static Node root(Activity activity) {
      return (Node)activity.getWindow().getDecorView().getTag();
   }

   @Override
   public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
      // Calls onFrame at once with the current time, whereas Compose UI waits for the next display
      // frame.
      return onFrame.invoke(System.nanoTime());
   }

   @Override
   public Element get(CoroutineContext.Key key) {
      return Element.DefaultImpls.get(this, key);
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return Element.DefaultImpls.plus(this, context);
   }

   static final class Tree extends AbstractApplier<Node> {
      Tree(Node root) {
         super(root);
      }

      @Override
      public void insertTopDown(int index, Node node) {
         getCurrent().children.add(index, node);
      }

      /**
       * Does nothing here, so nodes are added only top-down, whereas Compose UI's applier inserts
       * bottom-up instead.
       */
      @Override
      public void insertBottomUp(int index, Node node) {
      }

      @Override
      public void remove(int index, int count) {
         remove(getCurrent().children, index, count);
      }

      @Override
      public void move(int from, int to, int count) {
         move(getCurrent().children, from, to, count);
      }

      @Override
      protected void onClear() {
         getRoot().children.clear();
      }
   }
}

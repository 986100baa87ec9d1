/*
 * Runs the real app under Robolectric. run seeds the registered media provider, grants access,
 * starts the activity, then replays each action line through act. act finds a node in the dumped
 * tree with target, fires its handler, and returns screen, which idles until the background jobs
 * settle. hold and release keep Dispatchers.Default busy so a screen can be captured mid-work.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start under Robolectric (not a test; surefire's default run leaves it out): the
 * MediaStore stand-in holds the image files of -Dphotos (comma-separated; a file's last
 * modification is its date), photo access is granted, MainActivity starts and the screen is
 * printed; then each line of the -Dactions file is done and the screen printed again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
   /**
    * Sentinel returned by the recursive target when a subtree matches the text but holds no node
    * that can act, so an ancestor that can act is chosen instead.
    */
   static final Node MATCH = new Node();
   /**
    * Registered under the media authority, so the MediaStore inserts in add and the app's queries
    * reach this provider.
    */
   final MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
   ActivityController<MainActivity> controller;
   MainActivity activity;
   CompletableFuture<?> held;

   @Test
   public void run() throws Exception {
      for (String path : System.getProperty("photos", "").split(",")) {
         // An unset or empty property splits into one blank entry, which is skipped.
         if (!path.isBlank()) {
            add(new File(path));
         }
      }
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
      System.out.println(start());
      String actions = System.getProperty("actions");
      for (String line : actions == null ? java.util.List.<String>of() : Files.readAllLines(Path.of(actions))) {
         if (!line.isBlank()) {
            System.out.println("> " + line + "\n" + act(line));
         }
      }
   }

   void add(File file) {
      ContentValues row = new ContentValues();
      row.put("_display_name", file.getName());
      row.put("_size", file.length());
      row.put("datetaken", file.lastModified());
      // datetaken is stored in milliseconds and date_modified in seconds: a file modified at 5500
      // ms stores 5500 and 5.
      row.put("date_modified", file.lastModified() / 1000);
      row.put("_data", file.getAbsolutePath());
      RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
   }

   String start() {
      this.controller = Robolectric.buildActivity(MainActivity.class).setup();
      this.activity = this.controller.get();
      return screen();
   }

   // The screen once the main looper and, unless held, the background work are done.
   String screen() {
      // While held, the looper is idled only once, because the held jobs can't finish and the loop
      // would never end. Otherwise idling repeats until both jobs are done, so results posted back
      // to the main thread get handled.
      do {
         shadowOf(Looper.getMainLooper()).idle();
      } while (this.held == null && (busy(this.activity.viewModel.scanJob) || busy(this.activity.viewModel.openJob)));
      return Host.root(this.activity).dump();
   }

   static boolean busy(Job job) {
      // A null job counts as idle.
      return job != null && !job.isCompleted();
   }

   /**
    * tap TAG-OR-TEXT, pinch ZOOM, pan DX DY, doubletap, approve, deny, hold (background work
    * waits), release, restart, show.
    */
   String act(String line) throws InterruptedException {
      String[] words = line.trim().split("\\s+");
      // The argument is the rest of the line, so "tap Select all" searches for the whole text
      // "Select all".
      String arg = line.trim().substring(words[0].length()).trim();
      switch (words[0]) {
         case "tap":
            Node node = target(arg, n -> n.onClick != null || n.onTap != null);
            if (node.onClick != null) {
               node.click();
            } else {
               node.tap();
            }
            break;
         case "pinch":
            // A pinch is sent as zero pan with the parsed factor, and a pan as the given deltas
            // with factor 1, so each one changes only one thing.
            target("", n -> n.onTransform != null).transform(0, 0, Float.parseFloat(arg));
            break;
         case "pan":
            target("", n -> n.onTransform != null).transform(Float.parseFloat(words[1]), Float.parseFloat(words[2]), 1);
            break;
         case "doubletap":
            target("", n -> n.onDoubleTap != null).doubleTap();
            break;
         case "approve":
         case "deny":
            this.activity.onActivityResult(1, Confirmation.answer(words[0].equals("approve")), null);
            break;
         case "hold":
            this.held = holdDefault();
            break;
         case "release":
            this.held.complete(null);
            this.held = null;
            break;
         case "restart":
            // The old activity goes through pause, stop and destroy before a new one is started.
            this.controller.pause().stop().destroy();
            return start();
         case "show":
            break;
         default:
            return "Unknown action: " + line;
      }
      return screen();
   }

   // The first node that can do the action and holds (or is) a node tagged s or whose text has s.
   Node target(String s, Predicate<Node> can) {
      Node found = target(Host.root(this.activity), s, can);
      if (found == null || found == MATCH) {
         throw new IllegalArgumentException("Nothing to act on: " + s);
      }
      return found;
   }

   static Node target(Node node, String s, Predicate<Node> can) {
      // An empty s matches every node, so pinch and pan get the first node with the handler in
      // depth-first, children-first order.
      boolean match = s.isEmpty() || s.equals(node.tag) || node.text != null && node.text.contains(s);
      for (Node child : node.children) {
         Node found = target(child, s, can);
         if (found != null && found != MATCH) {
            return found;
         }
         match |= found == MATCH;
      }
      // Example: a button holding a Text that reads Next. The Text matches but can't act and
      // returns MATCH, so the button, which can act, is returned.
      return !match ? null : can.test(node) ? node : MATCH;
   }

   // Holds every thread of Dispatchers.Default until the future completes, so work there waits.
   static CompletableFuture<?> holdDefault() throws InterruptedException {
      // Dispatchers.Default runs as many threads as there are processors, at least two, so n
      // blocking tasks fill it. The latch waits until every task has started, so later work queues
      // behind them.
      int n = Math.max(2, Runtime.getRuntime().availableProcessors());
      CompletableFuture<?> release = new CompletableFuture<>();
      CountDownLatch held = new CountDownLatch(n);
      for (int i = 0; i < n; i++) {
         Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            held.countDown();
            release.join();
         });
      }
      held.await();
      return release;
   }
}

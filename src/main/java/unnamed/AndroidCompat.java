/*
 * Thin static wrappers over Android APIs. They cover a package lookup using the PackageInfoFlags
 * form, a class-checked Bundle parcelable read, two AccessibilityNodeInfo getters, back-callback
 * registration through a view's OnBackInvokedDispatcher, and a LineBreakConfig setter for
 * StaticLayout. Each wrapper calls a single platform method and adds no fallback, so callers
 * choose when these methods may be reached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat {
   /**
    * Flags of 0 ask for no extra package data. A missing package surfaces to the caller as
    * NameNotFoundException.
    */
   public static PackageInfo getAppPackageInfo(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
      return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static Object getParcelableArg(Bundle bundle, String key) {
      // The overload that takes a class checks the stored type, so the result is an x1 or null.
      return bundle.getParcelable(key, x1.class);
   }

   public static String uniqueIdOf(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isTextSelectableOf(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }

   /**
    * A null callback, or a view with no dispatcher, makes both this method and
    * unregisterBackCallback do nothing.
    */
   public static final void registerBackCallback(View dialog, OnBackInvokedCallback callback) {
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = dialog.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // PRIORITY_OVERLAY makes this callback take precedence over default-priority ones.
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
         }
      }

   }

   public static final void unregisterBackCallback(View dialog, OnBackInvokedCallback callback) {
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = dialog.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }

   }

   public static final void setLineBreakStyles(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
      // Both style values go into one LineBreakConfig, which is then set on the builder in a
      // single call.
      LineBreakConfig config = (new LineBreakConfig.Builder()).setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
      builder.setLineBreakConfig(config);
   }
}

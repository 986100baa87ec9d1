/*
 * Starts the app: builds the SettingsViewModel, calls requestAccess, and sets PhotoCleanerApp as
 * the content with a callback that repeats requestAccess. Permission and confirmation results come
 * back through the Activity callbacks and are passed on to the view model.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.Unit;

/**
 * The app's start: asks for photo access, makes the view model, sets PhotoCleanerApp as the
 * content and hands the confirmation's result to the view model.
 */
public final class MainActivity extends Activity {
   public SettingsViewModel viewModel;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.viewModel = new SettingsViewModel(getApplicationContext());
      requestAccess();
      Host.setContent(this, new PhotoCleanerApp(this, this.viewModel, new SettingsActions(() -> {
         requestAccess();
         return Unit.INSTANCE;
      })));
   }

   // Lists the photos, or says that access is needed and asks for it.
   void requestAccess() {
      // scan runs first either way: without permission it only sets loadError, and the permission
      // result scans again.
      this.viewModel.scan();
      if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
         // Request code 2 is not looked at when the result arrives; any result rescans.
         requestPermissions(new String[] {Manifest.permission.READ_MEDIA_IMAGES}, 2);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      this.viewModel.scan();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Every activity result, whatever its requestCode, goes to onConfirmation as the delete
      // confirmation's result code.
      this.viewModel.onConfirmation(resultCode);
   }
}

// Stand-in for Android's confirmation dialog of a MediaStore delete or trash request.
package unnamed;

import android.app.Activity;

public final class Confirmation {
   static Runnable pending;

   /**
    * Answers the latest request: approve applies it to MediaProvider, deny leaves the rows. Returns
    * the result code that reaches the Activity's onActivityResult.
    */
   public static int answer(boolean approve) {
      if (approve) {
         pending.run();
      }
      // Answered at once by code, whereas Android shows a dialog that the user answers.
      pending = null;
      return approve ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
   }
}

// Stand-in for Android's MediaStore provider (authority "media"): rows hold its columns, _data the
// image file; trashed rows leave queries; delete and trash requests wait for Confirmation.
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.TreeMap;

/**
 * Unlike MediaStore, query ignores the URI, selection and sort order and returns every untrashed
 * row, and getType gives null instead of a MIME type.
 */
public final class MediaProvider extends ContentProvider {
   final TreeMap<Long, ContentValues> rows = new TreeMap<>();

   @Override
   public boolean onCreate() {
      return true;
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      long id = rows.isEmpty() ? 1 : rows.lastKey() + 1;
      ContentValues row = new ContentValues(values);
      row.put("_id", id);
      rows.put(id, row);
      return ContentUris.withAppendedId(uri, id);
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      for (ContentValues row : rows.values()) {
         if (!Integer.valueOf(1).equals(row.get("is_trashed"))) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < values.length; i++) {
               values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
         }
      }
      return cursor;
   }

   @Override
   public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // Always opens read-only, whatever mode is asked, unlike MediaStore, which honours write
      // modes.
      return ParcelFileDescriptor.open(new File(rows.get(ContentUris.parseId(uri)).getAsString("_data")), ParcelFileDescriptor.MODE_READ_ONLY);
   }

   @Override
   public int delete(Uri uri, String selection, String[] args) {
      return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] args) {
      rows.get(ContentUris.parseId(uri)).putAll(values);
      return 1;
   }

   @Override
   public String getType(Uri uri) {
      return null;
   }

   // MediaStore.createDeleteRequest and createTrashRequest (with content_values).
   @Override
   public Bundle call(String method, String arg, Bundle extras) {
      ClipData uris = extras.getParcelable("clip_data");
      ContentValues values = extras.getParcelable("content_values");
      // No prompt is shown as MediaStore would; the delete or update waits in Confirmation.pending
      // until that is run.
      Confirmation.pending = () -> {
         for (int i = 0; i < uris.getItemCount(); i++) {
            Uri uri = uris.getItemAt(i).getUri();
            if (values == null) {
               delete(uri, null, null);
            } else {
               update(uri, values, null, null);
            }
         }
      };
      Bundle result = new Bundle();
      result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
      return result;
   }
}

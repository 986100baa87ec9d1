/*
 * Exposes a SeekableStream to MediaDataSource readers. It tracks the stream offset in position, so
 * consecutive reads skip the seek. position becomes -1 after a failed or ended read, and the next
 * read then always seeks.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaDataSource extends MediaDataSource {
   public long position;
   public final SeekableStream source;

   public InputStreamMediaDataSource(SeekableStream source) {
      this.source = source;
   }

   @Override
   public void close() {
   }

   @Override
   public long getSize() {
      // -1 tells MediaDataSource that the total size is unknown.
      return -1L;
   }

   @Override
   public int readAt(long position, byte[] buffer, int offset, int size) {
      InputStream stream = source.stream;
      if (size == 0) {
         return 0;
      }

      try {
         if (position < 0L) {
            return -1;
         }

         long current = this.position;
         if (current != position) {
            // Refuses targets at or past the end of the available bytes. Example: current 100 with
            // 20 available makes a request for 120 return -1 without moving.
            if (current >= 0L && position >= current + stream.available()) {
               return -1;
            }

            source.seek(position);
            this.position = position;
         }

         // Each read is capped at stream.available(), so one call can return fewer bytes than
         // size.
         int read = source.read(buffer, offset, size > stream.available() ? stream.available() : size);
         if (read >= 0) {
            this.position += read;
            return read;
         }
      } catch (IOException e) {
         // A failed read is reported as the end of the data.
      }

      // Reached after a negative read or an IOException. Setting position to -1 forces a seek on
      // the next call.
      this.position = -1L;
      return -1;
   }
}

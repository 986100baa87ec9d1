/** Stand-in for a seekable stream: a marked stream that seeks by reset and skip. */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableStream {
   public final InputStream d;

   public SeekableStream(InputStream d) {
      this.d = d;
      d.mark(Integer.MAX_VALUE);
   }

   public void b(long position) throws IOException {
      d.reset();
      d.skipNBytes(position);
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      return d.read(buffer, offset, length);
   }
}

/** Stand-in for a seekable stream: a marked stream that seeks by reset and skip. */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class lz {
   public final InputStream d;

   public lz(InputStream d) {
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

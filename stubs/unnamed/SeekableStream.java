/** Stand-in for a seekable stream: a marked stream that seeks by reset and skip. */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableStream {
   public final InputStream stream;

   public SeekableStream(InputStream stream) {
      this.stream = stream;
      // Seeking needs a stream that supports mark; on others reset throws.
      stream.mark(Integer.MAX_VALUE);
   }

   public void seek(long position) throws IOException {
      stream.reset();
      stream.skipNBytes(position);
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      return stream.read(buffer, offset, length);
   }
}

package unnamed;

import java.io.IOException;

/**
 * Reads ahead in upstream's buffer without consuming it; position counts bytes already peeked.
 */
public final class PeekSource implements rd1 {
   public boolean closed;
   public final xd buffer;
   public r81 segment;
   public int segmentPos;
   public long position;
   public final he upstream;

   public PeekSource(he upstream) {
      this.upstream = upstream;
      this.buffer = upstream.f();
      r81 head = this.buffer.d;
      this.segment = head;
      int pos;
      if (head != null) {
         pos = head.b;
      } else {
         // -1 marks a buffer that was empty when peeking began.
         pos = -1;
      }

      this.segmentPos = pos;
   }

   @Override
   public void close() {
      this.closed = true;
   }

   @Override
   public long g(xd sink, long byteCount) throws IOException {
      if (byteCount < 0L) {
         vy.k("byteCount < 0: ", byteCount);
         return 0L;
      }

      if (this.closed) {
         vy.s("closed");
         return 0L;
      }

      r81 expected = this.segment;
      xd buffer = this.buffer;
      // Valid only while upstream's head segment and its start offset are unchanged. Any read from
      // upstream breaks this. The check is skipped while no segment has been seen.
      if (expected != null) {
         r81 head = buffer.d;
         if (expected != head) {
            vy.s("Peek source is invalid because upstream source was used");
            return 0L;
         }

         if (this.segmentPos != head.b) {
            vy.s("Peek source is invalid because upstream source was used");
            return 0L;
         }
      }

      if (byteCount == 0L) {
         return 0L;
      }

      // Requires at least position + 1 bytes buffered upstream; otherwise this is the end of data
      // and -1 is returned.
      if (!this.upstream.c(this.position + 1L)) {
         return -1L;
      }

      // The buffer was empty at construction, so the first data seen becomes the reference for
      // later checks.
      if (this.segment == null) {
         r81 head = buffer.d;
         if (head != null) {
            this.segment = head;
            this.segmentPos = head.b;
         }
      }

      // Example: 10 bytes buffered, position 4, 100 requested: copies 6.
      long toCopy = Math.min(byteCount, buffer.e - this.position);
      long offset = this.position;
      qb0.q(buffer.e, offset, toCopy);
      if (toCopy != 0L) {
         sink.e += toCopy;
         r81 source = buffer.d;

         // Skip the segments that lie entirely before the offset.
         while (true) {
            long length = source.c - source.b;
            if (offset < length) {
               break;
            }

            offset -= length;
            source = source.f;
         }

         long remaining = toCopy;

         while (remaining > 0L) {
            // Each copy starts at offset within its segment and ends no later than the bytes still
            // wanted.
            r81 copy = source.c();
            copy.b += (int)offset;
            copy.c = Math.min(copy.b + (int)remaining, copy.c);
            r81 sinkHead = sink.d;
            // An empty sink gets a one-element ring whose next and previous links point to the
            // copy itself.
            if (sinkHead == null) {
               copy.g = copy;
               copy.f = copy;
               sink.d = copy;
            } else {
               r81 tail = sinkHead.g;
               tail.b(copy);
            }

            remaining -= (long)(copy.c - copy.b);
            source = source.f;
            offset = 0L;
         }
      }

      // Only the peek position moves; upstream's buffer keeps every byte.
      this.position += toCopy;
      return toCopy;
   }
}

/*
 * Reads ahead in an upstream BufferedSource without consuming it. Each read copies bytes from the
 * upstream buffer, starting at this source's own position, into the sink as shared segments. The
 * constructor records the upstream head segment and its pos. Any later change to either makes
 * reads throw, because it means the upstream was consumed and position no longer lines up. Before
 * copying, upstream.request pulls enough bytes into the buffer.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class PeekSource implements Source {
   public boolean closed;
   public final Buffer buffer;
   public Segment segment;
   public int segmentPos;
   /**
    * Offset, from the start of the upstream buffer, of the next byte to peek. It grows with each
    * read and is never reset.
    */
   public long position;
   public final BufferedSource upstream;

   public PeekSource(BufferedSource upstream) {
      this.upstream = upstream;
      this.buffer = upstream.getBuffer();
      Segment head = this.buffer.head;
      this.segment = head;
      int pos;
      if (head != null) {
         pos = head.pos;
      } else {
         // -1 with a null segment means the buffer had no data yet. The pair is captured on the
         // first read that finds a head.
         pos = -1;
      }

      this.segmentPos = pos;
   }

   @Override
   public void close() {
      this.closed = true;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      if (byteCount < 0L) {
         VerticalSpec.throwIllegalArgument("byteCount < 0: ", byteCount);
         return 0L;
      }

      if (this.closed) {
         VerticalSpec.throwIllegalState("closed");
         return 0L;
      }

      Segment expected = this.segment;
      Buffer buffer = this.buffer;
      if (expected != null) {
         Segment head = buffer.head;
         if (expected != head) {
            VerticalSpec.throwIllegalState("Peek source is invalid because upstream source was used");
            return 0L;
         }

         if (this.segmentPos != head.pos) {
            VerticalSpec.throwIllegalState("Peek source is invalid because upstream source was used");
            return 0L;
         }
      }

      if (byteCount == 0L) {
         return 0L;
      }

      // Asks for at least one byte beyond position. False means the upstream is exhausted, which
      // is reported as -1.
      if (!this.upstream.request(this.position + 1L)) {
         return -1L;
      }

      // Captures the head on the first read that has data, so later reads can check that the
      // upstream has not moved.
      if (this.segment == null) {
         Segment head = buffer.head;
         if (head != null) {
            this.segment = head;
            this.segmentPos = head.pos;
         }
      }

      // Copies no more than what is buffered past position. Example: 10 buffered, position 4 and
      // byteCount 100 give 6.
      long toCopy = Math.min(byteCount, buffer.size() - this.position);
      long offset = this.position;
      qb0.checkOffsetAndCount(buffer.size(), offset, toCopy);
      if (toCopy != 0L) {
         // The sink's size grows by the full amount up front, and the segments are linked in
         // below.
         sink.setSize$okio(sink.size() + toCopy);
         Segment source = buffer.head;

         // Skip the segments that lie entirely before the offset.
         while (true) {
            long length = source.limit - source.pos;
            if (offset < length) {
               break;
            }

            offset -= length;
            source = source.next;
         }

         long remaining = toCopy;

         while (remaining > 0L) {
            // sharedCopy shares the segment's bytes instead of copying them. pos and limit are
            // then trimmed to the wanted range.
            Segment copy = source.sharedCopy();
            copy.pos += (int)offset;
            copy.limit = Math.min(copy.pos + (int)remaining, copy.limit);
            Segment sinkHead = sink.head;
            if (sinkHead == null) {
               copy.prev = copy;
               copy.next = copy;
               sink.head = copy;
            } else {
               Segment tail = sinkHead.prev;
               tail.push(copy);
            }

            // Advances by the bytes actually taken from this segment. Offset becomes 0, so the
            // following segments start at their own pos.
            remaining -= copy.limit - copy.pos;
            source = source.next;
            offset = 0L;
         }
      }

      this.position += toCopy;
      return toCopy;
   }

   @Override
   public Timeout timeout() {
      return this.upstream.timeout();
   }
}

package unnamed;

import android.content.IntentSender;

import java.util.List;
import java.util.Set;

/**
 * The view model's state: a the days (DayInfo, newest first), b the load error, c the selected ids,
 * d their total size, e the settings, f the selected photos, h scanning, i deleting (waiting for
 * confirmation), j the confirmation to launch, k the last delete's result, l the opened day, m
 * opening a day, r the waiting message. g, n, o, p and q are unused.
 */
public final class UiState {
   public final List<DayInfo> a;
   public final String b;
   public final Set<String> c;
   public final long d;
   public final Settings e;
   public final List<PhotoItem> f;
   public final Object g;
   public final boolean h;
   public final boolean i;
   public final IntentSender j;
   public final String k;
   public final DateBrowserState l;
   public final boolean m;
   public final Object n;
   public final int o;
   public final long p;
   public final Object q;
   public final String r;

   public UiState(List<DayInfo> a, String b, Set<String> c, long d, Settings e, List<PhotoItem> f, Object g, boolean h, boolean i, IntentSender j, String k, DateBrowserState l, boolean m, Object n, int o, long p, Object q, String r) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
      this.j = j;
      this.k = k;
      this.l = l;
      this.m = m;
      this.n = n;
      this.o = o;
      this.p = p;
      this.q = q;
      this.r = r;
   }

   // Copy of s: a set bit k of mask (a bit 0 … r bit 17) keeps field k.
   public static UiState a(UiState s, List<DayInfo> a, String b, Set<String> c, long d, Settings e, List<PhotoItem> f, Object g, boolean h, boolean i, IntentSender j, String k, DateBrowserState l, boolean m, Object n, int o, long p, Object q, String r, int mask) {
      return new UiState((mask & 1) != 0 ? s.a : a, (mask & 2) != 0 ? s.b : b, (mask & 4) != 0 ? s.c : c,
            (mask & 8) != 0 ? s.d : d, (mask & 16) != 0 ? s.e : e, (mask & 32) != 0 ? s.f : f,
            (mask & 64) != 0 ? s.g : g, (mask & 128) != 0 ? s.h : h, (mask & 256) != 0 ? s.i : i,
            (mask & 512) != 0 ? s.j : j, (mask & 1024) != 0 ? s.k : k, (mask & 2048) != 0 ? s.l : l,
            (mask & 4096) != 0 ? s.m : m, (mask & 8192) != 0 ? s.n : n, (mask & 16384) != 0 ? s.o : o,
            (mask & 32768) != 0 ? s.p : p, (mask & 65536) != 0 ? s.q : q, (mask & 131072) != 0 ? s.r : r);
   }
}

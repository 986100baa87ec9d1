package unnamed;

import androidx.collection.MutableLongObjectMap;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SetsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * One callback class whose behaviour is chosen by kind. Both the receiver and the argument are
 * cast to the types that kind expects, so a mismatch throws ClassCastException.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1
{
    public final byte kind;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind)
    {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg)
    {
        boolean allSelected = false;
        final Unit unit = Unit.INSTANCE;
        final Object target = this.receiver;
        switch(this.kind)
        {
            case 0:
            {
                final boolean enabled = (Boolean) arg;
                final ScreenModel model = (ScreenModel) target;
                final MutableLongObjectMap items = model.G;
                // Enabling delegates to J0(); disabling tears down the tracked items.
                if(enabled)
                {
                    model.J0();
                }
                else
                {
                    // Cleanup jobs are launched only when model.t is set, but the map and current
                    // record are cleared either way.
                    if(model.t != null)
                    {
                        // visit every occupied slot of the packed map
                        Object[] values = items.values;
                        // controls holds one byte per slot, eight per long, and values is indexed
                        // by group * 8 + slot. For example, group 2 slot 3 reads values[19].
                        long[] controls = items.metadata;
                        final int lastGroup = controls.length - 2;
                        if(lastGroup >= 0)
                        {
                            int group = 0;

                            while(true)
                            {
                                long control = controls[group];
                                // A group is scanned slot by slot only when the mask test does not
                                // rule out every byte as unoccupied.
                                if((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L)
                                {
                                    // Earlier groups scan 8 slots and the last scans 7. With
                                    // lastGroup = 2, groups 0 and 1 give 8 and group 2 gives 7,
                                    // which also ends the loop.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);

                                    for(int slot = 0; slot < slots; ++slot)
                                    {
                                        // A control byte below 128 marks an occupied slot.
                                        if((control & 255L) < 128L)
                                        {
                                            ItemRecord record = (ItemRecord) values[(group << 3) + slot];
                                            CoroutineUtils.w(model.p0(), null, new ItemCleanup(model, record, null, (byte) 0), 3);
                                        }

                                        // Move to the next slot's control byte.
                                        control >>= 8;
                                    }

                                    if(slots != 8)
                                    {
                                        break;
                                    }
                                }

                                if(group == lastGroup)
                                {
                                    break;
                                }

                                ++group;
                            }
                        }

                        ItemRecord current = model.I;
                        if(current != null)
                        {
                            CoroutineUtils.w(model.p0(), null, new ItemCleanup(model, current, null, (byte) 1), 3);
                        }
                    }

                    items.clear();
                    model.I = null;
                }
                return unit;
            }
            case 1:
            {
                final Throwable error = (Throwable) arg;
                final ErrorHandler handler = (ErrorHandler) target;
                handler.n(error);
                return unit;
            }
            case 2:
            {
                final String text = (String) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                // Toggles one entry: text is selected when absent from the selection and
                // deselected when present.
                settings.m(SetsKt.setOf(text), !((UiState) settings.h.getValue()).c.contains(text));
                return unit;
            }
            case 3:
            {
                final SelectionResult result = (SelectionResult) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                final MutableStateFlow stateFlow = settings.h;
                // Ignored while state.i is set or nothing is selected.
                if(!((UiState) stateFlow.getValue()).i && !((UiState) stateFlow.getValue()).c.isEmpty())
                {
                    final Iterable selected = ((UiState) stateFlow.getValue()).c;
                    final ArrayList available = new ArrayList();
                    for(Object item : selected)
                    {
                        // Only selected ids that have an entry in p go forward.
                        if(settings.p.containsKey(item))
                        {
                            available.add(item);
                        }
                    }

                    if(!available.isEmpty())
                    {
                        final List ids = CollectionsKt.toList(CollectionsKt.toMutableSet(available));
                        final ArrayList chunkedList;
                        // split into chunks of at most 200 entries
                        if(ids instanceof RandomAccess)
                        {
                            final int size = ids.size();
                            // Capacity is the chunk count rounded up. For example, 450 ids give
                            // 450 / 200 + 1 = 3 chunks of 200, 200 and 50.
                            chunkedList = new ArrayList(size / 200 + (size % 200 == 0 ? 0 : 1));

                            // start >= 0 stops the loop if start += 200 overflows.
                            for(int start = 0; start >= 0 && start < size; start += 200)
                            {
                                int count = size - start;
                                if(200 <= count)
                                {
                                    count = 200;
                                }

                                ArrayList chunk = new ArrayList(count);
                                for(int offset = 0; offset < count; ++offset)
                                {
                                    chunk.add(ids.get(offset + start));
                                }

                                chunkedList.add(chunk);
                            }
                        }
                        else
                        {
                            chunkedList = new ArrayList();
                            final Iterator iterator = ids.iterator();
                            final Iterator chunks;
                            if(!iterator.hasNext())
                            {
                                // An empty iterator yields no chunks.
                                chunks = EmptyIterator.INSTANCE;
                            }
                            else
                            {
                                chunks = SlidingWindowKt.windowedIterator(iterator, 200, 200, true, false);
                            }

                            while(chunks.hasNext())
                            {
                                chunkedList.add(chunks.next());
                            }
                        }

                        // The chunk plan is stored before the state update, and t restarts at 0
                        // for the new run.
                        final ChunkResult chunkResult = settings.r = new ChunkResult(ids, result, chunkedList);
                        settings.s = new ResultHolder(chunkResult);
                        settings.t = 0;
                        Object current;
                        // Compare-and-set retry: the state is read again until compareAndSet swaps it with
                        // no concurrent update in between.
                        do
                        {
                            current = stateFlow.getValue();
                        }
                        while(!stateFlow.compareAndSet(current, UiState.a((UiState) current, null, null, null, 0L, null, null, null, false, true, null, null, null, false, null, 0, 0L, null, null, 260351)));

                        // Any job still held in m is cancelled before i() runs.
                        Job job = settings.m;
                        if(job != null)
                        {
                            job.cancel(null);
                        }

                        settings.i();
                    }
                }
                return unit;
            }
            case 4:
            {
                final Collection collection = (Collection) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                // If every item is already selected, the whole collection is deselected; otherwise
                // it is selected. An empty collection counts as all selected, so m gets false.
                allSelected = true;
                for(Object item : collection)
                {
                    if(!((UiState) settings.h.getValue()).c.contains(item))
                    {
                        allSelected = false;
                        break;
                    }
                }
                settings.m(collection, !allSelected);
                return unit;
            }
            case 5:
            {
                final String text = (String) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                final MutableStateFlow stateFlow = settings.h;
                // Ignored while state.i is set or when text has no entry in q.
                if(!((UiState) stateFlow.getValue()).i)
                {
                    final DayInfo info = (DayInfo) settings.q.get(text);
                    if(info != null)
                    {
                        final Map items = settings.p;
                        final DateValue date = ((UiState) stateFlow.getValue()).e.a;
                        final ZoneId zone = ZoneId.systemDefault();
                        // f() runs before o is read, so the job receives the token that f()
                        // leaves.
                        settings.f();
                        final long token = settings.o;

                        Object current;
                        do
                        {
                            current = stateFlow.getValue();
                        }
                        while(!stateFlow.compareAndSet(current, UiState.a((UiState) current, null, null, null, 0L, null, null, null, false, false, null, null, null, true, null, 0, 0L, null, null, 255999)));

                        // The launched job is kept in n.
                        settings.n = CoroutineUtils.w(CoroutineUtils.t(settings), null, new DateChangeJob(token, settings, items, date, zone, info, null), 3);
                    }
                }
                return unit;
            }
            case 6:
            {
                final DateValue dateValue = (DateValue) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                // Cases 6, 7 and 8 and the default wrap the argument in a SettingsDispatch with
                // kind 1, 3, 2 and 0 and pass it to l().
                SettingsDispatch dispatch = new SettingsDispatch(settings, dateValue, null, (byte) 1);
                settings.l(dispatch);
                return unit;
            }
            case 7:
            {
                final DayState dayState = (DayState) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                SettingsDispatch dispatch = new SettingsDispatch(settings, dayState, null, (byte) 3);
                settings.l(dispatch);
                return unit;
            }
            case 8:
            {
                final SelectionResult result = (SelectionResult) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                SettingsDispatch dispatch = new SettingsDispatch(settings, result, null, (byte) 2);
                settings.l(dispatch);
                return unit;
            }
            default:
            {
                // Any kind above 8 lands here and expects an ActionEvent argument.
                final ActionEvent event = (ActionEvent) arg;
                final SettingsViewModel settings = (SettingsViewModel) target;
                SettingsDispatch dispatch = new SettingsDispatch(settings, event, null, (byte) 0);
                settings.l(dispatch);
                return unit;
            }
        }
    }
}

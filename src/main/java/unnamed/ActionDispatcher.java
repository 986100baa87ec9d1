/*
 * Routes one Function1 callback to one of ten branches, chosen by the kind byte, and uses the
 * bound receiver as a ScreenModel, ErrorHandler or SettingsViewModel. Kind 0 either refocuses or
 * tears down the tracked presses, and teardown launches one cleanup coroutine per record. Kinds 2
 * and 4 toggle selection through select(). Kind 3 plans a chunked delete and asks for
 * confirmation, and kind 5 starts a day-opening job. Kinds 6 to 8 and the default wrap the
 * argument for launch(). Every branch returns Unit, and the SettingsViewModel branches write
 * uiState only through compare-and-set loops.
 */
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
    /**
     * Fixed at construction. Values 0 to 8 pick their own case, and any other value takes the
     * default branch, which expects an ActionEvent.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl. Its receiver field later
     * supplies the target that every branch casts.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind)
    {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg)
    {
        // Only case 4 sets and reads this flag.
        boolean allSelected = false;
        final Unit unit = Unit.INSTANCE;
        final Object target = this.receiver;
        switch(this.kind)
        {
            case 0:
            {
                final boolean enabled = (Boolean) arg;
                final ScreenModel model = (ScreenModel) target;
                // This is the press map that the disable path walks and then clears.
                final MutableLongObjectMap items = model.presses;
                // Enabling delegates to onFocus(); disabling tears down the tracked items.
                if(enabled)
                {
                    model.onFocus();
                }
                else
                {
                    // Cleanup jobs are launched only when model.interactionSource is set, but the map and current
                    // record are cleared either way.
                    if(model.interactionSource != null)
                    {
                        // visit every occupied slot of the packed map
                        Object[] values = items.values;
                        long[] controls = items.metadata;
                        // Each long is scanned as eight control bytes, and lastGroup is the index
                        // of the last long scanned. A metadata array of length 0 or 1 makes it
                        // negative, so no slot is visited.
                        final int lastGroup = controls.length - 2;
                        if(lastGroup >= 0)
                        {
                            int group = 0;

                            while(true)
                            {
                                long control = controls[group];
                                // A group whose masked value equals the constant is passed over
                                // whole. Only the other groups have their control bytes checked
                                // one by one.
                                if((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L)
                                {
                                    // slots is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. With group 2 and lastGroup 5, ~(-3) is 2
                                    // and shifts to 0, which gives 8. At group 5, ~0 is -1 and
                                    // shifts to 1, which gives 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);

                                    for(int slot = 0; slot < slots; ++slot)
                                    {
                                        // A low control byte under 128 marks a filled slot, and
                                        // its value sits at group*8+slot. For example, group 2,
                                        // slot 3 reads values[19].
                                        if((control & 255L) < 128L)
                                        {
                                            ItemRecord record = (ItemRecord) values[(group << 3) + slot];
                                            CoroutineUtils.launch(model.coroutineScope(), null, new ItemCleanup(model, record, null, (byte) 0), 3);
                                        }

                                        // Shifting right by 8 moves the next slot's control byte
                                        // into the low byte.
                                        control >>= 8;
                                    }

                                    // Only lastGroup has fewer than 8 slots, so this ends the scan
                                    // after it when that group was examined. Otherwise the group
                                    // == lastGroup check below ends it.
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

                        // The current press is held outside the map, so it gets its own cleanup,
                        // with ItemCleanup kind 1 instead of 0.
                        ItemRecord current = model.currentPress;
                        if(current != null)
                        {
                            CoroutineUtils.launch(model.coroutineScope(), null, new ItemCleanup(model, current, null, (byte) 1), 3);
                        }
                    }

                    // Each cleanup job was handed its record directly, so clearing the map
                    // afterwards does not take records away from jobs already launched.
                    items.clear();
                    model.currentPress = null;
                }
                return unit;
            }
            case 1:
            {
                final Throwable error = (Throwable) arg;
                final ErrorHandler handler = (ErrorHandler) target;
                // The error goes to the handler as is, with no filtering here.
                handler.onError(error);
                return unit;
            }
            case 2:
            {
                final String id = (String) arg;
                // For example, with selectedIds {a, b}, an id of b calls select({b}, false) and an
                // id of c calls select({c}, true).
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                // Toggles one entry: id is selected when absent from the selection and
                // deselected when present.
                viewModel.select(SetsKt.setOf(id), !((UiState) viewModel.uiState.getValue()).selectedIds.contains(id));
                return unit;
            }
            case 3:
            {
                final SelectionResult result = (SelectionResult) arg;
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                final MutableStateFlow stateFlow = viewModel.uiState;
                // Ignored while deleting or when nothing is selected.
                if(!((UiState) stateFlow.getValue()).deleting && !((UiState) stateFlow.getValue()).selectedIds.isEmpty())
                {
                    // selectedIds is read again from the latest state, not from the value tested
                    // just above.
                    final Iterable selected = ((UiState) stateFlow.getValue()).selectedIds;
                    final ArrayList available = new ArrayList();
                    for(Object item : selected)
                    {
                        // Only selected ids that have an entry in photosById go forward.
                        if(viewModel.photosById.containsKey(item))
                        {
                            available.add(item);
                        }
                    }

                    // If no selected id has a photo entry, nothing else happens: no run is stored,
                    // the state is not touched and no confirmation is requested.
                    if(!available.isEmpty())
                    {
                        // The set removes duplicate ids before the list is fixed. The whole id
                        // list is kept in the ChunkResult beside its chunks.
                        final List ids = CollectionsKt.toList(CollectionsKt.toMutableSet(available));
                        final ArrayList chunkedList;
                        // split into chunks of at most 200 entries
                        if(ids instanceof RandomAccess)
                        {
                            final int size = ids.size();
                            // The capacity is the chunk count rounded up. For example, 450 ids
                            // give 2 + 1 = 3 chunks, of 200, 200 and 50.
                            chunkedList = new ArrayList(size / 200 + (size % 200 == 0 ? 0 : 1));

                            // start >= 0 stops the loop if start += 200 ever overflows int and
                            // wraps negative.
                            for(int start = 0; start >= 0 && start < size; start += 200)
                            {
                                // count is the remaining length capped at 200, so only the last
                                // chunk can be shorter.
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
                                chunks = EmptyIterator.INSTANCE;
                            }
                            else
                            {
                                // Window size and step are both 200, so the windows do not
                                // overlap. The true flag keeps a final window shorter than 200,
                                // which matches the indexed path above.
                                chunks = SlidingWindowKt.windowedIterator(iterator, 200, 200, true, false);
                            }

                            while(chunks.hasNext())
                            {
                                chunkedList.add(chunks.next());
                            }
                        }

                        // The chunk plan is stored before the state update, and nextChunk restarts at 0
                        // for the new run.
                        final ChunkResult chunkResult = viewModel.deleteRun = new ChunkResult(ids, result, chunkedList);
                        viewModel.pendingRun = new ResultHolder(chunkResult);
                        viewModel.nextChunk = 0;
                        Object current;
                        // Compare-and-set retry: the state is read again until compareAndSet swaps it with
                        // no concurrent update in between.
                        do
                        {
                            current = stateFlow.getValue();
                        }
                        while(!stateFlow.compareAndSet(current, UiState.copy((UiState) current, null, null, null, 0L, null, null, null, false, true, null, null, null, false, null, 0, 0L, null, null, 260351)));

                        // Any job still held in scanJob is cancelled before requestConfirmation() runs.
                        Job job = viewModel.scanJob;
                        if(job != null)
                        {
                            job.cancel(null);
                        }

                        // requestConfirmation() runs last, once the run fields and the deleting
                        // state are in place.
                        viewModel.requestConfirmation();
                    }
                }
                return unit;
            }
            case 4:
            {
                final Collection collection = (Collection) arg;
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                // If every item is already selected, the whole collection is deselected; otherwise
                // it is selected. An empty collection counts as all selected, so select gets false.
                allSelected = true;
                for(Object item : collection)
                {
                    if(!((UiState) viewModel.uiState.getValue()).selectedIds.contains(item))
                    {
                        allSelected = false;
                        break;
                    }
                }
                // For example, with selectedIds {a, b}, the collection [a, b] gives select(..,
                // false) and [a, c] gives select(.., true).
                viewModel.select(collection, !allSelected);
                return unit;
            }
            case 5:
            {
                final String dayKey = (String) arg;
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                final MutableStateFlow stateFlow = viewModel.uiState;
                // Ignored while deleting or when dayKey has no entry in daysByKey.
                if(!((UiState) stateFlow.getValue()).deleting)
                {
                    // A key with no entry in daysByKey ends the action without any change.
                    final DayInfo info = (DayInfo) viewModel.daysByKey.get(dayKey);
                    if(info != null)
                    {
                        final Map items = viewModel.photosById;
                        // The date source and the system zone are read now and passed to the job,
                        // so later replacements of uiState do not change the values this run
                        // received.
                        final DateValue date = ((UiState) stateFlow.getValue()).settings.dateSource;
                        final ZoneId zone = ZoneId.systemDefault();
                        // cancelOpen() runs before openToken is read, so the job receives the
                        // token that cancelOpen() leaves.
                        viewModel.cancelOpen();
                        final long token = viewModel.openToken;

                        Object current;
                        do
                        {
                            current = stateFlow.getValue();
                        }
                        while(!stateFlow.compareAndSet(current, UiState.copy((UiState) current, null, null, null, 0L, null, null, null, false, false, null, null, null, true, null, 0, 0L, null, null, 255999)));

                        // The launched job is kept in openJob.
                        viewModel.openJob = CoroutineUtils.launch(CoroutineUtils.viewModelScope(viewModel), null, new DateChangeJob(token, viewModel, items, date, zone, info, null), 3);
                    }
                }
                return unit;
            }
            case 6:
            {
                final DateValue dateValue = (DateValue) arg;
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                // Cases 6, 7 and 8 and the default wrap the argument in a SettingsDispatch with
                // kind 1, 3, 2 and 0 and pass it to launch().
                SettingsDispatch dispatch = new SettingsDispatch(viewModel, dateValue, null, (byte) 1);
                viewModel.launch(dispatch);
                return unit;
            }
            case 7:
            {
                final DayState dayState = (DayState) arg;
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                SettingsDispatch dispatch = new SettingsDispatch(viewModel, dayState, null, (byte) 3);
                viewModel.launch(dispatch);
                return unit;
            }
            case 8:
            {
                final SelectionResult result = (SelectionResult) arg;
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                SettingsDispatch dispatch = new SettingsDispatch(viewModel, result, null, (byte) 2);
                viewModel.launch(dispatch);
                return unit;
            }
            default:
            {
                final ActionEvent event = (ActionEvent) arg;
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                // Any kind outside 0 to 8 lands here and casts its argument to ActionEvent.
                SettingsDispatch dispatch = new SettingsDispatch(viewModel, event, null, (byte) 0);
                viewModel.launch(dispatch);
                return unit;
            }
        }
    }
}

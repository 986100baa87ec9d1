/*
 * Composes the main screen body as a Compose Function3 that takes a layout scope, a Composer and
 * change flags. It opens a column node padded by the scope. While a delete runs, it shows a linear
 * progress banner with a waiting message. It then picks one screen by the route string: settings,
 * day, review, or the saved home content for anything else. Callbacks are remembered and keyed on
 * the captured MutableState objects, so they are rebuilt only when those inputs change. Each
 * screen sits in its own replace group, and the outer column node is ended after whichever branch
 * ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * No field is reassigned after construction, and all reads happen inside invoke() during
 * composition.
 */
public final class HomeRouteContent implements Function3
{
    public final UiState uiState;
    public final AppActions actions;
    public final MutableState dayKey;
    public final MutableState preview;
    public final MutableState route;
    public final DateBrowserState dateBrowserState;
    public final MutableState dayOrder;
    public final CalendarConfig calendarConfig;
    public final SaveableStateHolder stateHolder;
    public final MutableState dayPhotos;
    public final SettingsActions settingsActions;

    public HomeRouteContent(UiState uiState, AppActions actions, MutableState dayKey, MutableState preview, MutableState route, DateBrowserState dateBrowserState, MutableState dayOrder, CalendarConfig calendarConfig, SaveableStateHolder stateHolder, MutableState dayPhotos, SettingsActions settingsActions)
    {
        this.uiState = uiState;
        this.actions = actions;
        this.dayKey = dayKey;
        this.preview = preview;
        this.route = route;
        this.dateBrowserState = dateBrowserState;
        this.dayOrder = dayOrder;
        this.calendarConfig = calendarConfig;
        this.stateHolder = stateHolder;
        this.dayPhotos = dayPhotos;
        this.settingsActions = settingsActions;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags)
    {
        final LayoutScope layoutScope = (LayoutScope) scope;
        final Composer composerValue = (Composer) composer;
        int changed = (Integer) flags;
        // getClass() throws NullPointerException for a null scope before anything is composed.
        layoutScope.getClass();
        // When both bits of mask 6 are clear, the caller has not said whether the scope changed,
        // so the composer is asked. A change sets 4, and no change sets 2.
        if((changed & 6) == 0)
        {
            // For example, flags 0 with an unchanged scope become 2. The execute test then sees 2
            // & 19 = 2, which is not 18, so the body runs.
            changed |= composerValue.changed(layoutScope) ? 4 : 2;
        }
        // shouldExecute decides from the change bits whether this pass must emit content. Otherwise the else
        // branch calls skipToGroupEnd() and emits nothing.
        if(composerValue.shouldExecute((changed & 19) != 18, changed & 1))
        {
            // The column fills the available size and takes its padding from the layout scope.
            final Modifier modifier = ul0.padding(SizeTokens.fillMaxSize, layoutScope);
            final ColumnMeasurePolicy measurePolicy = ColumnPolicy.columnMeasurePolicy(uq.top, q2.start, composerValue, 0);
            // The node's key hash comes from the composite key of this call site, narrowed to int
            // by Long.hashCode.
            final int hash = Long.hashCode(composerValue.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composerValue.getCurrentCompositionLocalMap();
            final Modifier modifierChain = dg.materialize(composerValue, modifier);
            NodeFactory.constructor.getClass();
            // startReusableNode() opens the container node, and getInserting() picks between createNode
            // and useNode(). The node must be
            // open before the setters below apply policy, locals, hash and modifier in this order.
            // The matching endNode() closes it at the end.
            composerValue.startReusableNode();
            if(composerValue.getInserting())
            {
                composerValue.createNode(NodeFactory.constructor);
            }
            else
            {
                composerValue.useNode();
            }
            final Function2 setPolicy = q2.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composerValue, measurePolicy);
            final Function2 setLocals = q2.setLocals;
            NodeUpdater.set(setLocals, composerValue, locals);
            final Function2 setHash = q2.setKeyHash;
            NodeUpdater.set(setHash, composerValue, hash);
            NodeUpdater.init(composerValue);
            final Function2 setModifier = q2.setModifier;
            NodeUpdater.set(setModifier, composerValue, modifierChain);
            // waiting and opening are read once, so every branch below sees the same values.
            final boolean waiting = uiState.deleting;
            final boolean opening = uiState.openingDay;
            if(waiting)
            {
                // The two branches use different group keys, so a switch between waiting and not
                // waiting replaces the group instead of reusing its slots. The empty else group
                // keeps the group structure the same on both paths.
                composerValue.startReplaceGroup(2070364248);
                ProgressIndicator.linear(SizeTokens.fillMaxWidth, 0L, 0L, 0, 0.0f, composerValue, 6);
                final String message = uiState.waitingMessage;
                // A null waitingMessage falls back to the fixed confirmation prompt.
                final String text = message == null ? "Waiting for Android confirmation…" : message;
                Text.text(text, ul0.padding(EmptyModifier.INSTANCE, 16.0f, 8.0f), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composerValue.consume(LocalTypography.local)).bodyMedium, composerValue, 48, 0, 131068);
                composerValue.endReplaceGroup();
            }
            else
            {
                composerValue.startReplaceGroup(2070640055);
                composerValue.endReplaceGroup();
            }
            // route must hold a non-null String, because the hashCode() call below would throw on
            // null.
            final String routeValue = (String) route.getValue();
            // A hash comparison picks a candidate and equals confirms it. An unknown route, or a
            // string whose hash matches but whose text differs, falls through to the home branch
            // after the labeled block.
            final int routeHash = routeValue.hashCode();
            // getEmpty() is the marker that rememberedValue() returns when nothing has been
            // remembered in that slot yet.
            final Object sentinel = Composer.Companion.getEmpty();
            branch:
            {
                if(routeHash != -934348968)
                {
                    if(routeHash != 99228)
                    {
                        if(routeHash == 1434631203 && routeValue.equals("settings"))
                        {
                            composerValue.startReplaceGroup(-1457223358);
                            // Settings controls are disabled while deleting.
                            uq.settingsScreen(uiState.settings, actions, !uiState.deleting, composerValue, 0);
                            composerValue.endReplaceGroup();
                            break branch;
                        }
                    }
                    else if(routeValue.equals("day"))
                    {
                        composerValue.startReplaceGroup(-1457217566);
                        // Without a date browser state, the day route shows a placeholder column
                        // with a hint and a browse button instead of the day screen.
                        if(dateBrowserState != null)
                        {
                            composerValue.startReplaceGroup(2070898936);
                            final List photos = (List) dayPhotos.getValue();
                            final DayState dayOrderValue = (DayState) dayOrder.getValue();
                            final boolean orderChanged = composerValue.changed(dayOrder);
                            // rememberedValue() returns the remembered slot. A new reader is built and stored
                            // with updateRememberedValue() only when dayOrder changed or nothing is remembered
                            // yet, so the same callback instance is reused otherwise.
                            Object orderCallback = composerValue.rememberedValue();
                            if(orderChanged || orderCallback == sentinel)
                            {
                                orderCallback = new StateReader(dayOrder, (byte) 3);
                                composerValue.updateRememberedValue(orderCallback);
                            }
                            final Function1 onOrderChange = (Function1) orderCallback;
                            final boolean previewChanged = composerValue.changed(preview);
                            Object previewCallback = composerValue.rememberedValue();
                            // Same remember rule, keyed on preview.
                            if(previewChanged || previewCallback == sentinel)
                            {
                                previewCallback = new StateReader(preview, (byte) 4);
                                composerValue.updateRememberedValue(previewCallback);
                            }
                            final Function1 onPreview = (Function1) previewCallback;
                            // dayScreen gets the current photo list and day order as values, plus
                            // the two remembered StateReader callbacks built over dayOrder and
                            // preview.
                            qb0.dayScreen(uiState, actions, photos, dayOrderValue, onOrderChange, calendarConfig, onPreview, composerValue, 8);
                            composerValue.endReplaceGroup();
                        }
                        else
                        {
                            composerValue.startReplaceGroup(2071074458);
                            final Modifier sizeModifier = ul0.padding(SizeTokens.fillMaxWidth, 24.0f);
                            // The placeholder is a second column node nested inside the outer one.
                            // It is built with the same start, set and init sequence and is closed
                            // by the endNode() further down.
                            final ColumnMeasurePolicy placeholderPolicy = ColumnPolicy.columnMeasurePolicy(new Padding(16.0f, new VerticalSpec((byte) 2)), q2.r, composerValue, 54);
                            final int placeholderHash = Long.hashCode(composerValue.getCompositeKeyHashCode());
                            final CompositionLocalMap placeholderLocals = composerValue.getCurrentCompositionLocalMap();
                            final Modifier placeholderModifier = dg.materialize(composerValue, sizeModifier);
                            composerValue.startReusableNode();
                            if(composerValue.getInserting())
                            {
                                composerValue.createNode(NodeFactory.constructor);
                            }
                            else
                            {
                                composerValue.useNode();
                            }
                            // These reuse the outer node's setter functions; only the values
                            // passed differ.
                            NodeUpdater.set(setPolicy, composerValue, placeholderPolicy);
                            NodeUpdater.set(setLocals, composerValue, placeholderLocals);
                            NodeUpdater.set(setHash, composerValue, placeholderHash);
                            NodeUpdater.init(composerValue);
                            NodeUpdater.set(setModifier, composerValue, placeholderModifier);
                            final String hint;
                            // While a day is opening, a spinner comes before the text and the hint
                            // says so. Otherwise only the guidance text shows.
                            if(opening)
                            {
                                composerValue.startReplaceGroup(1542875788);
                                ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composerValue, 0, 63);
                                composerValue.endReplaceGroup();
                                hint = "Opening day…";
                            }
                            else
                            {
                                composerValue.startReplaceGroup(584535121);
                                composerValue.endReplaceGroup();
                                hint = "Choose an available day from the date browser.";
                            }
                            Text.text(hint, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composerValue, 0, 0, 262142);
                            // Uses | rather than ||, so every changed check runs on each pass, not
                            // only up to the first change.
                            final boolean browseChanged = composerValue.changedInstance(actions) | composerValue.changed(dayKey) | composerValue.changed(preview) | composerValue.changed(route);
                            Object browseCallback = composerValue.rememberedValue();
                            if(browseChanged || browseCallback == sentinel)
                            {
                                // This takes the same four inputs as the review callback but uses
                                // kind 3, so the two routes get different adapter behaviour from
                                // one class.
                                browseCallback = new ActionFunctionAdapter(actions, dayKey, preview, route, (byte) 3);
                                composerValue.updateRememberedValue(browseCallback);
                            }
                            xk1.button((Function0) browseCallback, null, false, null, null, null, dg.browseDatesContent, composerValue, 805306368, 510);
                            // This closes only the placeholder node; the outer column node stays
                            // open until the final endNode().
                            composerValue.endNode();
                            composerValue.endReplaceGroup();
                        }
                        // This closes the day group opened at the start of the branch, whichever
                        // inner group ran.
                        composerValue.endReplaceGroup();
                        break branch;
                    }
                }
                else if(routeValue.equals("review"))
                {
                    composerValue.startReplaceGroup(-1457220435);
                    // This is the same four-way check as the browse callback: actions is compared
                    // by instance and the three states by change.
                    final boolean reviewChanged = composerValue.changedInstance(actions) | composerValue.changed(dayKey) | composerValue.changed(preview) | composerValue.changed(route);
                    Object reviewCallback = composerValue.rememberedValue();
                    if(reviewChanged || reviewCallback == sentinel)
                    {
                        reviewCallback = new ActionFunctionAdapter(actions, dayKey, preview, route, (byte) 2);
                        composerValue.updateRememberedValue(reviewCallback);
                    }
                    ul0.reviewScreen(uiState, (Function0) reviewCallback, composerValue, 8);
                    composerValue.endReplaceGroup();
                    break branch;
                }
                // Reached for any route other than settings, day and review.
                composerValue.startReplaceGroup(-1457193210);
                // rememberComposableLambda keeps one lambda instance across recompositions and
                // updates what it captures, so the home content is not passed as a new function
                // each pass.
                final Function2 homeContent = ComposableLambdaKt.rememberComposableLambda(95836299, true, new HomeScreenContent(uiState, actions, settingsActions, dayKey, dayOrder, preview, route), composerValue, 54);
                // SaveableStateProvider keeps the home content's saveable state under the "home"
                // key, so leaving for another route and coming back restores it.
                stateHolder.SaveableStateProvider("home", homeContent, composerValue, 54);
                composerValue.endReplaceGroup();
            }
            // Closes the outer container node opened by startReusableNode() above.
            composerValue.endNode();
        }
        else
        {
            // No input that needs work has changed, so the whole group is skipped and its earlier
            // output is kept.
            composerValue.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

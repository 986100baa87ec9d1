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
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Content callback for the home route container. It shows a waiting banner, then picks a screen
 * from the current route string. All inputs are captured at construction and read again on every
 * invocation.
 */
public final class HomeRouteContent implements Function3
{
    public final UiState uiState;
    public final AppActions navHandler;
    public final MutableState selectedItems;
    public final MutableState focusedItem;
    public final MutableState route;
    public final DateBrowserState dateBrowserState;
    public final MutableState dayState;
    public final CalendarConfig calendarConfig;
    public final SaveableStateHolder navController;
    public final MutableState dayItems;
    public final SettingsActions settingsActions;

    public HomeRouteContent(UiState uiState, AppActions navHandler, MutableState selectedItems, MutableState focusedItem, MutableState route, DateBrowserState dateBrowserState, MutableState dayState, CalendarConfig calendarConfig, SaveableStateHolder navController, MutableState dayItems, SettingsActions settingsActions)
    {
        this.uiState = uiState;
        this.navHandler = navHandler;
        this.selectedItems = selectedItems;
        this.focusedItem = focusedItem;
        this.route = route;
        this.dateBrowserState = dateBrowserState;
        this.dayState = dayState;
        this.calendarConfig = calendarConfig;
        this.navController = navController;
        this.dayItems = dayItems;
        this.settingsActions = settingsActions;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags)
    {
        final LayoutScope layoutScope = (LayoutScope) scope;
        final Composer composerValue = (Composer) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        // The low bits of flags (mask 6) record what the caller already knows about the scope.
        // When both bits are clear, the composer is asked, and 4 (changed) or 2 (unchanged) is
        // recorded.
        if((changed & 6) == 0)
        {
            changed |= composerValue.changed(layoutScope) ? 4 : 2;
        }
        // shouldExecute decides from the change bits whether this pass must emit content. Otherwise the else
        // branch calls skipToGroupEnd() and emits nothing.
        if(composerValue.shouldExecute((changed & 19) != 18, changed & 1))
        {
            final fn0 modifier = ul0.B(ob1.b, layoutScope);
            final ej measurePolicy = cj.a(uq.e, q2.q, composerValue, 0);
            final int hash = Long.hashCode(composerValue.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composerValue.getCurrentCompositionLocalMap();
            final fn0 modifierChain = dg.P(composerValue, modifier);
            kl.b.getClass();
            // startReusableNode() opens the container node, and getInserting() picks between createNode
            // and useNode(). The node must be
            // open before the setters below apply policy, locals, hash and modifier in this order.
            // The matching endNode() closes it at the end.
            composerValue.startReusableNode();
            if(composerValue.getInserting())
            {
                composerValue.createNode(kl.b);
            }
            else
            {
                composerValue.useNode();
            }
            final Function2 setPolicy = q2.y;
            fk1.l(setPolicy, composerValue, measurePolicy);
            final Function2 setLocals = q2.x;
            fk1.l(setLocals, composerValue, locals);
            final Integer hashBox = hash;
            final Function2 setHash = q2.z;
            fk1.l(setHash, composerValue, hashBox);
            fk1.k(composerValue);
            final Function2 setModifier = q2.w;
            fk1.l(setModifier, composerValue, modifierChain);
            // waiting and opening come from one state read, so every branch below sees the same
            // values.
            final UiState state = uiState;
            final boolean waiting = state.i;
            final boolean opening = state.m;
            // Both branches open and close a group with their own key, so the group structure
            // stays balanced whichever branch runs.
            if(waiting)
            {
                composerValue.startReplaceGroup(2070364248);
                j11.c(ob1.a, 0L, 0L, 0, 0.0f, composerValue, 6);
                final String message = state.r;
                // A null message falls back to the fixed waiting text.
                final String text = message == null ? "Waiting for Android confirmation…" : message;
                zh1.b(text, ul0.D(cn0.b, 16.0f, 8.0f), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((gl1) composerValue.consume(il1.a)).l, composerValue, 48, 0, 131068);
                composerValue.endReplaceGroup();
            }
            else
            {
                composerValue.startReplaceGroup(2070640055);
                composerValue.endReplaceGroup();
            }
            final MutableState routeHolder = route;
            // The route must hold a non-null String, because hashCode() on null throws
            // NullPointerException.
            final String routeValue = (String) routeHolder.getValue();
            final int routeHash = routeValue.hashCode();
            final AppActions navHandlerRef = navHandler;
            final MutableState selectedRef = selectedItems;
            final MutableState focusedRef = focusedItem;
            final MutableState dayStateRef = dayState;
            final Object sentinel = Composer.Companion.getEmpty();
            branch:
            {
                // The hash only narrows the candidates, and equals() confirms the route because
                // different strings can share a hash. Anything unmatched falls through to the home
                // screen below.
                if(routeHash != -934348968)
                {
                    if(routeHash != 99228)
                    {
                        if(routeHash == 1434631203 && routeValue.equals("settings"))
                        {
                            composerValue.startReplaceGroup(-1457223358);
                            // Settings controls are disabled while state.i is set.
                            uq.l(state.e, navHandlerRef, !state.i, composerValue, 0);
                            composerValue.endReplaceGroup();
                            break branch;
                        }
                    }
                    else if(routeValue.equals("day"))
                    {
                        composerValue.startReplaceGroup(-1457217566);
                        // Without a date browser state, the day route shows a placeholder instead
                        // of the day view.
                        if(dateBrowserState != null)
                        {
                            composerValue.startReplaceGroup(2070898936);
                            final List dayItems = (List) HomeRouteContent.this.dayItems.getValue();
                            final DayState dayStateValue = (DayState) dayStateRef.getValue();
                            final boolean changedDay = composerValue.changed(dayStateRef);
                            // rememberedValue() returns the remembered slot. A new reader is built and stored
                            // with updateRememberedValue() only when dayStateRef changed or nothing is remembered
                            // yet, so the same callback instance is reused otherwise.
                            Object callbackDay = composerValue.rememberedValue();
                            if(changedDay || callbackDay == sentinel)
                            {
                                callbackDay = new qq(dayStateRef, (byte) 3);
                                composerValue.updateRememberedValue(callbackDay);
                            }
                            final Function1 onDayOpen = (Function1) callbackDay;
                            final boolean changedGroup = composerValue.changed(focusedRef);
                            Object callbackGroup = composerValue.rememberedValue();
                            // Same remember rule, keyed on focusedRef.
                            if(changedGroup || callbackGroup == sentinel)
                            {
                                callbackGroup = new qq(focusedRef, (byte) 4);
                                composerValue.updateRememberedValue(callbackGroup);
                            }
                            final Function1 onDayHold = (Function1) callbackGroup;
                            qb0.f(state, navHandlerRef, dayItems, dayStateValue, onDayOpen, calendarConfig, onDayHold, composerValue, 8);
                            composerValue.endReplaceGroup();
                        }
                        else
                        {
                            composerValue.startReplaceGroup(2071074458);
                            final fn0 sizeModifier = ul0.C(ob1.a, 24.0f);
                            final ej measurePolicy2 = cj.a(new p9(16.0f, new vy((byte) 2)), q2.r, composerValue, 54);
                            final int hash2 = Long.hashCode(composerValue.getCompositeKeyHashCode());
                            final CompositionLocalMap locals2 = composerValue.getCurrentCompositionLocalMap();
                            final fn0 chained = dg.P(composerValue, sizeModifier);
                            composerValue.startReusableNode();
                            if(composerValue.getInserting())
                            {
                                composerValue.createNode(kl.b);
                            }
                            else
                            {
                                composerValue.useNode();
                            }
                            fk1.l(setPolicy, composerValue, measurePolicy2);
                            fk1.l(setLocals, composerValue, locals2);
                            fk1.l(setHash, composerValue, hash2);
                            fk1.k(composerValue);
                            fk1.l(setModifier, composerValue, chained);
                            final String message2;
                            // While a day is opening, a progress indicator comes before the text;
                            // otherwise only the hint is shown.
                            if(opening)
                            {
                                composerValue.startReplaceGroup(1542875788);
                                j11.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerValue, 0, 63);
                                composerValue.endReplaceGroup();
                                message2 = "Opening day…";
                            }
                            else
                            {
                                composerValue.startReplaceGroup(584535121);
                                composerValue.endReplaceGroup();
                                message2 = "Choose an available day from the date browser.";
                            }
                            zh1.b(message2, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composerValue, 0, 0, 262142);
                            // Uses | rather than ||, so every changed check runs on each pass, not
                            // only up to the first change.
                            final boolean changed2 = composerValue.changedInstance(navHandlerRef) | composerValue.changed(selectedRef) | composerValue.changed(focusedRef) | composerValue.changed(routeHolder);
                            Object callback = composerValue.rememberedValue();
                            if(changed2 || callback == sentinel)
                            {
                                callback = new ActionFunctionAdapter(navHandlerRef, selectedRef, focusedRef, routeHolder, (byte) 3);
                                composerValue.updateRememberedValue(callback);
                            }
                            xk1.i((Function0) (FunctionReferenceImpl) callback, null, false, null, null, null, dg.l, composerValue, 805306368, 510);
                            // Closes the placeholder container node, then the group around it.
                            composerValue.endNode();
                            composerValue.endReplaceGroup();
                        }
                        composerValue.endReplaceGroup();
                        break branch;
                    }
                }
                else if(routeValue.equals("review"))
                {
                    composerValue.startReplaceGroup(-1457220435);
                    // The review callback is built with kind 2, where the placeholder button uses
                    // kind 3. Both are rebuilt when any of the four captured inputs changes.
                    final boolean changed3 = composerValue.changedInstance(navHandlerRef) | composerValue.changed(selectedRef) | composerValue.changed(focusedRef) | composerValue.changed(routeHolder);
                    Object callback2 = composerValue.rememberedValue();
                    if(changed3 || callback2 == sentinel)
                    {
                        callback2 = new ActionFunctionAdapter(navHandlerRef, selectedRef, focusedRef, routeHolder, (byte) 2);
                        composerValue.updateRememberedValue(callback2);
                    }
                    ul0.g(state, (Function0) (FunctionReferenceImpl) callback2, composerValue, 8);
                    composerValue.endReplaceGroup();
                    break branch;
                }
                composerValue.startReplaceGroup(-1457193210);
                // Any route other than settings, day and review renders the home screen under the
                // "home" key.
                final Function2 pk1 = ComposableLambdaKt.rememberComposableLambda(95836299, true, new HomeScreenContent(state, navHandlerRef, settingsActions, selectedRef, dayStateRef, focusedRef, routeHolder), composerValue, 54);
                navController.SaveableStateProvider("home", pk1, composerValue, 54);
                composerValue.endReplaceGroup();
            }
            // Closes the outer container node opened by startReusableNode() above.
            composerValue.endNode();
        }
        else
        {
            composerValue.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

/**
 * Content callback for the home route container. It shows a waiting banner, then picks a screen
 * from the current route string. All inputs are captured at construction and read again on every
 * invocation.
 */
public final class HomeRouteContent implements ContentFunction
{
    public final UiState uiState;
    public final NavigationHandler navHandler;
    public final MutableStateHolder selectedItems;
    public final MutableStateHolder focusedItem;
    public final MutableStateHolder route;
    public final DateBrowserState dateBrowserState;
    public final MutableStateHolder dayState;
    public final CalendarConfig calendarConfig;
    public final d61 navController;
    public final MutableStateHolder dayItems;
    public final SettingsActions settingsActions;

    public HomeRouteContent(UiState uiState, NavigationHandler navHandler, MutableStateHolder selectedItems, MutableStateHolder focusedItem, MutableStateHolder route, DateBrowserState dateBrowserState, MutableStateHolder dayState, CalendarConfig calendarConfig, d61 navController, MutableStateHolder dayItems, SettingsActions settingsActions)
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
        final c50 composerValue = (c50) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        // The low bits of flags (mask 6) record what the caller already knows about the scope.
        // When both bits are clear, the composer is asked, and 4 (changed) or 2 (unchanged) is
        // recorded.
        if((changed & 6) == 0)
        {
            changed |= composerValue.f(layoutScope) ? 4 : 2;
        }
        // N decides from the change bits whether this pass must emit content. Otherwise the else
        // branch calls Q() and emits nothing.
        if(composerValue.N(changed & 1, (changed & 19) != 18))
        {
            final fn0 modifier = ul0.B(SizeTokens.b, layoutScope);
            final ej measurePolicy = cj.a(uq.e, q2.q, composerValue, 0);
            final int hash = Long.hashCode(composerValue.T);
            final jw0 locals = composerValue.l();
            final fn0 modifierChain = dg.P(composerValue, modifier);
            kl.b.getClass();
            // Y() opens the container node, and S picks between k() and i0(). The node must be
            // open before the setters below apply policy, locals, hash and modifier in this order.
            // The matching p(true) closes it at the end.
            composerValue.Y();
            if(composerValue.S)
            {
                composerValue.k();
            }
            else
            {
                composerValue.i0();
            }
            final gj setPolicy = q2.y;
            fk1.l(setPolicy, composerValue, measurePolicy);
            final gj setLocals = q2.x;
            fk1.l(setLocals, composerValue, locals);
            final Integer hashBox = hash;
            final gj setHash = q2.z;
            fk1.l(setHash, composerValue, hashBox);
            fk1.k(composerValue);
            final gj setModifier = q2.w;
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
                composerValue.V(2070364248);
                j11.c(SizeTokens.a, 0L, 0L, 0, 0.0f, composerValue, 6);
                final String message = state.r;
                // A null message falls back to the fixed waiting text.
                final String text = message == null ? "Waiting for Android confirmation…" : message;
                zh1.b(text, ul0.D(cn0.b, 16.0f, 8.0f), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((gl1) composerValue.j(il1.a)).l, composerValue, 48, 0, 131068);
                composerValue.p(false);
            }
            else
            {
                composerValue.V(2070640055);
                composerValue.p(false);
            }
            final MutableStateHolder routeHolder = route;
            // The route must hold a non-null String, because hashCode() on null throws
            // NullPointerException.
            final String routeValue = (String) routeHolder.getValue();
            final int routeHash = routeValue.hashCode();
            final NavigationHandler navHandlerRef = navHandler;
            final MutableStateHolder selectedRef = selectedItems;
            final MutableStateHolder focusedRef = focusedItem;
            final MutableStateHolder dayStateRef = dayState;
            final rh1 sentinel = ql.a;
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
                            composerValue.V(-1457223358);
                            // Settings controls are disabled while state.i is set.
                            uq.l(state.e, navHandlerRef, !state.i, composerValue, 0);
                            composerValue.p(false);
                            break branch;
                        }
                    }
                    else if(routeValue.equals("day"))
                    {
                        composerValue.V(-1457217566);
                        // Without a date browser state, the day route shows a placeholder instead
                        // of the day view.
                        if(dateBrowserState != null)
                        {
                            composerValue.V(2070898936);
                            final List dayItems = (List) HomeRouteContent.this.dayItems.getValue();
                            final DayState dayStateValue = (DayState) dayStateRef.getValue();
                            final boolean changedDay = composerValue.f(dayStateRef);
                            // K() returns the remembered slot. A new reader is built and stored
                            // with f0() only when dayStateRef changed or nothing is remembered
                            // yet, so the same callback instance is reused otherwise.
                            Object callbackDay = composerValue.K();
                            if(changedDay || callbackDay == sentinel)
                            {
                                callbackDay = new StateReader(dayStateRef, (byte) 3);
                                composerValue.f0(callbackDay);
                            }
                            final h40 onDayOpen = (h40) callbackDay;
                            final boolean changedGroup = composerValue.f(focusedRef);
                            Object callbackGroup = composerValue.K();
                            // Same remember rule, keyed on focusedRef.
                            if(changedGroup || callbackGroup == sentinel)
                            {
                                callbackGroup = new StateReader(focusedRef, (byte) 4);
                                composerValue.f0(callbackGroup);
                            }
                            final h40 onDayHold = (h40) callbackGroup;
                            qb0.f(state, navHandlerRef, dayItems, dayStateValue, onDayOpen, calendarConfig, onDayHold, composerValue, 8);
                            composerValue.p(false);
                        }
                        else
                        {
                            composerValue.V(2071074458);
                            final fn0 sizeModifier = ul0.C(SizeTokens.a, 24.0f);
                            final ej measurePolicy2 = cj.a(new Padding(16.0f, new VerticalSpec((byte) 2)), q2.r, composerValue, 54);
                            final int hash2 = Long.hashCode(composerValue.T);
                            final jw0 locals2 = composerValue.l();
                            final fn0 chained = dg.P(composerValue, sizeModifier);
                            composerValue.Y();
                            if(composerValue.S)
                            {
                                composerValue.k();
                            }
                            else
                            {
                                composerValue.i0();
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
                                composerValue.V(1542875788);
                                j11.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerValue, 0, 63);
                                composerValue.p(false);
                                message2 = "Opening day…";
                            }
                            else
                            {
                                composerValue.V(584535121);
                                composerValue.p(false);
                                message2 = "Choose an available day from the date browser.";
                            }
                            zh1.b(message2, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composerValue, 0, 0, 262142);
                            // Uses | rather than ||, so every h/f check runs on each pass, not
                            // only up to the first change.
                            final boolean changed2 = composerValue.h(navHandlerRef) | composerValue.f(selectedRef) | composerValue.f(focusedRef) | composerValue.f(routeHolder);
                            Object callback = composerValue.K();
                            if(changed2 || callback == sentinel)
                            {
                                callback = new ActionFunctionAdapter(navHandlerRef, selectedRef, focusedRef, routeHolder, (byte) 3);
                                composerValue.f0(callback);
                            }
                            xk1.i((w30) (LambdaImpl) callback, null, false, null, null, null, dg.l, composerValue, 805306368, 510);
                            // Closes the placeholder container node, then the group around it.
                            composerValue.p(true);
                            composerValue.p(false);
                        }
                        composerValue.p(false);
                        break branch;
                    }
                }
                else if(routeValue.equals("review"))
                {
                    composerValue.V(-1457220435);
                    // The review callback is built with kind 2, where the placeholder button uses
                    // kind 3. Both are rebuilt when any of the four captured inputs changes.
                    final boolean changed3 = composerValue.h(navHandlerRef) | composerValue.f(selectedRef) | composerValue.f(focusedRef) | composerValue.f(routeHolder);
                    Object callback2 = composerValue.K();
                    if(changed3 || callback2 == sentinel)
                    {
                        callback2 = new ActionFunctionAdapter(navHandlerRef, selectedRef, focusedRef, routeHolder, (byte) 2);
                        composerValue.f0(callback2);
                    }
                    ul0.g(state, (w30) (LambdaImpl) callback2, composerValue, 8);
                    composerValue.p(false);
                    break branch;
                }
                composerValue.V(-1457193210);
                // Any route other than settings, day and review renders the home screen under the
                // "home" key.
                final pk pk1 = uq.E(95836299, new HomeScreenContent(state, navHandlerRef, settingsActions, selectedRef, dayStateRef, focusedRef, routeHolder), composerValue);
                navController.b("home", pk1, composerValue, 54);
                composerValue.p(false);
            }
            // Closes the outer container node opened by Y() above.
            composerValue.p(true);
        }
        else
        {
            composerValue.Q();
        }
        return tl1.a;
    }
}

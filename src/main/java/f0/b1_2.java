/*
 * Serves two lookups from one object: a(int) hands out a spring spec taken from a per-index list,
 * one shared spec or a stored spec, and n(KeyEvent) maps a key event to an editing command or
 * null. Field a chooses the branch in both methods and fixes the type b is cast to, so the two
 * must be set together by the constructor used; a mismatch surfaces as ClassCastException. In n,
 * role 0 reads b as a modifier predicate and matches chords itself, while every other role tries
 * its own fixed chords and passes unmatched events to b as another mapping.
 */
package f0;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Field a selects which role this instance plays: a list of spring specs (0), a single spring spec (1),
// a wrapped spec or a key mapping with a fallback (other values)
public final class b1_2 implements a1_2, t.t_2 {
    public final int a;
    public final Object b;

    /**
     * Stores one spec with 0.01F as its third argument, so a(int) returns this same object
     * whatever index is asked for.
     */
    public b1_2(float dampingRatio, float stiffness) {
        a = 1;
        b = new t.h0_2(dampingRatio, stiffness, 0.01F);
    }

    /**
     * Builds one spec per index of the range from ib.a_2.W0(0, thresholds.b()), each sharing
     * dampingRatio and stiffness and taking its third argument from thresholds.a(index); list
     * position then matches the index later passed to a(int).
     */
    public b1_2(float dampingRatio, float stiffness, t.s_2 thresholds) {
        this.a = 0;
        ni.f_2 range = ib.a_2.W0(0, thresholds.b());
        // uh.r_2.f1(range, 10) only sizes the ArrayList up front; its entries come from the loop
        // below.
        ArrayList specs = new ArrayList<>(uh.r_2.f1(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (((ni.g_2) iterator).hasNext()) {
            int index = ((uh.b0_2) iterator).a();
            specs.add(new t.h0_2(dampingRatio, stiffness, thresholds.a(index)));
        }
        b = specs;
    }

    /**
     * Takes role and payload as given without checks; the caller must pair kind with a value of
     * the type the methods below cast b to for that kind.
     */
    public b1_2(Object value, int kind) {
        a = kind;
        b = value;
    }

    /**
     * Role 2 falls to the default branches of both a(int) and n.
     */
    public b1_2(t.f0_2 spec) {
        a = 2;
        b = spec;
    }

    /**
     * Role 0 reads the list at the given position, role 1 ignores the index and returns the single
     * spec, and any other role returns b cast to t.f0_2. For role 0 an index outside the list
     * makes List.get throw IndexOutOfBoundsException, for example index 3 on a three-entry list.
     */
    public t.f0_2 a(int index) {
        Object value = this.b;
        int kind = this.a;
        switch (kind) {
            case 0:
                {
                    t.h0_2 spec;
                    // The inner switch re-reads the same kind, so in case 0 only the list branch
                    // runs and in case 1 only the single-spec branch runs.
                    switch (kind) {
                        case 0:
                            spec = (t.h0_2) ((List) value).get(index);
                            break;
                        default:
                            spec = (t.h0_2) value;
                            break;
                    }
                    return spec;
                }
            case 1:
                {
                    t.h0_2 spec;
                    switch (kind) {
                        case 0:
                            spec = (t.h0_2) ((List) value).get(index);
                            break;
                        default:
                            spec = (t.h0_2) value;
                            break;
                    }
                    return spec;
                }
            default:
                return (t.f0_2) value;
        }
    }

    /**
     * Checks fixed key chords in order and returns the first command found; in role 0 null means
     * no chord matched, while other roles return whatever the wrapped mapping gives for unmatched
     * events.
     */
    @Override
    public z0_2 n(KeyEvent event) {
        // The preset doubles as the result for the delete-previous keys: role 0 returns it for key
        // s, and the default role keeps it for Ctrl plus key c because that case assigns nothing.
        z0_2 command = z0_2.DELETE_PREV_CHAR;
        int kind = this.a;
        Object value = this.b;
        switch (kind) {
            case 0:
                {
                    // Role 0 reads b as a predicate over the wrapped event; it is invoked twice,
                    // before and after the Shift test, so it must give the same answer for one
                    // event.
                    gi.k_2 shortcutModifier = (gi.k_2) value;
                    boolean shortcutPressed = (Boolean) shortcutModifier.invoke(new t1.b_2(event));
                    z0_2 redo = z0_2.REDO;
                    // Shortcut plus Shift skips this block and only maps key g to redo below;
                    // every other key in that chord yields null.
                    if (!shortcutPressed || !event.isShiftPressed()) {
                        boolean shortcutPressedAgain = (Boolean) shortcutModifier.invoke(new t1.b_2(event));
                        z0_2 cut = z0_2.CUT;
                        z0_2 copy = z0_2.COPY;
                        z0_2 paste = z0_2.PASTE;
                        if (shortcutPressedAgain) {
                            // Converts the platform key code into the long key value that the q1_2
                            // constants are compared against with t1.a_2.a.
                            long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                            if (t1.a_2.a(key, q1_2.b) ? true : t1.a_2.a(key, q1_2.q)) {
                                return copy;
                            }
                            // Key d under the shortcut leaves this chain and reaches the shared
                            // return of paste at the end of the block.
                            if (!t1.a_2.a(key, q1_2.d)) {
                                if (t1.a_2.a(key, q1_2.f)) {
                                    return cut;
                                }
                                if (t1.a_2.a(key, q1_2.a)) {
                                    return z0_2.SELECT_ALL;
                                }
                                if (t1.a_2.a(key, q1_2.e)) {
                                    return redo;
                                }
                                if (t1.a_2.a(key, q1_2.g)) {
                                    return z0_2.UNDO;
                                }
                                return null;
                            }
                        } else {
                            // Without the shortcut, any Ctrl press yields null here, before Shift
                            // or plain keys are checked.
                            if (event.isCtrlPressed()) {
                                return null;
                            }
                            if (event.isShiftPressed()) {
                                long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                                if (t1.a_2.a(key, q1_2.i)) {
                                    return z0_2.SELECT_LEFT_CHAR;
                                }
                                if (t1.a_2.a(key, q1_2.j)) {
                                    return z0_2.SELECT_RIGHT_CHAR;
                                }
                                if (t1.a_2.a(key, q1_2.k)) {
                                    return z0_2.SELECT_UP;
                                }
                                if (t1.a_2.a(key, q1_2.l)) {
                                    return z0_2.SELECT_DOWN;
                                }
                                if (t1.a_2.a(key, q1_2.m)) {
                                    return z0_2.SELECT_PAGE_UP;
                                }
                                if (t1.a_2.a(key, q1_2.n)) {
                                    return z0_2.SELECT_PAGE_DOWN;
                                }
                                if (t1.a_2.a(key, q1_2.o)) {
                                    return z0_2.SELECT_LINE_START;
                                }
                                if (t1.a_2.a(key, q1_2.p)) {
                                    return z0_2.SELECT_LINE_END;
                                }
                                // Shift plus key q falls through to the paste return; other keys
                                // return null.
                                if (!t1.a_2.a(key, q1_2.q)) {
                                    return null;
                                }
                            } else {
                                long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                                if (t1.a_2.a(key, q1_2.i)) {
                                    return z0_2.LEFT_CHAR;
                                }
                                if (t1.a_2.a(key, q1_2.j)) {
                                    return z0_2.RIGHT_CHAR;
                                }
                                if (t1.a_2.a(key, q1_2.k)) {
                                    return z0_2.UP;
                                }
                                if (t1.a_2.a(key, q1_2.l)) {
                                    return z0_2.DOWN;
                                }
                                if (t1.a_2.a(key, q1_2.m)) {
                                    return z0_2.PAGE_UP;
                                }
                                if (t1.a_2.a(key, q1_2.n)) {
                                    return z0_2.PAGE_DOWN;
                                }
                                if (t1.a_2.a(key, q1_2.o)) {
                                    return z0_2.LINE_START;
                                }
                                if (t1.a_2.a(key, q1_2.p)) {
                                    return z0_2.LINE_END;
                                }
                                if (t1.a_2.a(key, q1_2.r)) {
                                    return z0_2.NEW_LINE;
                                }
                                if (t1.a_2.a(key, q1_2.s)) {
                                    return command;
                                }
                                if (t1.a_2.a(key, q1_2.t)) {
                                    return z0_2.DELETE_NEXT_CHAR;
                                }
                                // Key u falls through to paste, so with no modifiers u reaches the
                                // same command as shortcut plus d.
                                if (!t1.a_2.a(key, q1_2.u)) {
                                    if (t1.a_2.a(key, q1_2.v)) {
                                        return cut;
                                    }
                                    if (t1.a_2.a(key, q1_2.w)) {
                                        return copy;
                                    }
                                    if (t1.a_2.a(key, q1_2.x)) {
                                        return z0_2.TAB;
                                    }
                                    return null;
                                }
                            }
                        }
                        // Shared exit reached from three paths: shortcut with key d, Shift with
                        // key q, and unmodified key u.
                        return paste;
                    }
                    if (!t1.a_2.a(androidx.compose.ui.input.key.a_2.a(event.getKeyCode()), q1_2.g)) {
                        return null;
                    }
                    return redo;
                }
            // Modifiers are tested in a fixed order, Shift plus Ctrl first, then Ctrl, Shift and
            // Alt, and only the first passing branch judges the key; Ctrl plus Shift plus key t,
            // for example, never reaches DELETE_NEXT_WORD and ends in the fallback.
            default:
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (t1.a_2.a(key, q1_2.i)) {
                        command = z0_2.SELECT_LEFT_WORD;
                    } else if (t1.a_2.a(key, q1_2.j)) {
                        command = z0_2.SELECT_RIGHT_WORD;
                    } else if (t1.a_2.a(key, q1_2.k)) {
                        command = z0_2.SELECT_PREV_PARAGRAPH;
                    } else if (t1.a_2.a(key, q1_2.l)) {
                        command = z0_2.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (t1.a_2.a(key, q1_2.i)) {
                        command = z0_2.LEFT_WORD;
                    } else if (t1.a_2.a(key, q1_2.j)) {
                        command = z0_2.RIGHT_WORD;
                    } else if (t1.a_2.a(key, q1_2.k)) {
                        command = z0_2.PREV_PARAGRAPH;
                    } else if (t1.a_2.a(key, q1_2.l)) {
                        command = z0_2.NEXT_PARAGRAPH;
                    } else if (!t1.a_2.a(key, q1_2.c)) {
                        if (t1.a_2.a(key, q1_2.t)) {
                            command = z0_2.DELETE_NEXT_WORD;
                        } else if (t1.a_2.a(key, q1_2.s)) {
                            command = z0_2.DELETE_PREV_WORD;
                        } else if (t1.a_2.a(key, q1_2.h)) {
                            command = z0_2.DESELECT;
                        } else {
                            command = null;
                        }
                    }
                } else if (event.isShiftPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (t1.a_2.a(key, q1_2.o)) {
                        command = z0_2.SELECT_LINE_LEFT;
                    } else if (t1.a_2.a(key, q1_2.p)) {
                        command = z0_2.SELECT_LINE_RIGHT;
                    } else {
                        command = null;
                    }
                } else if (event.isAltPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (t1.a_2.a(key, q1_2.s)) {
                        command = z0_2.DELETE_FROM_LINE_START;
                    } else if (t1.a_2.a(key, q1_2.t)) {
                        command = z0_2.DELETE_TO_LINE_END;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // Unmatched keys go to the wrapped mapping
                return command == null ? ((a1_2) value).n(event) : command;
        }
    }
}

/*
 * Works out whether the screen counts as off and stores that as a Boolean in the shared state
 * holder. It reads the display and window system services and looks for the display with id 0. The
 * off flag is cleared only when that display reports state 2 and the window manager's default
 * display also has id 0. Each invoke builds a fresh instance through create and runs invokeSuspend
 * once; every path through it returns th.x_2.a.
 */
package app.billing2;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;
import app.billing.DisplayUtils;

public final class DisplayStateCoroutine
extends zh.h_2
implements gi.n_2 {

	public final Context context;
	public final q0.j1_2 state;

	public DisplayStateCoroutine(Context context, q0.j1_2 state, xh.d_2 continuation) {
		super(2, continuation);
		this.context = context;
		this.state = state;
	}

	@Override
	public final xh.d_2 create(Object object, xh.d_2 continuation) {
		// The first argument is not kept; only the context, the state holder and the new
		// continuation carry over.
		return new DisplayStateCoroutine(this.context, this.state, continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		DisplayStateCoroutine coroutine = (DisplayStateCoroutine)this.create((xk.a0_2)object, (xh.d_2)object2);
		th.x_2 unit = th.x_2.a;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
		ib.a_2.U0(object);
		q0.p0_2 displayLocal = DisplayUtils.localDisplayState;
		Context context = this.context;
		Intrinsics:
		nc.a_2.i(context, "<this>");
		// stays true unless the built-in display is on and is the default display
		boolean screenOff = true;
		// Any exception in this block leaves screenOff true, because the only assignment to false
		// is the last step of the try.
		try {
			// A service of an unexpected type is treated like a missing one, which also leaves
			// screenOff true.
			Object displayService = context.getSystemService("display");
			Display display = null;
			DisplayManager displayManager;
			if (displayService instanceof DisplayManager) {
				displayManager = (DisplayManager)displayService;
			} else {
				displayManager = null;
			}
			Object windowService = context.getSystemService("window");
			WindowManager windowManager;
			if (windowService instanceof WindowManager) {
				windowManager = (WindowManager)windowService;
			} else {
				windowManager = null;
			}
			if (displayManager != null && windowManager != null) {
				Display[] displays = displayManager.getDisplays();
				nc.a_2.h(displays, "displays");
				// The first display with id 0 is taken; if none has that id, display stays null
				// and the flag stays true.
				for (Display candidate : displays) {
					if (candidate.getDisplayId() == 0) {
						display = candidate;
						break;
					}
				}
				if (display != null) {
					// Any state value other than 2 counts as off.
					boolean displayOn = display.getState() == 2;
					int displayId = windowManager.getDefaultDisplay().getDisplayId();
					if (displayOn && displayId == 0) {
						screenOff = false;
					}
				}
			}
		}
		catch (Exception exception) {}
		Boolean value = screenOff;
		// The state holder is written on every run, even when the value is the same as before.
		this.state.setValue(value);
		return th.x_2.a;
	}
}

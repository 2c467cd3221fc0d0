package com.galmelix.baselibrary.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import com.galmelix.baselibrary.binding.command.BindingCommand;

/**
 * The View adapters that the bindings call: visibility and click commands.
 */
public class ViewAdapter {
    //Clicks closer together than this are dropped when a command asks for throttling.
    public static final long CLICK_INTERVAL = 1000L;

    /**
     * True shows the view, false or null (a variable not set yet) removes it from the layout (GONE).
     */
    public static void isVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * True shows the view, false hides it but keeps its space (INVISIBLE).
     */
    public static void isINVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A click runs the command; with isThrottleFirst only the first click of a burst runs it.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (isThrottleFirst && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * A click runs the command with the parameter the layout gives this view.
     */
    public static <T> void onClickParameterCommand(View view, final BindingCommand<T> clickCommand, final T parameter) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(parameter);
                }
            }
        });
    }
}
